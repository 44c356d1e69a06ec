package com.talmefen.merchants.presenter.net;

import com.talmefen.merchants.mode.bean.BaseBody;
import com.talmefen.merchants.mode.bean.BusinessTimeParams;
import com.talmefen.merchants.mode.bean.StoreActivity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 功能描述：网络链接管理接口
 */
public interface ApiService {

    //*******************************************全局接口********************************************************
    /**
    * 功能描述： 登陆
    * 请求头部：
    * 请求参数:user_name&user_passwd
    */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseBody> login(@FieldMap Map<String, String> params);

    /**
     * 功能描述： 修改密码
     * 请求头部：
     * 请求参数:
     */
    @FormUrlEncoded
    @POST("change_password")
    Observable<BaseBody> changePassword(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);
    /**
     * 功能描述： 发现版本更新
     * 请求头部：
     * 请求参数:name
     */
    @FormUrlEncoded
    @POST("version")
    Observable<BaseBody> checkVersion(@FieldMap Map<String, String> params);
    /**
     * 功能描述：刷新
     * 请求头部：user_id, token
     * 请求参数：无
     */
    @FormUrlEncoded
    @POST("refresh_token")
    Observable<BaseBody> refreshToken(@FieldMap Map<String, String> para);

    /**
     * 功能描述：获取个人信息
     * 请求头部：user_id, token
     * 请求参数：无
     */
    @GET("user_info")
    Observable<BaseBody> getUserInfo(@HeaderMap Map<String, String> headerMap);

    /**
     * 功能描述：编辑个人信息
     * 请求头部：user_id, token
     * 请求参数：{ "user_name", "user_passwd" }
     * 修改qq号请求参数{ "user_qq" }
     */
    @FormUrlEncoded
    @POST("change_info")
    Observable<BaseBody> upDateUserInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> para);

    /**
     * 功能描述：全部上传图片
     * 请求头部：无
     * 请求参数：images[]:file objects
     */
    @Multipart
    @POST("/mobile/api/image")
    Observable<BaseBody> upLoadImages(@Part MultipartBody.Part[] images, @QueryMap Map<String, String> say);
//**********************************************商家接口******************************************************

    /**
     * 功能描述：获取商家信息
     * 请求头部：
     * 请求参数：
     */
    @FormUrlEncoded
    @POST("shop/info")
    Observable<BaseBody> getShopInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 更改商家营业状态
     * 请求头部：
     * 请求参数:
     */
    @FormUrlEncoded
    @POST("shop/change_status")
    Observable<BaseBody> editStore(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> para);

    /**
     * 功能描述：获取首页数据
     * 请求头部：
     * 请求参数：
     */
    @GET("shop/home")
    Observable<BaseBody> getHomeData(@HeaderMap Map<String, String> headers);


    /**********************************************商家订单*******************************************/

    /**
     * 功能描述： 商家接单
     * 请求头部：
     * 请求参数:
     */
    @FormUrlEncoded
    @POST("shop/receiving_order")
    Observable<BaseBody> confirmOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 商家发货
     * 请求头部：
     * 请求参数:{"order_id": "订单id"}
     */
    @FormUrlEncoded
    @POST("shop/take_delivery")
    Observable<BaseBody> shopTakeDelivery(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 商家取消订单
     * 请求头部：
     * 请求参数:{"order_id": "订单id","remarks":"备注"}
     */
    @FormUrlEncoded
    @POST("shop/cancel_order")
    Observable<BaseBody> cancelOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 完成订单
     * 请求头部：
     * 请求参数:{"order_id": "订单id","code":"完成码"}
     */
    @FormUrlEncoded
    @POST("shop/confirm_receiving")
    Observable<BaseBody> sellerCompleteOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 全部订单列表
     * 请求头部：
     * 请求参数:{"order_type": "10(全部)/20(待接单)/30(待配送)/40(配送中)/50（已完成）","order_no":"订单编号"}
     */
    @FormUrlEncoded
    @POST("shop/shop_order")
    Observable<BaseBody> getShopOrderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);
    /**
     * 功能描述： 订单详情
     * 请求头部：
     * 请求参数:{"order_id":"订单id"}
     */
    @FormUrlEncoded
    @POST("order_info")
    Observable<BaseBody> getOrderInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 商家历史订单信息
     * 请求头部：
     * 请求参数:{"order_no":"订单id","put_name":"数量","delivery":"实际消费","pickup":"备注","end_time"：“支付时间”}
     */
    @FormUrlEncoded
    @POST("shop/history_order")
    Observable<BaseBody> historyOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);
    /**
     * 功能描述： 打印订单
     * 请求头部：
     * 请求参数:{"order_id":"订单id"}
     */
    @GET("mobile/api/printOrder")
    Observable<BaseBody> printOrder(@Query("order_id")int orderId);
    /**
     * 功能描述： 商家出餐
     * 请求头部：
     * 请求参数:{"order_id":"订单id"}
     */
    @FormUrlEncoded
    @POST("shop/appeared_meal")
    Observable<BaseBody> appearedMeal(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 检查商家是否有打印机
     * 请求头部：
     * 请求参数:
     */
    @FormUrlEncoded
    @POST("shop/exists_printr")
    Observable<BaseBody> checkShopPrinter(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 订单日统计
     * 请求头部：user_id, token
     * 请求参数：{"date": "2017-09-13"}
     */
    @FormUrlEncoded
    @POST("shop/count_info")
    Observable<BaseBody> getSellerStatisticsInfo(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 周统计的接口
     * 请求头部：user_id, token
     * 请求参数：{"since": "2017-09-13",   "until": "2017-09-14" }
     */
    @FormUrlEncoded
    @POST("shop/week_statistics")
    Observable<BaseBody> getWeekStatistics(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 商品统计
     * 请求头部：user_id, token
     * 请求参数：{"since": "2017-09-13",   "until": "2017-09-14",     "goods_name": "蛋炒饭" }
     */
    @FormUrlEncoded
    @POST("shop/goods_count")
    Observable<BaseBody> getGoodsStatistics(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param,@Query("page")int page);
    /**
     * 功能描述： 收益统计的接口
     * 请求头部：
     * 请求参数：
     */
    @FormUrlEncoded
    @POST("shop/earnings_count")
    Observable<BaseBody> getEarningsStatistics(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param,@Query("page")int page);

    /**
     * 功能描述： 商家活动管理接口
     * 请求头部：
     * 请求参数：
     * shop_prom[][][type]	商品1的活动id
     o	shop_prom[][][price]	商品1的最新标准价格
     o	shop_prom[][][price2]	商品1的最新会员价格
     */
    @FormUrlEncoded
    @POST("shop/shop_prom")
    Observable<BaseBody> getShopProm(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 活动管理接口
     * 请求头部：
     * 请求参数：
     */
    @POST("shop/edit_prom")
    Observable<BaseBody> editShopProm(@HeaderMap Map<String, String> headerMap, @Body StoreActivity body);
//    search^
//    o	start_price	最低价格
//    o	end_price	最高价格
//    o	keyword	关键字

    @FormUrlEncoded
    @POST("shop/search_goods")
    Observable<BaseBody> getStoreGoodsList(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param,@Query("page")int page);

    /**
     * 功能描述： 商品分类排序
     * 请求头部：
     * 请求参数：
     * post
     [{"id":"1","index":0},{"id":"6","index":1},{"id":"9","index":2}]
     */
    @POST("shop/cate_sort")
    Observable<BaseBody> cateSort(@HeaderMap Map<String, String> headerMap,@Body RequestBody params);



//    *************************营业时间接口************************************
    /**
     * 功能描述： 营业时间接口
     * 请求头
     * 请求参数：data是要提交的数据格式
     */
    @FormUrlEncoded
    @POST("shop/opening_list")
    Observable<BaseBody> getTimeList(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 更改营业时间
     * 请求头部：
     * 请求参数:{"dates": [{"date": "2017-09-13", "shift":
     * [
     * {"open_time": "开始时间",    "end_time": "结束时间" },  { "open_time": "开始时间",   "end_time": "结束时间" }    ]      },
     * {        "date": "2017-09-14",   "shift": [ { "open_time": "10:00:00",  "end_time": "15:00:00"   }         ] } ] }
     */
    @POST("shop/opening_time")
    Observable<BaseBody> editOpenTime(@HeaderMap Map<String, String> headerMap, @Body BusinessTimeParams body);
    /**
     * 功能描述： 删除营业时间
     * 请求头部：
     * 请求参数:{"id":"营业时间id"}
     */
    @FormUrlEncoded
    @POST("shop/del_opening")
    Observable<BaseBody> deleteOpenTime(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);
//************************************************商品管理****************************************************************
    /**
     * 功能描述： 商家商品列表
     * 请求头部：
     * 请求参数:{"cate_id": "商品分类id"}
     */
    @FormUrlEncoded
    @POST("goods_info")
    Observable<BaseBody> getGoodsInfo(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);



    /**
     * 功能描述： 更改商家商品
     * 请求头部：
     * 请求参数:
     */
    @FormUrlEncoded
    @POST("shop/edit_goods")
    Observable<BaseBody> editStoreGoods(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 管理品牌
     * 请求头部：
     * 请求参数:{"speciality":"品牌名称","is_active":"是否激活0-1（刚开始不传）", "id": "指定id 如果要编辑,requst请用post", "active_url": "激活地址"
     如果是编辑的时候这几个参数都是要传的(is_active=1的时候必须传active_url) 新增是不需要添加id的}
     */
    @FormUrlEncoded
    @POST("shop/edit_spec")
    Observable<BaseBody> editGoodsSpec(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 删除品牌
     * 请求头部：
     * 请求参数:{"spec_id":"品牌id"}
     */
    @DELETE("shop/del_spec")
    Observable<BaseBody> deleteSpec(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> param);

    /**
     * 功能描述： 品牌产品管理
     * 请求头部：
     * 请求参数:{"spec_id":"品牌id","name":"品牌商品名字","price":"品牌商品原价","price2":"品牌商品产品价","weight":"品牌商品重量","unit":"品牌商品单位","desc":"品牌商品描述","is_active":"是否激活0-1（刚开始不传）"
     , "id": "指定id 如果要编辑,requst请用post", "logo[]:": "图片对象（可选）, "shop_delid[]": 例如shop_delid[]=12 10 (表示删除id为10的品牌商品的id为12的轮播图)"
     如果是编辑的时候这几个参数都是要传的(is_active=1的时候必须传active_url) 新增是不需要添加id, logo ,shop_delid的}
     */
    @FormUrlEncoded
    @POST("shop/edit_item")
    Observable<BaseBody> editSpecItem(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 删除品牌商品
     * 请求头部：
     * 请求参数:{"item_id":"商品ID"}
     */
    @DELETE("shop/del_item")
    Observable<BaseBody> deleteSpecItem(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> param);
    /**
     * 功能描述： 拉取分类列表
     * 请求头部：
     * 请求参数:
     */
    @FormUrlEncoded
    @POST("shop/cate")
    Observable<BaseBody> getStoreGoodsCategory(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 编辑商品分类
     * 请求头部：
     * 请求参数:
     */
    @FormUrlEncoded
    @POST("shop/edit_cate")
    Observable<BaseBody> editStoreGoodsCategory(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 删除商品分类
     * 请求头部：
     * 请求参数:{"cate_id":"商品类型id"}
     */
    @DELETE("shop/del_cate")
    Observable<BaseBody> deleteStoreGoodsCategory(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> param);
    /**
     * 功能描述： 商家删除商品删除商品
     * 请求头部：
     * 请求参数:{"goods_id":"商品id"}
     */
    @DELETE("shop/del_goods")
    Observable<BaseBody> deleteGoods(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> param);
    /**
     * 功能描述： 商家删除商品活动
     * 请求头部：
     * 请求参数:{"id":"商品活动id"}
     */
    @FormUrlEncoded
    @POST("shop/del_prom")
    Observable<BaseBody> deleteProm(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);


//    ********************************************店铺信息接口***************************************
    /**
     * 功能描述： 获取店铺列表
     * 请求头部：
     * 请求参数:
     */
    @GET("shop/shop_list")
    Observable<BaseBody> getStoreList(@HeaderMap Map<String, String> headerMap);

    /**
     * 功能描述： 获取店铺信息
     * 请求头部：
     * 请求参数:
     */
    @FormUrlEncoded
    @POST("shop/info")
    Observable<BaseBody> getStoreInfo(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 拉取商家公告列表
     * 请求头部：
     * 请求参数:
     */
    @GET("shop/notice")
    Observable<BaseBody> getShopNotice(@HeaderMap Map<String, String> headerMap);

    /**
     * 功能描述： 根据商家拉取会员列表
     * 请求头部：
     * 请求参数:{"shop_id":"店铺id"}
     */
    @FormUrlEncoded
    @POST("manage/shop_find_user")
    Observable<BaseBody> findUserByShopId(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 会员最新消息回复
     * 请求头部：
     * 请求参数:{"user_id":"手机id","message":"消息","is_all":"是否群发"}
     */
    @FormUrlEncoded
    @POST("shop/reply_message")
    Observable<BaseBody> shopReply(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 商家设置主力店
     * 请求头部：user_id, token
     * 请求参数:{"shop_id":商家ID,"is_main":是否主力店1（是）0不是}
     */
    @FormUrlEncoded
    @POST("shop/main_shop")
    Observable<BaseBody> setMainShop(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);

    //    **********************************评价模块*************************************
    /**
     * 功能描述： 最新评价（工作台首页）
     * 请求头部：user_id, token
     * 请求参数:{"evaluate_id":商家ID,"reply":回复的评价（必填）,"price":实际消费,"goods_id":商品id}
     */
    @FormUrlEncoded
    @POST("shop/evaluation_info")
    Observable<BaseBody> getEvaluationInfo(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 评价管理
     * 请求头部：user_id, token
     * 请求参数:{"status"：0(全部)/10(已回复)/20(待回复)
     "stars_id":1/2/3 (1啥也不用传从高到低;2,表示找出3星的评论.....)}
     */
    @FormUrlEncoded
    @POST("shop/evaluation")
    Observable<BaseBody> getShopEvaluation(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param,@Query("page")int page);
    /**
     * 功能描述： 删除回复
     * 请求头部：user_id, token
     * 请求参数:{"evaluate_id"：1/2/3}
     */
    @FormUrlEncoded
    @POST("shop/reply_destroy")
    Observable<BaseBody> deleteEvaluationReply(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);


    //    *************************************商家资产**************************************
    /**
     * 功能描述： 可提现余额数据
     * 请求头部：user_id, token
     * 请求参数:
     */
    @GET("shop/withdrawal_need_data")
    Observable<BaseBody> getSellerBalanceData(@HeaderMap Map<String, String> headerMap);
    /**
     * 功能描述： 商家提现
     * 请求头部：user_id, token
     * 请求参数:{
     "card_id":"银行卡id",
     "money":"提现金额",
     "card_name":"银行名称",
     "card_number":"银行卡号",
     "card_type":"银行卡类型 邮政1中国银行2交行3建行4工行5招行6支付宝7"
     }
     */
    @FormUrlEncoded
    @POST("shop/withdrawal_apply")
    Observable<BaseBody> shopBalanceWithdrawal(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 商家提现记录
     * 请求头部：user_id, token
     * 请求参数:{
     "actions_type":"提现类型1禁用2使用",
     "status":"审核状态0.未处理1.同意2.拒绝",
     }
     */
    @FormUrlEncoded
    @POST("shop/withdrawal_list")
    Observable<BaseBody> getWithDrawalList(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param, @Query("page")int page);
    /**
     * 功能描述： 获取商家账单
     * 请求头部：user_id, token
     * 请求参数:{
     "keyword":"关键词",
     "type":"gains收入cost支出",
     "shop_id":"店铺id"
     }
     */
    @FormUrlEncoded
    @POST("shop/mer_bill")
    Observable<BaseBody> getSellerBill(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param, @Query("page")int page);

//    *******************************意见反馈********************************************
    /**
     * 功能描述： 套打邀请码关于我们获取分享url用的
     * 请求头部：user_id, token
     * 请求参数:
     */
    @FormUrlEncoded
    @POST("static_share")
    Observable<BaseBody> getInviteShareInfo(@FieldMap Map<String, String> param);

    /**
     * 功能描述： 意见反馈
     * 请求头部：user_id, token
     * 请求参数:{
     "suggest":"意见反馈",
     "reserve":"联系电话"
     }
     */
    @FormUrlEncoded
    @POST("suggest_submit")
    Observable<BaseBody> suggestSubmit(@HeaderMap Map<String, String> headerMap,@FieldMap Map<String, String> param);

    /**
     * 极光推送消息
     */
    @FormUrlEncoded
    @POST("mobile/api/jpush")
    Observable<BaseBody> jpushMessage(@FieldMap Map<String, String> param);

    /**
     * 微信商家发送微信推送消息
     */
    @FormUrlEncoded
    @POST("mobile/api/wechatMsg")
    Observable<BaseBody> sendwechatMsg(@FieldMap Map<String, String> param);

    /**
     * 测试接口
     */
    @GET("test")
    Observable<BaseBody> test();

    /**
     * 商户修改申请认证资料
     */
    @FormUrlEncoded
    @POST("shop/edit_identification_photo")
    Observable<BaseBody> editSellerZzPhoto(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> param);



    /***************************************************************************
     *****************************************************************************
     * ****************************************非商家App******************************************************
     *****************************************************************************
     *********************************************************************/

    /**
     * 功能描述： 登陆
     * 请求头部：
     * 请求参数:user_name&user_passwd
     */
    @FormUrlEncoded
    @POST("manage/login")
    Observable<BaseBody> managerLogin(@FieldMap Map<String, String> params);


    /**
     * 功能描述：获取首页数据
     * 请求头部：
     * 请求参数：
     */
    @GET("manage/home")
    Observable<BaseBody> managerHomeData(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST("manage/statistics")
    Observable<BaseBody> managerStatistics(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);

    /**
     * 功能描述： 商家结算的列表
     * 请求头部：
     * 请求参数：
     */
    @FormUrlEncoded
    @POST("manage/shop_statistics")
    Observable<BaseBody> managerSellerMoneyList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);

    /**
     * 功能描述： 获取配送列表
     * 请求头部：
     * 请求参数：
     */
    @FormUrlEncoded
    @POST("manage/delivery_list")
    Observable<BaseBody> managerRiderMoneyList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);
    /**
     * 功能描述： 获取订单列表
     * 请求头部：
     * 请求参数：{"area_id"(非必填)：区域的id, "user_phone"（非必填）:用户的手机号,"order_type"(非必填)：订单状态 10.全部，20.待接单，30.待配送，40.配送中，50.已完成}
     */
    @FormUrlEncoded
    @POST("manage/order_list")
    Observable<BaseBody> managerOrderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);
    /**
     * 功能描述： 获取管理员名下配送员列表
     * 请求头部：
     * 请求参数：{"horseman"（非必填）:配送员姓名或者手机号，"is_actives"(非必填)：（在线状态 -1.不限制 0.未上线 1.已上线）}
     */
    @FormUrlEncoded
    @POST("manage/appoint_list")
    Observable<BaseBody> managerRiderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 获取管理员所有的区域
     * 请求头部：
     * 请求参数：
     */
    @GET("manage/area_list")
    Observable<BaseBody> managerAreaList(@HeaderMap Map<String, String> headers);
    /**
     * 功能描述： 获取订单详情
     * 请求头部：
     * 请求参数：{order_id：订单id}
     */
    @FormUrlEncoded
    @POST("manage/order_info")
    Observable<BaseBody> managerOrderInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);
    /**
     * 功能描述： 指派骑手
     * 请求头部：
     * 请求参数：{order_id：订单id, appoint_id:骑手id}
     */

    @FormUrlEncoded
    @POST("manage/appoint")
    Observable<BaseBody> managerAppointRider(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 获取用户列表
     * 请求头部：
     * 请求参数：{"time_type": "指定时间范围，1为今天，7为一周，30为一个月，90为季度，365为一年，all_time为全部时间",
     "user_name": "模糊查询用户名称或手机号" }
     */
    @FormUrlEncoded
    @POST("manage/user_list")
    Observable<BaseBody> managerCustomerList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);
    /**
     * 功能描述： 获取配送评价列表
     * 请求头部：
     * 请求参数：{"phone"（非必须）:模糊搜索手机号,"show_all":是否显示全部得到数据 1全部
     * "is_positive": 状态 1.只显示好评 0.只显示差评,"appoint_id":配送员Id}
     */
    @FormUrlEncoded
    @POST("manage/evaluation_list")
    Observable<BaseBody> managerEvaluationList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);
    /**
     * 功能描述： 配送评价详情
     * 请求头部：
     * 请求参数：{"evaluation_id"：评价ID}
     */
    @FormUrlEncoded
    @POST("manage/evaluation_info")
    Observable<BaseBody> managerEvaluationInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 获取管理员提现申请数据
     * 请求头部：
     * 请求参数：{"money"（非必填）: 提现金额, "bank_name": "银行名称",
     * "bank_id"（非必填）: 银行卡号, "bank_person": "银行的人姓名", "is_other"： 状态值 0:默认 1:其他, "other_desc": "其他原因描述",  "other_photo[]": "other_photo[]":"图片除了传相对路径以外还得传IDE生成的绝对路径（用于显示）, "desc": "描述" }"
     */
    @FormUrlEncoded
    @POST("manage/withdrawal_apply")
    Observable<BaseBody> managerWithdrawal(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 获取管理员可提现金额
     * 请求头部：
     * 请求参数：
     */
    @GET("manage/withdrawal_need_data")
    Observable<BaseBody> managerWithDrawalNeedData(@HeaderMap Map<String, String> headers);
    /**
     * 功能描述： 提现申请列表
     * 请求头部：
     * 请求参数：
     {"status"：//审核状态0.未处理1.同意2.拒绝
     *         "actions_type"://提现类型1禁用2使用
     *         }
     */
    @FormUrlEncoded
    @POST("manage/withdrawal_list")
    Observable<BaseBody> managerWithdrawalList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);

    /**
     * 功能描述： 管理员备注回复
     * 请求头部：
     * 请求参数：
     */
    @FormUrlEncoded
    @POST("manage/admin_note")
    Observable<BaseBody> managerNoteOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);

    /**
     * 功能描述： 获取管理信息
     * 请求头部：
     * 请求参数：
     */
    @GET("manage/admin_info")
    Observable<BaseBody> getManageInfo(@HeaderMap Map<String, String> headers);

    /**
     * 功能描述： 管理员新注册申请列表
     * 请求头部：
     * 请求参数：{"username": "模糊搜索注册账户名称或手机号"}
     */
    @FormUrlEncoded
    @POST("manage/proposer_list")
    Observable<BaseBody> managerApplyList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);

    /**
     * 功能描述： 管理员名下商家列表
     * 请求头部：
     * 请求参数：{"status"(非必填), "area_id"(非必填), "page_size"}
     */
    @FormUrlEncoded
    @POST("manage/shop_list")
    Observable<BaseBody> managerShopList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);

    /**
     * 功能描述： 获取配送员的信息
     * 请求头部：
     * 请求参数：{"user_id": "用户id"}
     */
    @FormUrlEncoded
    @POST("manage/horseman_list")
    Observable<BaseBody> managerGetRiderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param,@Query("page")int page);

    /**
     * 功能描述： 首页数据统统计
     * 请求头部：
     * 请求参数：{"type"(选填，默认0)： "0.查询所有和（商户充值+用户消费的和）使用的版本，1.查询充值金额，2.查询返利金额，4.查询分成金额，5.查询提现金额，6.查询信用金额，  7.结款信用资金，8.查询BAT结算资金"}
     */
    @FormUrlEncoded
    @POST("manage/count_info")
    Observable<BaseBody> getManagerStatisticsInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> param);


}
