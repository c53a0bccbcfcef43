// Stand-in for the player SDK's repackaged image loader (obfuscated class d): loads nothing and
// reports the load as cancelled.
package com.thx.imageloader.core;

import android.widget.ImageView;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    public void a(String uri, ImageView imageView, com.thx.imageloader.core.d.a listener) {
        listener.onLoadingCancelled(uri, imageView);
    }
}
