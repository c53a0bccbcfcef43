/*
 * Hooks a request result is sorted into: one success hook, and error hooks for transport failures,
 * HTTP errors, result errors and errors in general.
 */
package com.soltebex.txutils.network.callback.listener;

import com.soltebex.txutils.network.exception.TxException;

import retrofit2.Response;

public interface ResultListener<T> {

    void onError(TxException e);

    void onSuccess(T t);

    void onNetworkError(Throwable t);

    void onHttpError(Response<T> response);

    void onResultError(TxException e);
}
