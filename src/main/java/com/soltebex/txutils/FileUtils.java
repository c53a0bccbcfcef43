/*
 * Moves files to and from servers through two static helpers. uploadFile reads the picked content
 * fully into memory on the calling thread, then posts it as a multipart form to the URL in
 * tx_upload_url. downloadFile streams a URL into a folder on the OkHttp thread and reports
 * progress, success or error through AppExecutor.execute2.
 */
package com.soltebex.txutils;

import android.content.Context;
import android.net.Uri;

import com.soltebex.txutils.network.api2.UploadApi;
import com.soltebex.txutils.network.callback.DownloadCallback;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.executor.AppExecutor;
import com.soltebex.txutils.network.model.TxFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Okio;

/**
 * Uploads a picked file to the file server and downloads files into a folder.
 */
public class FileUtils {

    public static void uploadFile(Uri uri, ResultCallback<TxFile> callback) {
        Context context = TxInitializer.getInstance().getContext();
        // The last segment of the URI names the upload, both as the name argument and as the form
        // part's file name.
        String name = uri.getLastPathSegment();
        String type = context.getContentResolver().getType(uri);
        byte[] bytes;
        // The whole file is held as one byte array, so memory use grows with the file size, and
        // the read blocks whatever thread called this method.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bytes = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException | RuntimeException e) {
            callback.onError(new TxException(e.getMessage()));
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), bytes);
        RetrofitClient.getService(UploadApi.class)
                .uploadFile(context.getString(R.string.tx_upload_url), name, "image", MultipartBody.Part.createFormData("file", name, body))
                .enqueue(callback);
    }

    public static void downloadFile(String url, String dir, final DownloadCallback callback) {
        final AppExecutor executor = AppExecutor.getInstance();
        final File file = new File(dir, Uri.parse(url).getLastPathSegment());
        TxInitializer.getInstance().getHttpClient().newCall(new Request.Builder().url(url).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        executor.execute2(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(new TxException(e.getMessage()));
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            if (!response.isSuccessful()) {
                                throw new IOException("下载失败：" + response.code());
                            }
                            // If mkdirs fails, the FileOutputStream below throws
                            // FileNotFoundException, which is an IOException and so goes to the
                            // catch.
                            file.getParentFile().mkdirs();
                            // contentLength is -1 when the server sends no length; that case
                            // reports a percent of 0 throughout.
                            long total = response.body().contentLength();
                            long done = 0;
                            byte[] buffer = new byte[8192];
                            try (InputStream in = response.body().byteStream();
                                 OutputStream out = new FileOutputStream(file)) {
                                for (int n; (n = in.read(buffer)) != -1; ) {
                                    out.write(buffer, 0, n);
                                    done += n;
                                    // Copied into a final local so that each posted Runnable
                                    // reports the total at its own read. For example, after 8192
                                    // of 16384 bytes the percent is 50 and the bytes value is
                                    // 8192.
                                    final long bytes = done;
                                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                                    executor.execute2(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onProgress(percent, bytes);
                                        }
                                    });
                                }
                            }
                            // Posted only after the try-with-resources block has closed the output
                            // stream, so the file is complete when onSuccess receives it.
                            executor.execute2(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(file);
                                }
                            });
                        } catch (final IOException e) {
                            // Deletes the partly written file, then reuses onFailure so that HTTP
                            // errors and IO errors both reach onError the same way.
                            file.delete();
                            onFailure(call, e);
                        } finally {
                            // Closing the response in finally releases the connection whether the
                            // download succeeded or failed.
                            response.close();
                        }
                    }
                });
    }
}
