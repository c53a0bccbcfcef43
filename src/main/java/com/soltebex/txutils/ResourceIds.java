/*
 * Groups the library's resource ids under lowercase holders shaped like R, so library code can
 * write ResourceIds.id.name the way it would write R.id.name. Each value equals the R field of the
 * same name.
 */
package com.soltebex.txutils;

/**
 * The library's resources, under the names its classes use.
 */
public final class ResourceIds {

    public static final class string {
        public static final int tx_app_name = R.string.tx_app_name;
    }

    public static final class layout {
        public static final int tip_with_close_layout = R.layout.tip_with_close_layout;
        public static final int activity_tx_web_view = R.layout.activity_tx_web_view;
    }

    public static final class id {
        public static final int ll_close_tip = R.id.ll_close_tip;
        public static final int tv_tips = R.id.tv_tips;
        public static final int wv = R.id.wv;
    }

    public static final class drawable {
        public static final int tx_clearimage = R.drawable.tx_clearimage;
    }

    public static final class anim {
        public static final int slide_down_out = R.anim.slide_down_out;
    }

    /**
     * Each int[] is the attribute set passed to obtainStyledAttributes. The int fields after it
     * are indexes into the TypedArray that call returns; for example, CircleButton_radius is valid
     * only with the CircleButton set, not with tip or CleanableEditText.
     */
    public static final class styleable {
        public static final int[] CircleButton = R.styleable.CircleButton;
        public static final int CircleButton_radius = R.styleable.CircleButton_radius;
        public static final int CircleButton_back_color = R.styleable.CircleButton_back_color;
        public static final int[] CleanableEditText = R.styleable.CleanableEditText;
        public static final int CleanableEditText_clear_size = R.styleable.CleanableEditText_clear_size;
        public static final int[] tip = R.styleable.tip;
        public static final int tip_tips = R.styleable.tip_tips;
    }
}
