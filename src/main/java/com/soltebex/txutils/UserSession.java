/*
 * Manages the logged-in user and their token. Static request methods lazily create one UserApi
 * from RetrofitClient and enqueue calls whose outcomes reach caller callbacks. Login stores the
 * access token and token type, then either stores the user from the login response or fetches it
 * with a second request. User, token and token type are mirrored to SpUtils under "key_user",
 * "key_token" and "key_token_type", and reads fall back to those stored values when the in-memory
 * copy is empty. Anything that uses TxInitializer's context needs TxInitializer.init to have run
 * first.
 */
package com.soltebex.txutils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.soltebex.txutils.util.CryptoUtils;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.SpUtils;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.callback.ErrorCallback;
import com.soltebex.txutils.network.callback.FileCallback;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api2.UserApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.LoginBean;
import com.soltebex.txutils.network.model.RegisterBean;
import com.soltebex.txutils.network.model.TxFile;
import com.soltebex.txutils.network.model.TxUser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSession {
    public static final String TAG = UserSession.class.getSimpleName();

    private volatile static UserSession instance;//单例模式
    /**
     * Shared by all static methods and created on first use by whichever of them runs first.
     */
    private static UserApi api;
    /**
     * Static, so setUser called through any instance and getUser2 see the same cached user.
     */
    private static TxUser user;

    protected UserSession() {
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * In-memory copies of the stored token and token type; getToken and getTokenType reload them
     * when empty.
     */
    private String token;
    private String tokenType;

    /**
     * Enqueues the findPassword call with the four arguments and returns the call object to the
     * caller. Success and failure both reach callback.
     */
    public static ApiCall requestToken(String client_id, String client_secret, String code, String phone, ResultCallback<HttpResult> callback) {
        if (api == null) {
            api = RetrofitClient.getService(UserApi.class);
        }
        //retrofit call
        ApiCall<HttpResult> call = api.findPassword(client_id, client_secret, code, phone);
        //失败成功封装在ResultCallback里面
        call.enqueue(callback);
        return call;
    }

    public static void login(final Context context, String username, String password, final ErrorCallback callback) {
        if (api == null) {
            api = RetrofitClient.getService(UserApi.class);
        }

        // If put throws JSONException, the stack trace is printed and the request is still sent
        // with whatever fields were added.
        JSONObject mJsonObject = new JSONObject();
        try {
            // The password goes through CryptoUtils.encrypt, while the username is sent as given.
            mJsonObject.put("password", CryptoUtils.encrypt(password));
            mJsonObject.put("username", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mJsonObject.toString());
        api.login(body).enqueue(new ResultCallback<HttpResult<LoginBean>>() {
            @Override
            public void onError(TxException e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(final HttpResult<LoginBean> result) {

                // Token and type are stored before the user is handled, so they stay stored even
                // if the user lookup that follows fails.
                getInstance().setToken(TxInitializer.getInstance().getContext(), result.getData().getAccess_token());
                getInstance().setTokenType(TxInitializer.getInstance().getContext(), result.getData().getToken_type());

                final TxUser user = result.getData().getUser();

                // When the login response carries no user, loadUserInfo fetches it and finishes
                // the callback. Otherwise the user is stored here and onSuccess fires at once.
                if (user == null) {
                    loadUserInfo(callback);
                } else {
                    getInstance().setUser(user);
                    Log.d("personalinfo1", ((boolean) SpUtils.get(context, "complete_info", false)) + "");
                    // complete_info is only set to true, and only for a non-empty id card. A user
                    // without one leaves the stored flag unchanged rather than clearing it.
                    if (!TextUtils.isEmpty(user.getId_card())) {
                        SpUtils.put(context, "complete_info", true);
                    }
                    Log.d("personalinfo11", ((boolean) SpUtils.get(context, "complete_info", false)) + "");
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Works in two steps: the file is uploaded through FileUtils, then its img value is sent to
     * updateAvatar. callback receives the TxFile only after both steps succeed, and a failure at
     * either step goes to callback.onError.
     */
    public static void uploadAvatar(Uri uri, final FileCallback<TxFile> callback) {
        if (api == null) {
            api = RetrofitClient.getService(UserApi.class);
        }
        FileUtils.uploadFile(uri, new ResultCallback<TxFile>(callback.getContext()) {
            @Override
            public void onError(TxException e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(final TxFile file) {
                //头像上传文件服务器成功  更新用户头像地址到服务器
                api.updateAvatar(file.getImg()).enqueue(new ResultCallback<HttpResult>(callback.getContext()) {
                    @Override
                    public void onError(TxException e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        callback.onSuccess(file);
                    }
                });
            }
        });
    }

    public static void fetchCurrentUser(ResultCallback<HttpResult<TxUser>> callback) {
        if (api == null) {
            api = RetrofitClient.getService(UserApi.class);
        }
        api.getUser().enqueue(callback);
    }

    public static void changePassword(String oldPassword, String newPassword, final FileCallback<HttpResult> callback) {
        if (api == null) {
            api = RetrofitClient.getService(UserApi.class);
        }
        // The new password is encrypted and passed twice, as the second and third arguments. A
        // response whose isSuccess is false becomes onError carrying the server's message, so
        // onSuccess only sees successful results.
        api.changePassword(CryptoUtils.encrypt(oldPassword), CryptoUtils.encrypt(newPassword), CryptoUtils.encrypt(newPassword)).enqueue(new ResultCallback<HttpResult>(callback.getContext()) {
            @Override
            public void onError(TxException e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                if (result.isSuccess()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(new TxException(result.getMessage()));
                }
            }
        });
    }


    /**
     * Builds a JSON body of phone, code and encrypted password and sends it with updatePhone. The
     * HttpResult goes to callback without any isSuccess check.
     */
    public static void register(String account, String code, String password, ResultCallback<HttpResult<RegisterBean>> callback) {
        if (api == null) {
            api = RetrofitClient.getService(UserApi.class);
        }


        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("phone", account);
            mJsonObject.put("code", code);
            mJsonObject.put("password", CryptoUtils.encrypt(password));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mJsonObject.toString());

        api.updatePhone(body).enqueue(callback);
    }


    public static void submitBody(RequestBody body, ResultCallback<HttpResult> callback) {
        if (api == null) {
            api = RetrofitClient.getService(UserApi.class);
        }
        api.updateUser(body).enqueue(callback);
    }

    /**
     * Reads the stored JSON only while the cached user is null, so after logout each call parses
     * "key_user" again. A non-null result is cached for later calls.
     */
    public static TxUser getUser2() {
        if (user == null) {
            user = JsonUtils.fromJson((String) SpUtils.get(TxInitializer.getInstance().getContext(), "key_user", ""), TxUser.class);
        }
        return user;
    }

    /**
     * Used by login when its response lacks a user. A success with null data is rerouted to this
     * callback's own onError, so the caller receives an error instead.
     */
    private static void loadUserInfo(final ErrorCallback callback) {
        fetchCurrentUser(new ResultCallback<HttpResult<TxUser>>() {
            @Override
            public void onError(TxException e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(HttpResult<TxUser> result) {
                TxUser user = result.getData();
                if (user != null) {
                    getInstance().setUser(user);
                    Context context = TxInitializer.getInstance().getContext();

                    Log.d("personalinfo1", ((boolean) SpUtils.get(context, "complete_info", false)) + "");
                    if (!TextUtils.isEmpty(user.getId_card())) {
                        SpUtils.put(context, "complete_info", true);
                    }
                    Log.d("personalinfo11", ((boolean) SpUtils.get(context, "complete_info", false)) + "");

                    callback.onSuccess();
                } else {
                    onError(new TxException("登录失败"));
                }
            }
        });
    }

    public static void saveUser(TxUser user) {
        UserSession.getInstance().setUser(user);
    }

    /**
     * Clears the in-memory and stored user, token and token type and resets complete_info to
     * false. No server request is made.
     */
    public static void logout() {
        Context context = TxInitializer.getInstance().getContext();
        getInstance().setUser(null);
        getInstance().setToken(context, "");
        getInstance().setTokenType(context, "");
        SpUtils.put(context, "complete_info", false);
    }

    /**
     * Depends only on a user being cached or stored, not on a token being present.
     */
    public static boolean isLoggedIn() {
        return getUser2() != null;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a blank cached token is reread from
     * "key_token" on each call.
     */
    public String getToken(Context context) {
        if (TextUtils.isEmpty(token)) {
            token = (String) SpUtils.get(context, "key_token", "");
        }
        return token;
    }

    public void setToken(Context context, String token) {
        this.token = token;
        SpUtils.put(context, "key_token", token);
    }

    /**
     * Assigns the static user field. A null user writes an empty string under "key_user", which
     * getUser2 reads back on its next call.
     */
    public void setUser(TxUser user) {
        this.user = user;
        if (user != null) {
            SpUtils.put(TxInitializer.getInstance().getContext(), "key_user", JsonUtils.toJson(user));
        } else {
            SpUtils.put(TxInitializer.getInstance().getContext(), "key_user", "");
        }
    }

    public String getTokenType(Context context) {
        if (TextUtils.isEmpty(tokenType)) {
            tokenType = (String) SpUtils.get(context, "key_token_type", "");
        }
        return tokenType;
    }

    public void setTokenType(Context context, String tokenType) {
        this.tokenType = tokenType;
        SpUtils.put(context, "key_token_type", tokenType);
    }
}
