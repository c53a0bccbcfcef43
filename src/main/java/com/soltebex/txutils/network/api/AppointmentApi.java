/*
 * Each static method builds one request on a shared service and enqueues it with the caller's
 * callback. None of the methods waits for the result. Only loadDepts returns its call to the
 * caller.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.AppointmentRecordBean;
import com.soltebex.txutils.network.model.DeptIntroduceBean;
import com.soltebex.txutils.network.model.DoctorResult;
import com.soltebex.txutils.network.model.ExpertsSchedule;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.QueueCallBean;
import com.soltebex.txutils.network.model.RegisterBean;

import java.util.List;

/**
 * Static wrappers for departments, schedules, bookings and queues.
 */
public class AppointmentApi {
    /**
     * Fully qualified because this wrapper has the same simple name as the api2 service interface.
     * The service is obtained from RetrofitClient once, when the class loads.
     */
    static com.soltebex.txutils.network.api2.AppointmentApi appointmentHttp =
            RetrofitClient.getService(com.soltebex.txutils.network.api2.AppointmentApi.class);

    /**
     * The departments that take bookings; the running call is handed back so it can be cancelled.
     */
    public static ApiCall<HttpResult<List<RegisterBean.BranchBean.BranchDeptsBean>>> loadDepts(
            ResultCallback<HttpResult<List<RegisterBean.BranchBean.BranchDeptsBean>>> callback) {
        // The call is enqueued before it is returned, so a caller that cancels it stops a request
        // that is already running.
        ApiCall<HttpResult<List<RegisterBean.BranchBean.BranchDeptsBean>>> call = appointmentHttp.getBranchDepts();
        call.enqueue(callback);
        return call;
    }

    public static void loadDepartments(ResultCallback<HttpResult<List<DeptIntroduceBean>>> callback) {
        appointmentHttp.getDepartments().enqueue(callback);
    }

    /**
     * The service takes the department code first and the time range after it, unlike this
     * method's own parameter order.
     */
    public static void loadSchedule(String startTime, String endTime, String deptCode,
                                    ResultCallback<HttpResult<ExpertsSchedule>> callback) {
        appointmentHttp.getDeptSchedule(deptCode, startTime, endTime).enqueue(callback);
    }

    public static void loadRecords(ResultCallback<HttpResult<List<AppointmentRecordBean>>> callback) {
        appointmentHttp.getAppointmentRecords().enqueue(callback);
    }

    public static void getDoctors(String deptId, String date, ResultCallback<HttpResult<DoctorResult>> callback) {
        appointmentHttp.getExperts(deptId, date).enqueue(callback);
    }

    /**
     * Takes no patient argument, unlike getQueueCallsByPatient, which sends a patientCode to a
     * separate endpoint.
     */
    public static void getQueueCalls(ResultCallback<HttpResult<List<QueueCallBean>>> callback) {
        appointmentHttp.getQueueDepartments().enqueue(callback);
    }

    public static void getQueueCallsByPatient(String patientCode, ResultCallback<HttpResult<List<QueueCallBean>>> callback) {
        appointmentHttp.getQueue(patientCode).enqueue(callback);
    }

    /**
     * The booking result has no typed data, so the callback receives a raw HttpResult and learns
     * little beyond its status.
     */
    public static void appoint(String scheduleId, String pid, String startTime, String endTime,
                               ResultCallback<HttpResult> callback) {
        appointmentHttp.createAppointment(scheduleId, pid, startTime, endTime).enqueue(callback);
    }
}
