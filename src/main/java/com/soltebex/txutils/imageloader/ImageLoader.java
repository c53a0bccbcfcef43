/*
 * Immutable image request. Set url and imageView on RequestBuilder, optionally call applyDefaults,
 * then call build, which copies the builder's values into final fields. An ImageLoaderEngine later
 * reads those fields to do the load.
 */
package com.soltebex.txutils.imageloader;

import android.widget.ImageView;

/**
 * One image request: where from, into which view, with which placeholder.
 */
public class ImageLoader {
    private final String url;
    private final ImageView imageView;
    /**
     * A drawable or color resource id. It stays 0 unless applyDefaults was called on the builder.
     */
    private final int placeholder;

    private ImageLoader(RequestBuilder builder) {
        url = builder.url;
        imageView = builder.imageView;
        placeholder = builder.placeholder;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public static class RequestBuilder {
        private String url;
        private ImageView imageView;
        private int placeholder;

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Uses the platform's dark gray color, which DefaultImageLoader shows both while loading
         * and after a failed load.
         */
        public RequestBuilder applyDefaults() {
            placeholder = android.R.color.darker_gray;
            return this;
        }

        public ImageLoader build() {
            return new ImageLoader(this);
        }
    }
}
