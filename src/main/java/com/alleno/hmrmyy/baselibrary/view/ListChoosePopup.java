/*
 * Shows a list of strings in a system AlertDialog with a cancel button and reports the tapped
 * entry's text and index to the listener. The constructor's context is not kept; the dialog is
 * built on the activity passed to show.
 */
package com.alleno.hmrmyy.baselibrary.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.alleno.hmrmyy.baselibrary.view.listener.OnItemSelectListener;

import java.util.List;

/**
 * A list of choices in a dialog. The list is read when the dialog is shown, so entries added after
 * construction are offered too.
 */
public class ListChoosePopup {

    private final List<String> items;
    /**
     * Can be set or replaced at any time before a tap; when it is null, a tap only closes the
     * dialog.
     */
    private OnItemSelectListener listener;

    public ListChoosePopup(Context context, List<String> items) {
        this.items = items;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onItemSelect(items.get(which), which);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
