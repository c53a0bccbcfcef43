/*
 * Visit-record endpoints. A register_id lists examinations and medicine records, and an
 * examine_code fetches examination detail. All three requests allow a cached response up to 600
 * seconds old.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.ExamineBean;
import com.soltebex.txutils.network.model.ExamineDetailBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.MedicineRecordBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 就诊记录相关接口
 */

public interface ExamineApi {
    @GET("examine")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<List<ExamineBean>>> getExamines(@Query("register_id") String register_id);

    /**
     * The code is a path segment and is URL-encoded. The detail comes back as a list, not as a
     * single object.
     */
    @GET("examine/{examine_code}")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<List<ExamineDetailBean>>> getExamineDetail(@Path("examine_code") String
                                                                          examine_code);

    /**
     * Takes the same register_id query as getExamines but targets clinic/medicine/record.
     */
    @GET("clinic/medicine/record")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<List<MedicineRecordBean>>> getMedicineRecords(@Query("register_id") String register_id);
}
