/*
 * Re-exports the base library's resource ids from the app's R class, which is imported explicitly,
 * grouped by kind.
 */
package com.alleno.hmrmyy.baselibrary;

import com.alleno.hmrmyy.R;

/**
 * The base library's resources, under the names its classes use.
 */
public final class ResourceIds {

    /**
     * The nested class names are lowercase to mirror R's own inner classes, so
     * ResourceIds.layout.x reads like R.layout.x.
     */
    public static final class layout {
        public static final int item_op_text_bottom = R.layout.item_op_text_bottom;
        public static final int item_op_text_right = R.layout.item_op_text_right;
        public static final int tx_empty_view = R.layout.tx_empty_view;
        public static final int tx_error_view = R.layout.tx_error_view;
        public static final int activity_image_browser = R.layout.activity_image_browser;
        public static final int item_image_browser = R.layout.item_image_browser;
    }

    /**
     * These are view ids found inside the layouts above; each must exist in the layout it is
     * looked up in.
     */
    public static final class id {
        public static final int llContainer = R.id.llContainer;
        public static final int ivIcon = R.id.ivIcon;
        public static final int tvName = R.id.tvName;
        public static final int tvSubName = R.id.tvSubName;
        public static final int pagerview = R.id.pagerview;
        public static final int progress = R.id.progress;
        public static final int photoview = R.id.photoview;
    }

    /**
     * Each value is a string resource id, to be resolved with getString rather than used as text.
     */
    public static final class string {
        public static final int common_browse_picture = R.string.common_browse_picture;
        public static final int common_wrong_param = R.string.common_wrong_param;
        public static final int picture_download_failed = R.string.picture_download_failed;
    }

    /**
     * This is a drawable resource id, not a Drawable; it must be loaded through a Context or
     * passed to an API that takes a resource id.
     */
    public static final class drawable {
        public static final int default_img = R.drawable.default_img;
    }
}
