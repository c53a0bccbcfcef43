/*
 * Wraps a Retrofit Call so a LoadingCallback is driven through one request. The loading-show task
 * is handed to the network manager's execute2 before the request is enqueued. When Retrofit
 * reports a failure or a response, one task runs the matching callback method and then
 * dismissLoading.
 */
package com.soltebex.txutils.network;

import android.os.Handler;
import android.os.Looper;

import com.soltebex.txutils.TxInitializer;
import com.soltebex.txutils.network.callback.LoadingCallback;
import com.soltebex.txutils.network.executor.AppExecutor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCall<T> {

    private final Call<T> call;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }

    public void enqueue(final LoadingCallback<T> callback) {
        final AppExecutor executor = TxInitializer.getInstance().getNetworkManager();
        // showLoading receives the wrapped call, so cancelling the dialog can cancel this request.
        executor.execute2(new Runnable() {
            @Override
            public void run() {
                callback.showLoading(call);
            }
        });
        // The request is enqueued right after the show task is handed off. Each outcome posts its
        // own task to the same executor.
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(final Call<T> call, final Throwable t) {
                executor.execute2(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(call, t);
                        // dismissLoading runs after onFailure, so the dialog stays up while the
                        // failure is handled.
                        callback.dismissLoading();
                    }
                });
            }

            @Override
            public void onResponse(final Call<T> call, final Response<T> response) {
                executor.execute2(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(call, response);
                        callback.dismissLoading();
                    }
                });
            }
        });
    }
}
