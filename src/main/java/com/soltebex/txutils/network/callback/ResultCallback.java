package com.soltebex.txutils.network.callback;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.soltebex.txutils.R;
import com.soltebex.txutils.TxInitializer;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.bean.RequestOptions;
import com.soltebex.txutils.bean.Toggle;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.NetworkUtils;
import com.soltebex.txutils.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

/**
 * Default error handling for ResultListener. Toasts are shown only while showToast is true, which
 * is the default, and errors become onError(TxException). Subclasses still implement onSuccess
 * and onError.
 */
public abstract class ResultCallback<T> extends LoadingCallback<T> {

    protected boolean showToast = true;

    public ResultCallback() {
    }

    public ResultCallback(boolean showToast) {
        this.showToast = showToast;
    }

    public ResultCallback(ProgressDialog progressDialog, boolean showToast) {
        super(progressDialog);
        this.showToast = showToast;
    }

    public ResultCallback(Context context) {
        super(context);
    }

    public ResultCallback(Context context, boolean showToast) {
        super(context);
        this.showToast = showToast;
    }

    @Override
    public void onNetworkError(final Throwable t) {
        // Shown whenever the device is offline, on top of any toast from the branches below.
        if (!NetworkUtils.isNetworkAvailable(TxInitializer.getInstance().getContext()) && showToast) {
            ToastUtils.show(R.string.tx_please_check_network);
        }

        String msg = t.getMessage();
        // SocketExceptions and messages containing "Canceled" stop here: no toast from below and
        // no onError. The stack trace is always printed.
        if (TextUtils.isEmpty(t.getMessage()) || !t.getMessage().contains("Canceled")) {
            if (!(t instanceof SocketException)) {
                if (t instanceof SocketTimeoutException) {
                    if (showToast) {
                        ToastUtils.show(R.string.tx_network_slow);
                    }
                    onError(new TxException("网络连接较慢，请检查后重试"));
                } else if (t instanceof UnknownHostException) {
                    if (showToast) {
                        ToastUtils.show(R.string.tx_please_check_network);
                    }
                    onError(new TxException("请检查网络连接"));
                } else {
                    // A message mentioning "token" is shown as the generic retry text. An empty
                    // message shows no toast but still reaches onError.
                    if (showToast && !TextUtils.isEmpty(msg)) {
                        if (msg.contains("token")) {
                            ToastUtils.show(R.string.tx_try_later);
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                    onError(new TxException(msg));
                }
            }
        }
        t.printStackTrace();
    }

    @Override
    public void onHttpError(Response<T> response) {
        Logger2.logMessage(response.message());
        if (showToast) {
            // Status 504 shows the network hint even when the message is empty. onError always
            // receives the HTTP status message.
            if (response.code() == 504) ToastUtils.show(R.string.tx_please_check_network);
            else if (!TextUtils.isEmpty(response.message())) {
                ToastUtils.show(response.message());
            }
        }
        onError(new TxException(response.message()));
    }

    @Override
    public void onResultError(final TxException e) {
        // Code 30300 never shows a toast. Code 30006 logs out instead of calling onError.
        if (showToast && e.getResultCode() != TxException.CODE_EMPTY_DATA) {
            ToastUtils.show(e.getDetailMessage());
        }
        if (e.getResultCode() == TxException.INVALID_TOKEN) {
            logout();
        }else {
            onError(e);
        }
        e.printStackTrace();
    }

    /**
     * Ends the user session, then passes a Toggle(true) and a RequestOptions with forceNetwork set
     * to the default EventBus.
     */
    public void logout() {
        UserSession.logout();
        EventBus.getDefault().post(new Toggle(true));
        EventBus.getDefault().post(new RequestOptions().setForceNetwork(true));
    }
}
