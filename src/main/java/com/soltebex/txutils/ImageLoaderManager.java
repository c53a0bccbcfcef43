/*
 * Gives one shared entry point for showing images. TxInitializer stores an engine through
 * setEngine, and every display call forwards to that engine.
 */
package com.soltebex.txutils;

import android.content.Context;
import android.widget.ImageView;

import com.soltebex.txutils.imageloader.ImageLoader;
import com.soltebex.txutils.imageloader.ImageLoaderEngine;

/**
 * Shows images by URL through the engine TxInitializer set.
 */
public class ImageLoaderManager {

    private static final ImageLoaderManager instance = new ImageLoaderManager();

    private ImageLoaderEngine engine;

    public static ImageLoaderManager getInstance() {
        return instance;
    }

    public void setEngine(ImageLoaderEngine engine) {
        this.engine = engine;
    }

    public void display(Context context, ImageLoader request) {
        // setEngine must have been called first; with no engine set, this throws
        // NullPointerException.
        engine.display(context, request);
    }

    public void displayUrl(Context context, String url, ImageView imageView) {
        // Builds a request with only the URL, the target view and the builder's defaults, then
        // sends it through display.
        display(context, new ImageLoader.RequestBuilder().url(url).imageView(imageView).applyDefaults().build());
    }
}
