/*
 * A call-adapter factory that Retrofit asks about each service method's return type. It builds a
 * ResponseCallAdapter only when that type is a parameterized ApiCall.
 */
package com.soltebex.txutils.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class TxGsonConverterFactory extends CallAdapter.Factory {

    public static TxGsonConverterFactory create() {
        return new TxGsonConverterFactory();
    }

    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?> responseCallAdapter = null;
        // Any other return type, and a raw ApiCall without a type argument, leave the result null.
        // That tells Retrofit this factory cannot adapt the method.
        if (getRawType(returnType) == ApiCall.class) {
            if (returnType instanceof ParameterizedType) {
                // For ApiCall<User>, the first type argument, User, becomes the response type
                // passed to the adapter.
                Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
                responseCallAdapter = new ResponseCallAdapter(responseType);
            }
        }
        return responseCallAdapter;
    }
}
