/*
 * Base for file request results: subclasses receive either the result value or a TxException. The
 * context is optional and stays null with the no-argument constructor.
 */
package com.soltebex.txutils.network.callback;

import android.content.Context;

import com.soltebex.txutils.network.exception.TxException;

public abstract class FileCallback<T> {

    private Context context;

    public FileCallback() {
    }

    public FileCallback(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void onError(TxException e);

    public abstract void onSuccess(T response);

}
