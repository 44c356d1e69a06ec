/*
 * Builds the headers and request parameters for each seller-side and manager-side server call,
 * then hands what apiService returns, the callback and an int request tag to the inherited call
 * method. One shared instance comes from getInstance, which on every call also replaces the static
 * context and reloads the stored seller account and manager info from PreferencesHelper. The
 * header builders read those snapshots, so getInstance has to be called again after a login or
 * token change before new credentials are sent. Seller methods call getSellerHeader directly and
 * manager methods call getManagerHeader, while getHeader chooses by the stored identity. A few
 * methods build a one-off Retrofit client and send no auth header, and in many methods a zero id
 * or an empty string leaves that key out of the map.
 */
package com.talmefen.merchants.presenter.net;

import android.content.Context;
import android.text.TextUtils;

import com.talmefen.merchants.mode.base.BaseApi;
import com.talmefen.merchants.mode.bean.AccountInfo;
import com.talmefen.merchants.mode.bean.BusinessTimeParams;
import com.talmefen.merchants.mode.bean.ManagerInfo;
import com.talmefen.merchants.mode.bean.StoreActivity;
import com.talmefen.merchants.mode.utils.Debug;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.presenter.myInterface.DataCallBack;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HttpService supplies apiService and the call overloads; each request method here only assembles
 * the header map and the parameter map before delegating.
 */
public class HttpClient extends HttpService {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile HttpClient httpClient;
    /**
     * Replaced on every getInstance call, so every request passes whichever Context was handed in
     * most recently.
     */
    private static Context context;
    /**
     * Snapshot of the stored seller account, reloaded only in getInstance; getSellerHeader and
     * refreshToken read it.
     */
    private static AccountInfo accountInfo;
    /**
     * Snapshot of the stored manager info, reloaded only in getInstance; getManagerHeader and
     * getInviteShareInfo read it.
     */
    private static ManagerInfo managerInfo;

    /**
     * Private, so getInstance is the only way to obtain the shared instance.
     */
    private HttpClient() {
    }

    public static HttpClient getInstance(Context ctx) {
        // These three assignments run before the null check, so every call refreshes the shared
        // state even when the instance already exists; after a login stores a new token, the next
        // getInstance call is what makes the headers carry it.
        context = ctx;
        accountInfo = PreferencesHelper.getInstance().getAccountInfo();
        managerInfo = PreferencesHelper.getInstance().getManagerInfo();
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating an instance.
        if (httpClient == null) {
            synchronized (HttpClient.class) {
                if (httpClient == null) {
                    httpClient = new HttpClient();
                }
            }
        }
        return httpClient;
    }


    private Map<String, String> getSellerHeader() {
        // Accept is always set. Authorization joins the token type and the access token with one
        // space, so token_type "Bearer" and access_token "abc" give "Bearer abc"; with no stored
        // account only Accept is sent.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        if (accountInfo != null)
            headers.put("Authorization", accountInfo.getToken_type() + " " + accountInfo.getAccess_token());
        return headers;
    }

    private Map<String, String> getManagerHeader() {
        // Carries only the api-token header and no Accept header; with no stored manager info the
        // map is empty and the request goes out without credentials.
        Map<String, String> headers = new HashMap<>();
        if (managerInfo != null) {
            headers.put("api-token", managerInfo.getApi_token());
        }
        return headers;
    }


    private Map<String, String> getHeader() {
        // Only suggestSubmit uses this. The manager identity gets the manager header, and the
        // seller identity, any other identity or none all get the seller header, so the last two
        // branches return the same thing.
        if ("manager_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            return getManagerHeader();
        } else if ("seller_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            return getSellerHeader();
        } else {
            return getSellerHeader();
        }
    }

    /**
     * 登录
     */
    public void login(String username, String password, DataCallBack dataCallBack, int type) {
        // No auth header is sent. The body's type key is fixed at "1" and is separate from the int
        // type argument, which is only the tag handed to call.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("type", "1");
        call(apiService.login(params), dataCallBack, type, context);
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo(DataCallBack dataCallBack, int type) {
        // Uses getSellerHeader directly, as every seller method does, so the seller token is sent
        // whatever identity is currently stored.
        call(apiService.getUserInfo(getSellerHeader()), dataCallBack, type, context, false);
    }

    /**
     * 刷新token
     */
    public void refreshToken(DataCallBack dataCallBack, int type) {
        // Needs a stored account, because the refresh token is read from the accountInfo snapshot,
        // which is null when getInstance found no account.
        Map<String, String> params = new HashMap<>();
        params.put("refresh_token", accountInfo.getRefresh_token());
        call(apiService.refreshToken(params), dataCallBack, type, context, false);
    }

    /**
     * 商家余额提现
     */
    public void balanceWithdrawal(String money, String alipayNumber, int withdrawalType, int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        // The account, alipayNumber, is always sent, even when empty. Money is added only when
        // non-empty, and shop_id only for a non-zero shopId, so 0 means no shop filter.
        params.put("alipay_number", alipayNumber);
        params.put("type", String.valueOf(withdrawalType));
        if (!TextUtils.isEmpty(money))
            params.put("money", money);
        if (shopId != 0)
            params.put("shop_id", String.valueOf(shopId));
        call(apiService.shopBalanceWithdrawal(getSellerHeader(), params), dataCallBack, type, context);
    }


    /**
     * 图片上传
     */

    public void upLoadImages(List<String> photos, DataCallBack dataCallBack, int type) {
        // A one-off Retrofit client on BaseApi.getBaseImageUrl with Gson and RxJava2 adapters; the
        // local apiService shadows the inherited one, and no auth header is attached.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        MultipartBody.Part[] parts = new MultipartBody.Part[photos.size()];
        // Each path becomes a part named after its index, so two photos give parts file0 and
        // file1, each carrying its file's own name. OkHttp reads a file only when the body is
        // written, so a bad path fails during the request rather than here. An empty list sends
        // only the name field.
        for (int i = 0; i < photos.size(); i++) {
            File file = new File(photos.get(i));
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts[i] = MultipartBody.Part.createFormData("file" + i, file.getName(), requestFile);
        }
        Map<String, String> map = new HashMap<>();
        map.put("name", "seller");  //表示图片上传类型为商家
        call(apiService.upLoadImages(parts, map), dataCallBack, type, context);
    }

    /**
     * 获取商品信息
     */

    public void getGoodsInfo(int goodsId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        // goodsId is sent as its decimal string, with no range check here.
        params.put("goods_id", String.valueOf(goodsId));
        call(apiService.getGoodsInfo(getSellerHeader(), params), dataCallBack, type, context);
    }

    /**
     * 获取店铺信息
     */

    public void getStoreInfo(int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shopId));
        call(apiService.getStoreInfo(getSellerHeader(), params), dataCallBack, type, context);
    }

    /**
     * 获取店铺商品分类
     */

    public void getStoreGoodsCategory(int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shopId));
        call(apiService.getStoreGoodsCategory(getSellerHeader(), params), dataCallBack, type, context, false);
    }

    /**
     * 获取店铺商品数据
     */

    public void getStoreGoodsList(int shopId, String cateId, String recommend, String launch, int page, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shopId));
        // Each filter is left out when its string is null or empty, so passing null for all three
        // sends only shop_id and page_size.
        if (!TextUtils.isEmpty(cateId))
            params.put("cate_id", cateId);
        if (!TextUtils.isEmpty(recommend))
            params.put("shop_recommend", recommend);
        if (!TextUtils.isEmpty(launch))
            params.put("shelves_status", launch);
        // The page size is fixed at 15 while the page number travels as a separate argument to the
        // API method, the same split used by the other paged calls.
        params.put("page_size", "15");
        // Logs the final parameters as JSON before the request is sent.
        Debug.logI("参数", "内容：" + MyGsonUtil.toJson(params));
        call(apiService.getStoreGoodsList(getSellerHeader(), params, page), dataCallBack, type, context, false);
    }


    /**
     * 编辑、添加 商品分类
     */

    public void editStoreGoodsCategory(String categoryName, int shopId, int categoryId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("cate_name", categoryName);
        // cate_id is always sent here, including 0; addStoreGoodsCategory calls the same endpoint
        // with the same keys minus cate_id.
        params.put("cate_id", String.valueOf(categoryId));
        params.put("shop_id", String.valueOf(shopId));
        call(apiService.editStoreGoodsCategory(getSellerHeader(), params), dataCallBack, type, context);
    }

    /**
     * 添加商品分类
     */

    public void addStoreGoodsCategory(int shopId, String categoryName, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        // Same endpoint as editStoreGoodsCategory, differing only in that cate_id is left out.
        params.put("cate_name", categoryName);
        params.put("shop_id", String.valueOf(shopId));
        call(apiService.editStoreGoodsCategory(getSellerHeader(), params), dataCallBack, type, context);
    }


    /**
     * 删除分类
     */

    public void deleteStoreGoodsCategory(int shopId, int cateId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shopId));
        params.put("cate_id", String.valueOf(cateId));
        call(apiService.deleteStoreGoodsCategory(getSellerHeader(), params), dataCallBack, type, context);
    }

    /**
     * 获取店铺列表
     */

    public void getStoreList(DataCallBack dataCallBack, int type) {
        call(apiService.getStoreList(getSellerHeader()), dataCallBack, type, context, false);
    }

    /**
     * 更新修改 商品
     */

    public void editStoreGoods(Map<String, String> params, DataCallBack dataCallBack, int type) {
        // The caller's map is sent unchanged, so it must already hold every key the endpoint
        // expects.
        call(apiService.editStoreGoods(getSellerHeader(), params), dataCallBack, type, context);
    }

    /**
     * 删除商品
     */

    public void deleteGoods(int shopId, int goodsId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", String.valueOf(goodsId));
        params.put("shop_id", String.valueOf(shopId));
        call(apiService.deleteGoods(getSellerHeader(), params), dataCallBack, type, context);
    }

    /**
     * 编辑/添加 商品规格
     */

    public void editGoodsSpec(int shopId, int goodsId, String name, int selectType, int specId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("select_type", String.valueOf(selectType));
        params.put("goods_id", String.valueOf(goodsId));
        params.put("shop_id", String.valueOf(shopId));
        // A specId of 0 leaves spec_id out, so the request names no existing spec to update.
        if (specId != 0)
            params.put("spec_id", String.valueOf(specId));
        call(apiService.editGoodsSpec(getSellerHeader(), params), dataCallBack, type, context);
    }


    /**
     * 删除 商品规格
     */

    public void deleteSpec(int shopId, int specId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("spec_id", String.valueOf(specId));
        params.put("shop_id", String.valueOf(shopId));
        call(apiService.deleteSpec(getSellerHeader(), params), dataCallBack, type, context);
    }

    /**
     * 编辑规格细项
     */

    public void editSpecItem(String item, int goodsId, int itemId, String price, int specId, int shopId, int sort, String specImg, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("item", item);
        // price goes through as the caller's string, with no formatting or parsing here.
        params.put("price", price);
        params.put("goods_id", String.valueOf(goodsId));
        params.put("shop_id", String.valueOf(shopId));
        params.put("spec_id", String.valueOf(specId));
        params.put("sort", String.valueOf(sort));
        // spec_img is added only when set; a zero itemId leaves item_id out, in the same way
        // specId works in editGoodsSpec.
        if (!TextUtils.isEmpty(specImg))
            params.put("spec_img", specImg);
        if (itemId != 0)
            params.put("item_id", String.valueOf(itemId));
        call(apiService.editSpecItem(getSellerHeader(), params), dataCallBack, type, context);
    }

    /**
     * 删除规格细项
     */

    public void deleteSpecItem(int itemId, int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shopId));
        params.put("item_id", String.valueOf(itemId));
        call(apiService.deleteSpecItem(getSellerHeader(), params), dataCallBack, type, context);
    }


    /**
     * 修改店铺
     */

    public void editStore(int shopId, String notice, int deliveryMethod, int businessHoursType, String businessHours, int startSell, String logo, int sellTime, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shopId));
        // A null or empty notice is sent as an empty string rather than being left out, while
        // businessHours and logo are put as given even when null.
        params.put("announcement", TextUtils.isEmpty(notice) ? "" : notice);
        params.put("picked_up", String.valueOf(deliveryMethod));
        params.put("is_timing", String.valueOf(businessHoursType));
        params.put("business_hours", businessHours);
        // The value 55 leaves the status key out; any other value, including 0, is sent as status.
        if (startSell != 55)
            params.put("status", String.valueOf(startSell));
        params.put("logo", logo);
        params.put("sell_time", String.valueOf(sellTime));
        call(apiService.editStore(getSellerHeader(), params), dataCallBack, type, context);
    }


    /**
     * 获取店铺促销设置
     */

    public void getShopProm(int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shopId));
        call(apiService.getShopProm(getSellerHeader(), params), dataCallBack, type, context);
    }

    /**
     * 修改店铺优惠活动信息
     */

    public void editShopProm(StoreActivity activity, DataCallBack dataCallBack, int type) {
        // The StoreActivity object is passed whole to editShopProm instead of being flattened into
        // a map.
        call(apiService.editShopProm(getSellerHeader(), activity), dataCallBack, type, context);
    }


    /**
     * 获取店铺订单数据
     */
    public void getShopOrderList(int state, int orderType, int page, String search, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        // order_status and type are always sent; search_keyword is added only when search is
        // non-empty.
        params.put("order_status", String.valueOf(state));
        params.put("type", String.valueOf(orderType));
        params.put("page_size", "15");
        if (!TextUtils.isEmpty(search))
            params.put("search_keyword", search);
        params.put("page_size", "15");
        call(apiService.getShopOrderList(getSellerHeader(), params, page), dataCallBack, type, context, false);
    }


    /**
     * 获取新订单的数量
     */
    public void requestNewOrderListSize(DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        // Reuses the order-list endpoint with status 0, type "0", page 1 and page size 100, so a
        // count taken from the reply covers at most 100 orders.
        params.put("order_status", String.valueOf(0));
        params.put("page_size", String.valueOf(100));
        params.put("type", String.valueOf("0"));
        call(apiService.getShopOrderList(getSellerHeader(), params, 1), dataCallBack, type, context, false);
    }

    /**
     * 接单，修改订单的状态
     */

    public void confirmOrder(int orderId, int status, DataCallBack dataCallBack, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        params.put("order_status", String.valueOf(status));
        // The status is sent as order_status, so this one call moves an order to whatever status
        // value the caller passes.
        call(apiService.confirmOrder(getSellerHeader(), params), dataCallBack, type, context);
    }

    /**
     * 获取历史订单
     */
    public void getHistoryOrder(Map<String, String> map, int page, DataCallBack dataCallBack, int type) {
        // Writes page_size into the caller's map, so that map must be mutable, and it keeps the
        // key after this call returns.
        map.put("page_size", "15");
        call(apiService.historyOrder(getSellerHeader(), map, page), dataCallBack, type, context, false);
    }


    /**
     * 获取七天统计数据
     */
    public void getWeekStatistics(int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // A shopId of 0 leaves shop_id out; days is fixed at 7.
        if (shopId != 0)
            map.put("shop_id", String.valueOf(shopId));
        map.put("days", "7");
        call(apiService.getWeekStatistics(getSellerHeader(), map), dataCallBack, type, context);
    }

    /**
     * 收益统计数据详细
     */
    public void getEarningsStatistics(int shopId, String date, int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        if (shopId != 0)
            map.put("shop_id", String.valueOf(shopId));
        // date is sent under the type key and is also handed to the call overload that takes an
        // extra value.
        map.put("type", date);
        map.put("page_size", "15");
        call(apiService.getEarningsStatistics(getSellerHeader(), map, page), dataCallBack, type, date, context, false);
    }

    /**
     * 商品统计
     */
    public void getGoodsStatistics(int shopId, String date, String order, int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        if (shopId != 0)
            map.put("shop_id", String.valueOf(shopId));
        map.put("type", date);
        // orderby is put as given, even when null.
        map.put("orderby", order);
        map.put("page_size", "15");
        call(apiService.getGoodsStatistics(getSellerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 订单详情
     */
    public void getOrderDetailsInfo(int orderId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        // Same getOrderInfo endpoint that getManagerOrderDetailsInfo uses, but sent with the
        // seller header.
        call(apiService.getOrderInfo(getSellerHeader(), map), dataCallBack, type, context);
    }

    /**
     * 获取店铺信息
     */
    public void getShopInfo(int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        // Same shop_id parameter as getStoreInfo, but it goes to the separate getShopInfo
        // endpoint.
        call(apiService.getShopInfo(getSellerHeader(), map), dataCallBack, type, context);
    }

    /**
     * 店铺的评论列表
     */
    public void getShopEvaluation(String state, int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // state is sent under the key type.
        map.put("type", state);
        map.put("page_size", "15");
        call(apiService.getShopEvaluation(getSellerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 删除评论回复
     */
    public void deleteEvaluationReply(int shopId, int commentId, int replyId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("comment_id", String.valueOf(commentId));
        map.put("reply_id", String.valueOf(replyId));
        // All three ids are always sent, including any that are 0.
        call(apiService.deleteEvaluationReply(getSellerHeader(), map), dataCallBack, type, context);
    }


    /**
     * 获取首页数据
     */
    public void getHomeData(DataCallBack dataCallBack, int type) {
        call(apiService.getHomeData(getSellerHeader()), dataCallBack, type, context, false);
    }

    /**
     * 获取提现记录
     */
    public void getWithDrawalList(int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("page_size", "15");
        call(apiService.getWithDrawalList(getSellerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 更新用户信息（头像，名字，支付宝账号，推送id）
     */
    public void upDateUserInfo(String alipayNumber, String pushCode, String headimgurl, String nickName, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // alipay_number is always sent, as an empty string when null or empty; push_id, headimgurl
        // and username are added only when non-empty.
        if (TextUtils.isEmpty(alipayNumber))
            map.put("alipay_number", "");
        else
            map.put("alipay_number", alipayNumber);
        if (!TextUtils.isEmpty(pushCode))
            map.put("push_id", pushCode);
        if (!TextUtils.isEmpty(headimgurl))
            map.put("headimgurl", headimgurl);
        if (!TextUtils.isEmpty(nickName))
            map.put("username", nickName);
        call(apiService.upDateUserInfo(getSellerHeader(), map), dataCallBack, type, context, false);
    }

    /**
     * 绑定银行卡
     */
    public void bindBankCard(String bankCard, String bankName, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // Reuses the upDateUserInfo endpoint with type 2 and the bank fields, and unlike
        // upDateUserInfo sends no alipay_number.
        map.put("bank_card", bankCard);
        map.put("bank_name", bankName);
        map.put("type", String.valueOf(2));
        call(apiService.upDateUserInfo(getSellerHeader(), map), dataCallBack, type, context);
    }


    /**
     * 回复评论
     */
    public void shopReply(int commentId, String replyContent, int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", String.valueOf(commentId));
        map.put("content", replyContent);
        map.put("shop_id", String.valueOf(shopId));
        call(apiService.shopReply(getSellerHeader(), map), dataCallBack, type, context, false);
    }


    /**
     * Fetches one comment by id with the seller header; managerEvaluationInfo does the same with
     * the manager header.
     */
    public void getEvaluationInfo(int commentId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", String.valueOf(commentId));
        call(apiService.getEvaluationInfo(getSellerHeader(), map), dataCallBack, type, context);
    }


    /**
     * 删除促销
     */
    public void deleteProm(int shopId, int promId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("prom_id", String.valueOf(promId));
        call(apiService.deleteProm(getSellerHeader(), map), dataCallBack, type, context);
    }


    /**
     * 出餐通知
     */
    public void appearedMeal(String orderId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // String.valueOf on a String returns it unchanged, and a null orderId becomes the text
        // "null" rather than dropping the key.
        map.put("order_id", String.valueOf(orderId));
        call(apiService.appearedMeal(getSellerHeader(), map), dataCallBack, type, context);
    }


    /**
     * 取消订单
     */
    public void cancelOrder(int orderId, int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        map.put("shop_id", String.valueOf(shopId));
        call(apiService.cancelOrder(getSellerHeader(), map), dataCallBack, type, context);
    }


    /**
     * 修改订单配送状态
     */
    public void shopTakeDelivery(int orderId, int status, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        map.put("distribution_status", String.valueOf(status));
        call(apiService.shopTakeDelivery(getSellerHeader(), map), dataCallBack, type, context);
    }


    /**
     * 检查店铺打印机
     */
    public void checkShopPrinter(int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        call(apiService.checkShopPrinter(getSellerHeader(), map), dataCallBack, type, context);
    }


    /**
     * 设置主店
     */
    public void setMainShop(int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        call(apiService.setMainShop(getSellerHeader(), map), dataCallBack, type, context, false);
    }

    /**
     * 账单兑账
     */
    public void getSellerBill(int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("page_size", "15");
        call(apiService.getSellerBill(getSellerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 商家端商品分类排序
     */
    public void cateSort(String json, DataCallBack dataCallBack, int type) {
        // The caller's JSON text becomes the raw request body with content type application/json;
        // it is not parsed or checked here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        call(apiService.cateSort(getSellerHeader(), body), dataCallBack, type, context, false);
    }


    /**
     * 商家完成订单
     */
    public void sellerCompleteOrder(int orderId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        call(apiService.sellerCompleteOrder(getSellerHeader(), map), dataCallBack, type, context, false);
    }


    /**
     * 获取商家余额页数据
     */
    public void getSellerBalanceData(DataCallBack dataCallBack, int type) {
        call(apiService.getSellerBalanceData(getSellerHeader()), dataCallBack, type, context, false);
    }

    /**
     * 商家更改店铺证件照片
     */
    public void editSellerZzPhoto(int shopId, String zzlj, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        // String.valueOf turns a null zzlj into the text "null" instead of leaving the key out.
        map.put("identification_photo", String.valueOf(zzlj));
        call(apiService.editSellerZzPhoto(getSellerHeader(), map), dataCallBack, type, context, false);
    }

    /**
     * 消息公告推送数据
     */
    public void getShopNotice(DataCallBack dataCallBack, int type) {
        call(apiService.getShopNotice(getSellerHeader()), dataCallBack, type, context, false);
    }


    /**
     * 获取商家营业时间列表
     */
    public void getBusinessTimeList(int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        call(apiService.getTimeList(getSellerHeader(), map), dataCallBack, type, context, false);
    }

    /**
     * 删除营业时间
     */
    public void deleteBusinessTime(int shopId, int timeId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("time_id", String.valueOf(timeId));
        call(apiService.deleteOpenTime(getSellerHeader(), map), dataCallBack, type, context, false);
    }

    /**
     * 编辑营业时间(添加或者修改营业时间)
     */
    public void editBusinessTime(BusinessTimeParams params, DataCallBack dataCallBack, int type) {
        // The BusinessTimeParams object is sent whole, and unlike the neighbouring calls the last
        // argument to call is true.
        call(apiService.editOpenTime(getSellerHeader(), params), dataCallBack, type, context, true);
    }

    /**
     * 统计数据
     */
    public void getSellerStatisticsInfo(int shopId, String option, String time, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // shop_id is sent only for a non-zero shopId; option goes through String.valueOf, so null
        // becomes "null", and time is put as given.
        if (shopId != 0)
            map.put("shop_id", String.valueOf(shopId));
        map.put("type", String.valueOf(option));
        map.put("format_date", time);
        call(apiService.getSellerStatisticsInfo(getSellerHeader(), map), dataCallBack, type, context);
    }


    /**
     * Uses a one-off client on BaseApi.getBaseImageUrl with the order id as the only argument and
     * no auth header.
     */
    public void printOrder(int orderId, DataCallBack dataCallBack, int type) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        call(apiService.printOrder(orderId), dataCallBack, type, context);
    }

    /**
     * 修改密码
     */
    public void changePassword(String oldPassword, String newPassword, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("old_password", oldPassword);
        map.put("new_password", newPassword);
        call(apiService.changePassword(getSellerHeader(), map), dataCallBack, type, context);
    }

    //--------------管理端接口--------------------------------


    /**
     * 管理端账号登录
     */
    public void managerLogin(String userName, String password, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // No auth header is sent, and the keys here are user_name and password, unlike the
        // username key of the seller login.
        map.put("user_name", userName);
        map.put("password", password);
        call(apiService.managerLogin(map), dataCallBack, type, context);
    }

    /**
     * 备注订单
     */
    public void managerNoteOrder(int order_id, String admin_note, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(order_id));
        map.put("admin_note", admin_note);
        call(apiService.managerNoteOrder(getManagerHeader(), map), dataCallBack, type, context);
    }

    /**
     * 指派骑手
     */
    public void managerAppointRider(int orderId, int userID, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        map.put("user_id", String.valueOf(userID));
        // Logs the parameters as JSON before sending.
        Debug.logI("指派", "参数：" + MyGsonUtil.toJson(map));
        call(apiService.managerAppointRider(getManagerHeader(), map), dataCallBack, type, context);
    }

    /**
     * 获取管理端配送订单列表
     */
    public void managerOrderList(int orderStatus, String date, int area, int shopId, int riderId, String searchWord, int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // order_status is always sent; the date, area, shop, rider and keyword filters are each
        // left out at 0 or when empty, so area 3 with riderId 0 sends area_id "3" and no user_id.
        map.put("order_status", String.valueOf(orderStatus));
        if (!TextUtils.isEmpty(date))
            map.put("date", date);
        if (area != 0) {
            map.put("area_id", String.valueOf(area));
        }
        if (shopId != 0) {
            map.put("shop_id", String.valueOf(shopId));
        }
        if (riderId != 0)
            map.put("user_id", String.valueOf(riderId));
        if (!TextUtils.isEmpty(searchWord))
            map.put("search_keyword", searchWord);
        map.put("page_size", "15");
        call(apiService.managerOrderList(getManagerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 获取骑手列表
     */

    public void managerRiderList(int area, String keywords, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // With area 0 and no keywords the map is empty and only the manager header goes out.
        if (area != 0)
            map.put("area_id", String.valueOf(area));
        if (!TextUtils.isEmpty(keywords))
            map.put("keywords", keywords);
        call(apiService.managerRiderList(getManagerHeader(), map), dataCallBack, type, context, false);
    }

    /**
     * 管理端获取区域列表
     */

    public void managerAreaList(DataCallBack dataCallBack, int type) {
        // Takes no parameters; only the manager header is sent.
        call(apiService.managerAreaList(getManagerHeader()), dataCallBack, type, context);
    }

    /**
     * 管理端获取商家列表
     */
    public void managerShopList(int status, int area, int number, int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // Only 0 and 1 are sent as status, and any other value, such as -1 or 2, leaves the key
        // out. The page size is the caller's number rather than the fixed 15 used elsewhere.
        if (status == 0 || status == 1)
            map.put("status", String.valueOf(status));
        if (area != 0)
            map.put("area_id", String.valueOf(area));
        map.put("page_size", String.valueOf(number));
        call(apiService.managerShopList(getManagerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 获取商家列表
     */
    public void managerGetShopListByAreaId(int areaId, int number, int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // Same endpoint as managerShopList, but status is never sent.
        if (areaId != 0)
            map.put("area_id", String.valueOf(areaId));
        map.put("page_size", String.valueOf(number));
        call(apiService.managerShopList(getManagerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 管理端获取入驻商家列表
     */
    public void managerApplyList(int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("page_size", "15");
        call(apiService.managerApplyList(getManagerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 管理端获取首页数据
     */
    public void managerHomeData(DataCallBack dataCallBack, int type) {
        call(apiService.managerHomeData(getManagerHeader()), dataCallBack, type, context, false);
    }

    /**
     * 管理端--获取下单客户列表
     */
    public void managerCustomerList(String keywords, int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // The keyword goes under search here, not the search_keyword key that the order lists use.
        if (!TextUtils.isEmpty(keywords))
            map.put("search", keywords);
        map.put("page_size", "15");
        call(apiService.managerCustomerList(getManagerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 管理端--获取订单详情
     */
    public void getManagerOrderDetailsInfo(int orderId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        // Same endpoint as the seller getOrderDetailsInfo, sent with the manager header instead.
        call(apiService.getOrderInfo(getManagerHeader(), map), dataCallBack, type, context);
    }

    /**
     * 管理端--获取骑手列表
     */
    public void managerGetRiderList(int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("page_size", "15");
        call(apiService.managerGetRiderList(getManagerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 管理端---骑手账单
     */
    public void managerRiderMoneyList(int riderId, String date, int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // A riderId of 0 or an empty date leaves that filter out, so both together send only
        // page_size.
        if (riderId != 0)
            map.put("user_id", String.valueOf(riderId));
        if (!TextUtils.isEmpty(date))
            map.put("date", date);
        map.put("page_size", "15");
        call(apiService.managerRiderMoneyList(getManagerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 管理端---商户账单
     */
    public void managerSellerMoneyList(int areaId, int page, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // An areaId of 0 sends only page_size.
        if (areaId != 0)
            map.put("area_id", String.valueOf(areaId));
        map.put("page_size", "15");
        call(apiService.managerSellerMoneyList(getManagerHeader(), map, page), dataCallBack, type, context, false);
    }

    /**
     * 管理端---订单详情
     */
    public void managerOrderInfo(int orderId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        call(apiService.managerOrderInfo(getManagerHeader(), map), dataCallBack, type, context, false);
    }

    /**
     * 管理端数据统计
     */
    public void managerStatistics(int areaId, int shopId, String type, int page, DataCallBack dataCallBack, int type1) {
        // Here type is the String sent as the type key and also passed to call, while type1 is the
        // request tag.
        Map<String, String> map = new HashMap<>();
        if (areaId != 0)
            map.put("area_id", String.valueOf(areaId));
        if (shopId != 0)
            map.put("shop_id", String.valueOf(shopId));
        map.put("type", type);
        map.put("page_size", "15");
        // Logs the parameters as JSON before sending.
        Debug.logI("参数", "内容：" + MyGsonUtil.toJson(map));
        call(apiService.managerStatistics(getManagerHeader(), map, page), dataCallBack, type1, type, context, false);
    }

    /**
     * 管理端提现记录列表(商家骑手通用)
     */
    public void managerWithdrawalList(int status, String date, int type, int userId, int page, DataCallBack dataCallBack, int type1) {
        Map<String, String> map = new HashMap<>();
        // A status of -1 leaves the key out, so 0 is a real status here, unlike userId, where 0
        // leaves user_id out; user_type is always sent.
        if (status != -1)
            map.put("status", String.valueOf(status));
        if (!TextUtils.isEmpty(date))
            map.put("date", date);
        if (userId != 0)
            map.put("user_id", String.valueOf(userId));
        map.put("user_type", String.valueOf(type));
        map.put("page_size", "15");
        call(apiService.managerWithdrawalList(getManagerHeader(), map, page), dataCallBack, type1, context, false);
    }

    /**
     * 管理端评价列表
     */

    public void managerEvaluationList(String type, int page, DataCallBack dataCallBack, int type1) {
        Map<String, String> map = new HashMap<>();
        // type is the String sent as the type key; type1 is the request tag.
        map.put("type", type);
        map.put("page_size", "15");
        call(apiService.managerEvaluationList(getManagerHeader(), map, page), dataCallBack, type1, context, false);
    }

    /**
     * 管理端评价详情
     */

    public void managerEvaluationInfo(int commentId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", String.valueOf(commentId));
        call(apiService.managerEvaluationInfo(getManagerHeader(), map), dataCallBack, type, context);
    }

    /**
     * Uses a one-off client on BaseApi.getBaseImageUrl with no auth header; title goes out as
     * data, remark as push_id and the int type as cate, with the type key fixed at "0".
     */
    public void pushMessage(String title, String remark, int type, DataCallBack dataCallBack, int type1) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        map.put("push_id", remark);
        map.put("data", title);
        map.put("cate", String.valueOf(type));
        call(apiService.jpushMessage(map), dataCallBack, type1, context, false);
    }
    /**
     * 检查版本更新
     */

    public void checkVersion(DataCallBack dataCallBack, int type) {
        // No auth header is sent, and both values are fixed at "1".
        Map<String, String> map = new HashMap<>();
        map.put("model", String.valueOf(1));  //机型
        map.put("client_side", String.valueOf(1));    //客户端
        call(apiService.checkVersion(map), dataCallBack, type, context, false);
    }


    /**
     * 管理端请求提现所需数据
     */

    public void managerDrawalNeedData(DataCallBack dataCallBack, int type) {
        call(apiService.managerWithDrawalNeedData(getManagerHeader()), dataCallBack, type, context, false);
    }

    /**
     * 管理端提现
     *
     * @param money   提取钱数
     * @param account 提现账号
     * @param type    提现类型
     */

    public void managerWithdrawal(String money, String account, int type, int shopId, DataCallBack dataCallBack, int type1) {
        Map<String, String> map = new HashMap<>();
        // type is always sent; unlike balanceWithdrawal, alipay_number is left out when account is
        // empty.
        map.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(account))
            map.put("alipay_number", account);
        if (!TextUtils.isEmpty(money))
            map.put("money", money);
        if (shopId != 0)
            map.put("shop_id", String.valueOf(shopId));
        call(apiService.managerWithdrawal(getManagerHeader(), map), dataCallBack, type1, context);
    }

    /**
     * 管理员和指派人相关信息
     */
    public void getManageInfo(DataCallBack dataCallBack, int type) {
        call(apiService.getManageInfo(getManagerHeader()), dataCallBack, type, context, false);
    }

    /**
     * 根据商家Id获取所有职员
     */

    public void findUserByShopId(int shopId, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        call(apiService.findUserByShopId(getManagerHeader(), map), dataCallBack, type, context);
    }


    /**
     * 获取管理端统计数据
     */
    public void getManagerStatisticsInfo(int area, int shopId, String option, String time, DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // Same shape as getSellerStatisticsInfo plus an optional area_id, sent with the manager
        // header.
        if (area != 0)
            map.put("area_id", String.valueOf(area));
        if (shopId != 0)
            map.put("shop_id", String.valueOf(shopId));
        map.put("type", String.valueOf(option));
        map.put("format_date", time);
        call(apiService.getManagerStatisticsInfo(getManagerHeader(), map), dataCallBack, type, context);
    }


    /**
     * 意见反馈
     *
     * @param type   反馈类型
     * @param desc   描述信息
     * @param remark 图片
     */

    public void suggestSubmit(int type, String desc, String remark, DataCallBack dataCallBack, int type1) {
        Map<String, String> map = new HashMap<>();
        // The only caller of getHeader, so it sends whichever credentials match the stored
        // identity; client_type is fixed at 1, and picture is added only when remark is non-empty.
        map.put("type", String.valueOf(type));
        map.put("client_type", String.valueOf(1));
        map.put("content", desc);
        if (!TextUtils.isEmpty(remark))
            map.put("picture", remark);
        call(apiService.suggestSubmit(getHeader(), map), dataCallBack, type1, context);
    }

    /**
     * Uses a one-off client on BaseApi.getBaseImageUrl with no auth header; sellerId goes out as
     * user_id.
     */
    public void sendwechatMsg(int sellerId, String content, DataCallBack dataCallBack, int type) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);

        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(sellerId));
        map.put("content", content);
        call(apiService.sendwechatMsg(map), dataCallBack, type, context);
    }

    public void getInviteShareInfo(DataCallBack dataCallBack, int type) {
        Map<String, String> map = new HashMap<>();
        // A manager invites from the stored manager info, a seller from the stored user info.
        if ("manager_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            // Needs stored manager info, since the area comes from the managerInfo snapshot taken
            // in getInstance, while the seller branch reads the user info from preferences on each
            // call; no auth header is sent either way.
            map.put("area_id", String.valueOf(managerInfo.getArea_id()));
        } else {
            map.put("area_id", String.valueOf(PreferencesHelper.getInstance().getUserInfo().getArea_id()));
        }
        call(apiService.getInviteShareInfo(map), dataCallBack, type, context);
    }

    private String getAreaId() {
        return "1";
    }


    /**
     * Builds its own client on a hard-coded base URL instead of BaseApi and sends no parameters
     * and no auth header.
     */
    public void test(DataCallBack dataCallBack, int type){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://apitest.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        call(apiService.test(),dataCallBack, type, context);
    }
}
