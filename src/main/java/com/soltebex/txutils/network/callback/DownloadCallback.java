/*
 * Listener for a file download: progress updates come first, then one final call with the saved
 * file or a TxException.
 */
package com.soltebex.txutils.network.callback;

import com.soltebex.txutils.network.exception.TxException;

import java.io.File;

/**
 * Download progress (percent, bytes so far), then the saved file or an error; called on the main
 * thread.
 */
public interface DownloadCallback {

    void onProgress(int percent, long bytes);

    void onError(TxException e);

    void onSuccess(File file);
}
