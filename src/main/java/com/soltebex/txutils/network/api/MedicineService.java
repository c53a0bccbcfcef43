/*
 * Wraps PriceApi in two static helpers that share one proxy. One looks up a list of TxMedicine by
 * name and the other looks up one by code; each passes the callback straight to enqueue.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.PriceApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.TxMedicine;

import java.util.List;

public class MedicineService {
    /**
     * Built once when the class loads and shared by both helpers.
     */
    static PriceApi medicineHttp = RetrofitClient.getService(PriceApi.class);

    public static void loadMedicines(String name, ResultCallback<HttpResult<List<TxMedicine>>> callback) {
        medicineHttp.getPrices(name).enqueue(callback);
    }

    public static void loadMedicineDetail(String code, ResultCallback<HttpResult<TxMedicine>> callback) {
        medicineHttp.getPrice(code).enqueue(callback);
    }
}
