/*
 * User account endpoints. Most return ApiCall, but login, updatePhone and updateUser return a
 * plain retrofit2.Call, which callers execute or enqueue themselves and which can run only once.
 * The body-based methods take a caller-built RequestBody, and the others send every value as a
 * query parameter.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.LoginBean;
import com.soltebex.txutils.network.model.RegisterBean;
import com.soltebex.txutils.network.model.TxUser;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户信息相关接口
 */

public interface UserApi {
    @GET("user")
    ApiCall<HttpResult<TxUser>> getUser();

    @POST("user/avatar")
    ApiCall<HttpResult> updateAvatar(@Query("avatar") String avatar);

    /**
     * old_password, password and repassword are all sent as query parameters, with an empty POST
     * body.
     */
    @POST("user/password")
    ApiCall<HttpResult> changePassword(@Query("old_password") String old_password,
                                       @Query("password") String password,
                                       @Query("repassword") String repassword);

    /**
     * phone, password, type and code all go in the query string. This endpoint does not take the
     * old password used by changePassword.
     */
    @POST("user/find_password")
    ApiCall<HttpResult> findPassword(@Query("phone") String phone,
                                            @Query("password") String password,
                                            @Query("type") String type,
                                            @Query("code") String code);

    /**
     * The credentials travel in the caller-built body, and the result is a LoginBean inside the
     * HttpResult envelope.
     */
    @POST("session")
    Call<HttpResult<LoginBean>> login(@Body RequestBody body);

    @POST("user/phone")
    Call<HttpResult<RegisterBean>> updatePhone(@Body RequestBody body);

    /**
     * PATCH with a caller-built body, so only the fields the caller puts in the body are sent.
     */
    @PATCH("user")
    Call<HttpResult> updateUser(@Body RequestBody body);


}
