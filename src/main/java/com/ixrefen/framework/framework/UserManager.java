/*
 * Keeps the login result in memory and as Gson JSON in the preferences. The constructor reads it
 * back, saveLoginResultCache writes both copies, and an empty string stands for logged out.
 */
package com.ixrefen.framework.framework;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.utils.SPUtil;

/**
 * The logged-in user, kept in the preferences so that it survives a restart.
 */
public class UserManager {

    private static final String KEY_LOGIN_RESULT = "login_result";
    private static final String KEY_ITEM_STATUS = "item_status";

    private final Context mContext;
    private final Gson mGson = new Gson();
    private UserInfoBo mLoginResult;

    UserManager(Context context) {
        mContext = context;
        String json = (String) SPUtil.get(context, KEY_LOGIN_RESULT, "");
        // An empty stored string means no login, so the cached object is null and isLogin returns
        // false.
        mLoginResult = json.isEmpty() ? null : mGson.fromJson(json, UserInfoBo.class);
    }

    public boolean isLogin() {
        return mLoginResult != null;
    }

    public UserInfoBo getLoginResultCache() {
        return mLoginResult;
    }

    public void saveLoginResultCache(UserInfoBo loginResult) {
        mLoginResult = loginResult;
        // Null is stored as an empty string, which the constructor reads back as logged out.
        SPUtil.put(mContext, KEY_LOGIN_RESULT, loginResult == null ? "" : mGson.toJson(loginResult));
    }

    public void loginOut() {
        saveLoginResultCache(null);
    }

    public void setItemStatus(int itemStatus) {
        SPUtil.put(mContext, KEY_ITEM_STATUS, itemStatus);
    }
}
