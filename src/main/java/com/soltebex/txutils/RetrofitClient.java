/*
 * Builds Retrofit proxies for API interfaces. getService uses the client that TxInitializer holds,
 * while getServiceWithClient lets a caller pass its own OkHttpClient.
 */
package com.soltebex.txutils;

import com.soltebex.txutils.network.TxGsonConverterFactory;
import com.soltebex.txutils.network.converter.ResponseConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Retrofit services of the hospital API, at the base URL the resource tx_base_url sets, over the
 * shared client of TxInitializer.
 */
public class RetrofitClient {

    public static <T> T getService(Class<T> service) {
        return getServiceWithClient(service, TxInitializer.getInstance().getHttpClient());
    }

    public static <T> T getServiceWithClient(Class<T> service, OkHttpClient client) {
        // Every call builds a new Retrofit instance, so a caller that makes several requests
        // should keep the returned proxy. The base URL is read through TxInitializer's context on
        // each call.
        return new Retrofit.Builder()
                .baseUrl(TxInitializer.getInstance().getContext().getString(R.string.tx_base_url))
                .client(client)
                .addCallAdapterFactory(TxGsonConverterFactory.create())
                .addConverterFactory(ResponseConverterFactory.createDefault())
                .build()
                .create(service);
    }
}
