/*
 * Sorts empty results out before ResultCallback's own handling. Both entry points end in onFinish,
 * so a subclass gets a single end hook per request, e.g. to hide a spinner.
 */
package com.soltebex.txutils.network.callback;

import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A ResultCallback that hands over the data of the HttpResult: onSuccess(data), onEmpty() for an
 * empty result (code 30300 or no data), onError otherwise, and onFinish() after each outcome. The
 * data is a list, so that onSuccess(T) stays apart from onSuccess(HttpResult<T>) once erased.
 */
public abstract class ResponseCallback<T extends List<?>> extends ResultCallback<HttpResult<T>> {

    @Override
    public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
        HttpResult<T> body = response == null ? null : response.body();
        // For example, a successful response whose body has isSuccess true and data null goes to
        // onEmpty instead of onSuccess. A null response or null body goes to the superclass.
        if (response != null && response.isSuccessful() && body != null
                && (body.isEmpty() || body.isSuccess() && body.getData() == null)) {
            onEmpty();
        } else {
            super.onResponse(call, response);
        }
        onFinish();
    }

    @Override
    public void onFailure(Call<HttpResult<T>> call, Throwable t) {
        super.onFailure(call, t);
        onFinish();
    }

    @Override
    public final void onSuccess(HttpResult<T> result) {
        // Unwraps the data for the list overload. The method is final so that subclasses handle
        // only the list.
        onSuccess(result.getData());
    }

    public abstract void onSuccess(T data);

    public void onEmpty() {
    }

    public void onFinish() {
    }
}
