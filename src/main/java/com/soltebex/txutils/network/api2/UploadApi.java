/*
 * Uploads one file as a multipart POST to a URL supplied at call time, with the file name and type
 * added as query parameters.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.TxFile;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 文件上传相关接口
 */

public interface UploadApi {
    @Multipart
    @POST
    ApiCall<TxFile> uploadFile(@Url String url, @Query("name") String fileName, @Query("type") String type, @Part MultipartBody.Part file);
}
