/*
 * Checks once per call whether a newer build exists. It sends the configured app key and the
 * platform string "android" to the version API, and if the returned version code is above the
 * installed one it shows a dialog whose positive button opens the download URL. The request runs
 * asynchronously through ResultCallback. onError does nothing, so a failed check shows nothing at
 * all. The dialog is built on the activity that was passed in, so that activity must still be
 * showing when the reply arrives.
 */
package com.soltebex.txutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.soltebex.txutils.network.api2.VersionApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.UpdateInfoBean;

/**
 * Asks the server for the newest version and offers the download when it is newer than this one.
 */
public class UpdateManager {

    public static void checkUpdate(final Activity activity) {
        String appKey = TxInitializer.getInstance().getConfig().getAppKey();
        RetrofitClient.getService(VersionApi.class).getVersion(appKey, "android")
                .enqueue(new ResultCallback<HttpResult<UpdateInfoBean>>(false) {
                    @Override
                    public void onError(TxException e) {
                    }

                    @Override
                    public void onSuccess(HttpResult<UpdateInfoBean> result) {
                        final UpdateInfoBean info = result.getData();
                        // A finishing activity can no longer show a dialog, so the reply is
                        // dropped. An equal or lower server code also means no prompt: for
                        // example, server 12 against installed 12 returns here.
                        if (activity.isFinishing() || info.getVersion_code() <= currentVersion(activity)) {
                            return;
                        }
                        new AlertDialog.Builder(activity)
                                .setTitle("发现新版本 " + info.getVersion_name())
                                .setMessage(info.getDescription())
                                .setNegativeButton("以后再说", null)
                                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // ACTION_VIEW on the URL hands the link to whatever app
                                        // the system picks; this class downloads nothing itself.
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
                                    }
                                })
                                .show();
                    }
                });
    }

    private static int currentVersion(Activity activity) {
        try {
            // Returns the versionCode of this package. If the package manager cannot find the
            // package, 0 is used, so any server code above 0 counts as newer.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
