package com.soltebex.txutils.network.callback;

import android.content.Context;

import com.soltebex.txutils.network.exception.TxException;

/**
 * Holds a context and declares success, error and finish hooks for subclasses.
 */
public abstract class ErrorCallback {

    private Context context;

    public ErrorCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess();

    public abstract void onError(TxException e);

    public abstract void onFinish();
}
