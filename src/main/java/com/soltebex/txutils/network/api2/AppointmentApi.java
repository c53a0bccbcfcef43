/*
 * Declares the appointment and registration HTTP endpoints as a Retrofit interface. Retrofit
 * generates the implementation, and each method issues one request and returns an ApiCall wrapping
 * an HttpResult envelope around the typed payload. Relative paths resolve against the client's
 * base URL. @Path arguments fill the braces in the path, and @Query arguments are appended to the
 * URL. The interface holds no state, so every call is independent.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.AppointmentRecordBean;
import com.soltebex.txutils.network.model.DeptIntroduceBean;
import com.soltebex.txutils.network.model.DoctorResult;
import com.soltebex.txutils.network.model.ExpertsSchedule;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.QueueCallBean;
import com.soltebex.txutils.network.model.RegisterBean;
import com.soltebex.txutils.network.model.RegistrationRecordBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 预约挂号接口
 */

public interface AppointmentApi {
    @GET("dept")
    ApiCall<HttpResult<List<RegisterBean.BranchBean.BranchDeptsBean>>> getBranchDepts();

    @GET("queue/{patient_code}")
    ApiCall<HttpResult<List<QueueCallBean>>> getQueue(@Path("patient_code") String patient_code);

    @GET("expert/query")
    ApiCall<HttpResult<DoctorResult>> getExperts(@Query("dept_id") String dept_id,
                                                 @Query("date") String date);

    /**
     * The Java parameter is named id but fills the {dept_code} segment. begin_time and end_time
     * are passed into the query string exactly as given, with no formatting here.
     */
    @GET("schedule/dept/{dept_code}")
    ApiCall<HttpResult<ExpertsSchedule>> getDeptSchedule(@Path("dept_code") String id,
                                                         @Query("begin_time") String begin_time,
                                                         @Query("end_time") String end_time);

    /**
     * Although it creates a record, this is a GET. All four values travel as query parameters, and
     * the payload type is left raw.
     */
    @GET("appoint/create")
    ApiCall<HttpResult> createAppointment(@Query("schedule_id") String schedule_id,
                                          @Query("pid") String pid,
                                          @Query("start_time") String start_time,
                                          @Query("end_time") String end_time);

    @GET("basic_info/depts")
    ApiCall<HttpResult<List<DeptIntroduceBean>>> getDepartments();

    @GET("register/{patient_code}")
    ApiCall<HttpResult<RegistrationRecordBean>> getRegistrationRecords(@Path("patient_code")
                                                                               String
            patientCode);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segments of the base URL, unlike the relative paths around it.
     */
    @GET("/appointment/records")
    ApiCall<HttpResult<List<AppointmentRecordBean>>> getAppointmentRecords();

    @GET("queue/dept")
    ApiCall<HttpResult<List<QueueCallBean>>> getQueueDepartments();
}
