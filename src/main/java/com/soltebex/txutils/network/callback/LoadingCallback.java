/*
 * Base Retrofit callback that shows an optional progress dialog while a call runs and sorts each
 * outcome into the ResultListener hooks that subclasses implement. A failure goes to
 * onNetworkError, a non-2xx status to onHttpError, and a 2xx body to onSuccess, onError or
 * onResultError, depending on whether it is an HttpResult and its flags. ApiCall calls showLoading
 * before the request and dismissLoading after each outcome.
 */
package com.soltebex.txutils.network.callback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.soltebex.txutils.R;
import com.soltebex.txutils.TxInitializer;
import com.soltebex.txutils.network.callback.listener.ResultListener;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class LoadingCallback<T> implements ResultListener<T>, Callback<T> {

    protected Context loadingContext;
    protected ProgressDialog progressDialog;

    protected LoadingCallback() {
    }

    protected LoadingCallback(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    /**
     * A null context leaves both fields null, so showLoading and dismissLoading do nothing.
     */
    protected LoadingCallback(Context context) {
        if (context != null) {
            this.loadingContext = context;
            progressDialog = new ProgressDialog(context);
        }
    }

    private void setupDialog(final Call<T> call) {
        // The message text comes from the context held by TxInitializer, not from the dialog's own
        // context.
        progressDialog.setMessage(TxInitializer.getInstance().getContext().getString(R.string.tx_loading));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        // Back-press cancel cancels the request. Touching outside the dialog does not
        // cancel it.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                call.cancel();
            }
        });
    }

    public void dismissLoading() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    public void showLoading(final Call<T> call) {
        if (progressDialog != null) {
            // Setup runs before show so the message and cancel listener are already in place when
            // the dialog appears.
            setupDialog(call);
            progressDialog.show();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Every transport failure goes to onNetworkError, with the call dropped.
        onNetworkError(t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A null response is reported through onResultError with the cache-reading error text.
        if (response == null) {
            onResultError(new TxException(TxInitializer.getInstance().getContext().getString(R.string.tx_error_reading_cache)));
            return;
        }
        if (response.isSuccessful()) { // HTTP status 2xx
            T body = response.body();
            if (body instanceof String) {
                // String bodies are also logged at debug level before dispatch.
                Log.d("devsuccess", body.toString());
            }
            if (body instanceof HttpResult) { // normal return type
                if (((HttpResult) body).isSuccess()) {
                    // A successful HttpResult without data goes to onError with code 30300,
                    // never to onSuccess.
                    if (((HttpResult) body).getData() == null) {
                        onError(new TxException(TxException.CODE_EMPTY_DATA));
                    }else {
                        onSuccess(body);
                    }
                } else {
                    // A failed result flagged as empty goes to onError. Any other failure goes
                    // to onResultError.
                    if (((HttpResult) body).isEmpty()) { // 数据为空交给onfailure
                        onError(new TxException((HttpResult) body));
                    } else {
                        onResultError(new TxException((HttpResult) body));
                    }
                }
            } else { // not normal return type, 非正常返回类型
                // Bodies that are not HttpResult, a null body included, go to onSuccess without
                // any check.
                onSuccess(body);
            }

        } else { // HTTP status not 2xx
            // The whole Response is passed so handlers can read its code and message.
            onHttpError(response);
        }
    }
}
