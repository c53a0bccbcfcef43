/*
 * Opens an ad's URL in an app that can view it and reports the result through an optional
 * callback. showInBrowser builds an ACTION_VIEW intent and asks the package manager which
 * activities handle it. It then either launches the only match directly or shows a chooser dialog,
 * whose click and dismiss listeners finish the flow. The two boolean fields are shared between
 * showInBrowser and those listeners.
 */
package com.youku.player.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.baseproject.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击广告后打开广告地址。
 * 只有一个应用能打开时直接打开，否则弹出选择框让用户选择应用。
 * */
public class AdDetailHelper   {

	private static final String TAG = AdDetailHelper.class.getSimpleName();

    /**
     * Reset at the start of each showInBrowser call and set by the chooser's item click, so the
     * dismiss listener can tell a pick from a cancel.
     */
    boolean choosedActivity = false;
    /**
     * True from just before the chooser is shown until its dismiss listener runs.
     */
    boolean onChooserDlgShow = false;
    private Context context;
    public AdDetailHelper(Context context){
        this.context = context;
    }
    private Context getContext(){
        return context;
    }

    /**
     *  广告地址打开结果的回调，可以传 null。
     */
    public interface OnShowAdvInBrowserResult{
        public void onSuccess();
        public void onFail();
    }
    public void showInBrowser(String originlUrl , final OnShowAdvInBrowserResult onShowAdvInBrowserResult){
        choosedActivity = false;
         String url = originlUrl ;
        // Null and empty strings both count as empty here, so neither reaches Uri.parse.
        if(TextUtils.isEmpty(url)){
            Logger.e(TAG,"无地址");
            if(null!=onShowAdvInBrowserResult){
                onShowAdvInBrowserResult.onFail();
            }
            return;
        }
        try {
            final Intent advIntent = new Intent();
            // 设置intent动作
            advIntent.setAction(Intent.ACTION_VIEW);
            // 设置intent要查看的网址
            advIntent.setData(Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored Context is not an
            // Activity.
            advIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // With flags 0 the query is not limited to default-category activities, so the list
            // can hold more handlers than a plain startActivity would consider.
            final List<ResolveInfo> activities =  getContext().getPackageManager().queryIntentActivities(advIntent, 0);
            // Only exactly one handler skips the dialog. Zero handlers also go on to the chooser,
            // which then has no items, and only its dismissal reports onFail.
            if (activities.size() == 1) {
                getContext().startActivity(advIntent);
                if(null!=onShowAdvInBrowserResult){
                    onShowAdvInBrowserResult.onSuccess();
                }
                return;
            }
            // Labels are added in the same order as activities, so the dialog's which index maps
            // straight back into that list.
            List<String> ls = new ArrayList<String>();
            for(ResolveInfo info:activities){
                ls.add(info.loadLabel(getContext().getPackageManager()).toString()) ;
            }
            AlertDialog.Builder b = new AlertDialog.Builder(getContext());

            b.setTitle("选择要打开的应用");
            b.setItems(ls.toArray( new CharSequence[ls.size()]), new AlertDialog.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    choosedActivity = true;
                    ResolveInfo info = activities.get(which);
                    // Restricts the shared intent to the chosen app's package before launching it.
                    advIntent.setPackage(info.activityInfo.packageName);
                    getContext().startActivity(advIntent);
                    if(null!=onShowAdvInBrowserResult){
                        onShowAdvInBrowserResult.onSuccess();
                    }
                }
            });
            AlertDialog deal = b.create();
            // Clicking an item also dismisses the dialog, so this runs after a pick too;
            // choosedActivity keeps it from reporting onFail after onSuccess.
            deal.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onChooserDlgShow = false;
                    if(!choosedActivity) {
                        if (null != onShowAdvInBrowserResult) {
                            onShowAdvInBrowserResult.onFail();
                        }
                    }
                }
            });
            onChooserDlgShow = true;
            deal.show();
        } catch (Exception e) {
            Logger.e(TAG,"广告点击打开失败 e ="+e);
            if(null!=onShowAdvInBrowserResult){
                onShowAdvInBrowserResult.onFail();
            }
        }

    }




}
