/*
 * Four static wrappers over one FamilyApi service, built from RetrofitClient on class load. Each
 * enqueues its request with the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.FamilyApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.AddFamilyBean;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Static wrappers for the logged-in user's family members (patients).
 */
public class HttpClient2 {
    static FamilyApi familyHttp = RetrofitClient.getService(FamilyApi.class);

    public static void getFamilies(ResultCallback<HttpResult<List<FamilyBean>>> callback) {
        familyHttp.getFamilyMembers().enqueue(callback);
    }

    /**
     * Add and update take a prebuilt okhttp RequestBody, so the caller chooses the payload and its
     * content type. Add returns the new member's data; update returns only a status.
     */
    public static void addFamily(RequestBody body, ResultCallback<HttpResult<AddFamilyBean>> callback) {
        familyHttp.addFamilyMember(body).enqueue(callback);
    }

    public static void updateFamily(RequestBody body, ResultCallback<HttpResult> callback) {
        familyHttp.updateFamilyMember(body).enqueue(callback);
    }

    /**
     * Deletion is keyed by id card number, not by a member id.
     */
    public static void deleteFamily(String idCard, ResultCallback<HttpResult> callback) {
        familyHttp.deleteFamilyMember(idCard).enqueue(callback);
    }
}
