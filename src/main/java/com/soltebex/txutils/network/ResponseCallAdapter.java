/*
 * A Retrofit call adapter that keeps the response type it was built with and turns each raw Call
 * into an ApiCall.
 */
package com.soltebex.txutils.network;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class ResponseCallAdapter implements CallAdapter {

    private final Type responseType;

    public ResponseCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    public <R> ApiCall<?> wrap(Call<R> call) {
        return new ApiCall<>(call);
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call call) {
        // The raw Call is wrapped unchanged, so cancel and enqueue on the ApiCall act on it.
        return wrap(call);
    }

}
