/*
 * Each method enqueues one request and returns at once. Five methods share a ClinicBillApi
 * service, and the registration records go through the api2 AppointmentApi service; both services
 * are obtained from RetrofitClient when the class loads. The id-based methods look up a single
 * order, while the deposit and payment lookups key on the patient's id card.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.AppointmentApi;
import com.soltebex.txutils.network.api2.ClinicBillApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.ClinicStateBean;
import com.soltebex.txutils.network.model.FeeDepositBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.PayStateBean;
import com.soltebex.txutils.network.model.PaymentRecordsBean;
import com.soltebex.txutils.network.model.RegistrationDetailBean;
import com.soltebex.txutils.network.model.RegistrationRecordBean;

/**
 * Static wrappers for payment orders: their states, the inpatient deposit and the records.
 */
public class FeeService {
    static ClinicBillApi billHttp = RetrofitClient.getService(ClinicBillApi.class);
    /**
     * This is the imported api2 service, not the wrapper of the same name in this package.
     */
    static AppointmentApi registerHttp = RetrofitClient.getService(AppointmentApi.class);

    public static void getRegistrationDetail(String id, ResultCallback<HttpResult<RegistrationDetailBean>> callback) {
        billHttp.getRegistrationDetail(id).enqueue(callback);
    }

    public static void getClinicState(String id, ResultCallback<HttpResult<ClinicStateBean>> callback) {
        billHttp.getClinicState(id).enqueue(callback);
    }

    /**
     * Calls the inpatient balance endpoint, not a generic order-state one, and returns a
     * PayStateBean.
     */
    public static void getPayState(String id, ResultCallback<HttpResult<PayStateBean>> callback) {
        billHttp.getInHospitalBalance(id).enqueue(callback);
    }

    /**
     * The deposit lookup needs both the id card and the name.
     */
    public static void getDepositInfo(String idCard, String name, ResultCallback<HttpResult<FeeDepositBean>> callback) {
        billHttp.getInHospitalDeposit(idCard, name).enqueue(callback);
    }

    public static void getPaymentRecords(String idCard, ResultCallback<HttpResult<PaymentRecordsBean>> callback) {
        billHttp.getPaymentRecords(idCard).enqueue(callback);
    }

    /**
     * Keyed by patientCode rather than the order id used by the id-based methods.
     */
    public static void getRegistrationRecords(String patientCode, ResultCallback<HttpResult<RegistrationRecordBean>> callback) {
        registerHttp.getRegistrationRecords(patientCode).enqueue(callback);
    }
}
