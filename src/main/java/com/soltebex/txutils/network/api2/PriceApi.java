/*
 * Self-pay price lookups. The prices endpoint searches by item_name and returns a list of
 * TxMedicine, and price fetches one by item_code.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.TxMedicine;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 自费价格接口
 */

public interface PriceApi {
    @GET("prices")
    ApiCall<HttpResult<List<TxMedicine>>> getPrices(@Query("item_name") String item_name);

    @GET("price")
    ApiCall<HttpResult<TxMedicine>> getPrice(@Query("item_code") String item_code);
}
