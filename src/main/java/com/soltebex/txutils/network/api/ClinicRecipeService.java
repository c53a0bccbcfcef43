/*
 * Picks one of two ClinicBillApi endpoints by whether a payment id is present, then enqueues the
 * request with the caller's callback.
 */
package com.soltebex.txutils.network.api;

import android.text.TextUtils;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.ClinicBillApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.ClinicRecipe;
import com.soltebex.txutils.network.model.HttpResult;

/**
 * The prescriptions of a visit: those of one payment when its id is known, else those of the
 * visit (is_fee "0" still to pay, "1" paid).
 */
public class ClinicRecipeService {
    static ClinicBillApi recipeHttp = RetrofitClient.getService(ClinicBillApi.class);

    public static void getClinicRecipe(String id, String registerId, String isFee, ResultCallback<HttpResult<ClinicRecipe>> callback) {
        // The text "null" counts as absent, just like null and "". For example, id "null" with
        // registerId "R1" takes the per-visit endpoint; only a real id reaches getClinicFeeDetail.
        if (TextUtils.isEmpty(id) || "null".equals(id)) {
            recipeHttp.getClinicRecipe(registerId, isFee).enqueue(callback);
        } else {
            recipeHttp.getClinicFeeDetail(id, registerId, isFee).enqueue(callback);
        }
    }
}
