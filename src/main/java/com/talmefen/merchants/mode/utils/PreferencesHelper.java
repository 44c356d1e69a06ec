/*
 * Keeps app settings and the logged-in account, seller and manager records in the private
 * SharedPreferences file named config, behind one lazily created instance. The three records are
 * stored as JSON strings under fixed keys through MyGsonUtil. isLogin decides login by whether the
 * account record reads back as non-null. Each typed put opens an editor and calls apply() at once,
 * so values are visible in memory immediately while the disk write happens in the background.
 */
package com.talmefen.merchants.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talmefen.merchants.MyApplication;
import com.talmefen.merchants.mode.bean.AccountInfo;
import com.talmefen.merchants.mode.bean.ManagerInfo;
import com.talmefen.merchants.mode.bean.UserInfo;

import java.util.Map;

public class PreferencesHelper {
    /**
     * volatile, so the double-checked lock in getInstance cannot give another thread a reference
     * to a half-built instance.
     */
    private static volatile PreferencesHelper preferencesHelper;
    private SharedPreferences sharedPreferences;

    private PreferencesHelper() {
    }

    private PreferencesHelper(Context context) {
        // MODE_PRIVATE limits the file to this app. Every instance, including one rebuilt after
        // clear(), opens the same config file.
        sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static PreferencesHelper getInstance() {
        if (preferencesHelper == null) {
            synchronized (PreferencesHelper.class) {
                if (preferencesHelper == null) {
                    // Built from MyApplication.getContext(), which must return a usable Context by
                    // the first call, or the preferences lookup fails.
                    preferencesHelper = new PreferencesHelper(MyApplication.getContext());
                }
            }
        }
        return preferencesHelper;
    }

    //保存账号信息
    public void saveAccountInfo(AccountInfo account) {
        put("accountInfo_key", MyGsonUtil.toJson(account));
    }

    //获取账号信息
    public AccountInfo getAccountInfo() {
        // Reads back the JSON written by saveAccountInfo. When the key is absent, getString yields
        // null, and what comes back then depends on MyGsonUtil.
        return MyGsonUtil.getBeanByJson(getString("accountInfo_key"), AccountInfo.class);
    }

    //保存商家信息
    public void saveUserInfo(UserInfo seller) {
        put("userInfo_key", MyGsonUtil.toJson(seller));
    }

    //获取商家信息
    public UserInfo getUserInfo() {
        return MyGsonUtil.getBeanByJson(getString("userInfo_key"), UserInfo.class);
    }

    //保存管理员身份账号信息
    public void saveManagerInfo(ManagerInfo managerInfo) {
        put("manager_info_key", MyGsonUtil.toJson(managerInfo));
    }

    //获取管理员身份账号信息
    public ManagerInfo getManagerInfo() {
        return MyGsonUtil.getBeanByJson(getString("manager_info_key"), ManagerInfo.class);
    }

    //保存当前登录账号身份
    public void saveCurrentIdentity(String identity) {
        // The identity is stored as a plain string, not JSON, unlike the three records above.
        put("identity_key", identity);
    }

    //获取当前登录账号身份
    public String getCurrentIdentity() {
        return getString("identity_key");
    }

    public void clearSellerInfo() {
        // Clearing writes an empty string instead of removing the key. The identity and manager
        // keys are left as they are.
        put("accountInfo_key", "");
        put("userInfo_key", "");
    }

    public void clearManagerInfo() {
        put("manager_info_key", "");
    }

    void clearData() {
        // Overwrites all three record keys the same way but leaves identity_key untouched. Being
        // package-private, it can only be called from this package.
        put("accountInfo_key", "");
        put("userInfo_key", "");
        put("manager_info_key", "");
    }

    //判断是否是登录模式
    public boolean isLogin() {
        return getAccountInfo() != null;
    }

    public void put(String key, int values) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, values);
        // apply() updates the in-memory map at once and writes to disk asynchronously, without
        // reporting a failed write.
        editor.apply();
    }

    public void put(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void put(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void put(Map<String, String> dataMap) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // One editor collects every entry, and a single apply() saves them together rather than
        // writing once per key.
        for (String key : dataMap.keySet()) {
            editor.putString(key, dataMap.get(key));
        }
        editor.apply();
    }

    public void put(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void put(String key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void superposition(String key) {
        // A read-then-write increment. An absent key starts from 0, so the first call stores 1,
        // and a stored 4 becomes 5.
        int currentValue = sharedPreferences.getInt(key, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, ++currentValue);
        editor.apply();
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as true here, not false.
        return sharedPreferences.getBoolean(key, true);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public String getString(String key) {
        // A missing key reads as null, and the JSON getters above pass that null on to MyGsonUtil.
        return sharedPreferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public long getLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    public void clear() {
        // Only drops the cached instance and leaves the stored data in place. The next
        // getInstance() builds a new helper over the same file, while older references keep
        // working.
        preferencesHelper = null;
    }

    //Object保存
    public void putObject(String key, Object value) {
        String oldObject = sharedPreferences.getString(key, null);
        if (value == null) {
            // A null value resolves to the String overload, and putString with a null value
            // removes the key.
            put(key, null);
        } else {
            // Non-null values are serialised with a new Gson instance here, not through MyGsonUtil
            // as the record savers do.
            Gson gson = new Gson();
            put(key, gson.toJson(value));
        }
    }
}
