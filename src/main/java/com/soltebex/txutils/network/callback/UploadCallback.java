/*
 * Callback contract for an upload: it reports progress as an overall percent and byte count, then
 * either the ready file or an error.
 */
package com.soltebex.txutils.network.callback;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxFile;

public interface UploadCallback {

    void onError(TxException e);

    void onFileReady(TxFile file);

    void onProgress(int totalPercent, long totalBytes);
}
