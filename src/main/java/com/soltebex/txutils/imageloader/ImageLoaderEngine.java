/*
 * Pluggable loading back end. The request passed in carries the url, the target view and the
 * placeholder.
 */
package com.soltebex.txutils.imageloader;

import android.content.Context;

/**
 * Loads the image of a request into its view.
 */
public interface ImageLoaderEngine {
    void display(Context context, ImageLoader request);
}
