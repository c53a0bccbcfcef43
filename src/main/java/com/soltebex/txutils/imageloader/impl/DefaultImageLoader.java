/*
 * Glide-backed ImageLoaderEngine. init registers a new instance as the engine of the
 * ImageLoaderManager singleton, and display turns each request into one Glide load.
 */
package com.soltebex.txutils.imageloader.impl;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.soltebex.txutils.ImageLoaderManager;
import com.soltebex.txutils.imageloader.ImageLoader;
import com.soltebex.txutils.imageloader.ImageLoaderEngine;

/**
 * The default engine, over Glide.
 */
public class DefaultImageLoader implements ImageLoaderEngine {

    public static void init(Context context) {
        ImageLoaderManager.getInstance().setEngine(new DefaultImageLoader());
    }

    @Override
    public void display(Context context, ImageLoader request) {
        // The placeholder doubles as the error image, so a failed load leaves the placeholder
        // showing.
        Glide.with(context).load(request.getUrl())
                .placeholder(request.getPlaceholder())
                .error(request.getPlaceholder())
                .into(request.getImageView());
    }
}
