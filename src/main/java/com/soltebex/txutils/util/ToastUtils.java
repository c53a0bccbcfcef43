/*
 * Every overload leads to show(Context, CharSequence), which shows a short toast on the
 * application context. The overloads without a context take it from TxInitializer, which must be
 * set up before they are called.
 */
package com.soltebex.txutils.util;

import android.content.Context;
import android.widget.Toast;

import com.soltebex.txutils.TxInitializer;

/**
 * Short toasts, shown with the application context unless one is given.
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        show(TxInitializer.getInstance().getContext(), text);
    }

    public static void show(int resId) {
        show(TxInitializer.getInstance().getContext(), resId);
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
