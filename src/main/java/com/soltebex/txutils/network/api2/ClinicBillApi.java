/*
 * Outpatient and inpatient fee endpoints. They cover balances, deposits, recipes, bills, visit
 * records, registration detail and payment records, each returned through ApiCall in an HttpResult
 * envelope. Some take identifiers in the path and others as query parameters. The read-only detail
 * and record lookups carry a 600-second Cache-Control allowance, while the balance, bill-list and
 * state calls carry none.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.ClinicRecipe;
import com.soltebex.txutils.network.model.ClinicRecordBean;
import com.soltebex.txutils.network.model.ClinicStateBean;
import com.soltebex.txutils.network.model.FeeBillBean;
import com.soltebex.txutils.network.model.FeeDepositBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.InPatientListBean;
import com.soltebex.txutils.network.model.PayStateBean;
import com.soltebex.txutils.network.model.PaymentRecordsBean;
import com.soltebex.txutils.network.model.RegistrationDetailBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 门诊费相关接口
 */

public interface ClinicBillApi {
    /**
     * Shares the in_hospital/balance prefix with getInHospitalDeposit. Here the id is an extra
     * path segment and the result is a PayStateBean, while the other sends id_card and name as
     * query parameters and yields a FeeDepositBean.
     */
    @GET("in_hospital/balance/{id}")
    ApiCall<HttpResult<PayStateBean>> getInHospitalBalance(@Path("id") String id);

    /**
     * register_id selects the visit, and is_fee is passed through unchanged as a string.
     * getClinicFeeDetail returns the same ClinicRecipe shape from a different path.
     */
    @GET("clinic/recipe")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<ClinicRecipe>> getClinicRecipe(@Query("register_id") String register_id,
                                                      @Query("is_fee") String is_fee);

    /**
     * Takes the same three parameters as getClinicRecords but targets clinic/bills and sends no
     * Cache-Control header.
     */
    @GET("clinic/bills")
    ApiCall<HttpResult<List<ClinicRecordBean>>> getClinicBills(@Query("patient_code") String patient_code,
                                                               @Query("begin_time") String begin_time,
                                                               @Query("end_time") String end_time);

    @GET("clinic/{id}")
    ApiCall<HttpResult<ClinicStateBean>> getClinicState(@Path("id") String id);

    /**
     * finance_no and type are both query parameters. A cached response up to 600 seconds old may
     * be accepted.
     */
    @GET("clinic_record/bills")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<FeeBillBean>> getFeeBills(@Query("finance_no") String finance_no, @Query("type") String type);

    @GET("clinic/record")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<List<ClinicRecordBean>>> getClinicRecords(@Query("patient_code") String patient_code,
                                                                 @Query("begin_time") String begin_time,
                                                                 @Query("end_time") String end_time);

    @GET("register_status/{id}")
    ApiCall<HttpResult<RegistrationDetailBean>> getRegistrationDetail(@Path("id") String id);

    @GET("in_hospital/bills")
    ApiCall<HttpResult<InPatientListBean>> getInPatientBills(@Query("name") String name,
                                                             @Query("id_card") String id_card);

    /**
     * Combines a path id with the same register_id and is_fee query parameters used by
     * getClinicRecipe.
     */
    @GET("clinic/fee_detail/{id}")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<ClinicRecipe>> getClinicFeeDetail(@Path("id") String id,
                                                      @Query("register_id") String register_id,
                                                      @Query("is_fee") String is_fee);

    /**
     * The ID card number is placed in the path and URL-encoded there. getInPatientBills and
     * getInHospitalDeposit instead send id_card as a query parameter.
     */
    @GET("payment_records/{id_card}")
    ApiCall<HttpResult<PaymentRecordsBean>> getPaymentRecords(@Path("id_card") String id_card);

    @GET("in_hospital/balance")
    ApiCall<HttpResult<FeeDepositBean>> getInHospitalDeposit(@Query("id_card") String id_card,
                                                              @Query("name") String name);
}
