package com.alleno.hmrmyy.baselibrary;

import com.alleno.hmrmyy.R;

/**
 * The base library's resources, under the names its classes use.
 */
public final class ResourceIds {

    public static final class layout {
        public static final int item_op_text_bottom = R.layout.item_op_text_bottom;
        public static final int item_op_text_right = R.layout.item_op_text_right;
        public static final int tx_empty_view = R.layout.tx_empty_view;
        public static final int tx_error_view = R.layout.tx_error_view;
    }

    public static final class id {
        public static final int llContainer = R.id.llContainer;
        public static final int ivIcon = R.id.ivIcon;
        public static final int tvName = R.id.tvName;
        public static final int tvSubName = R.id.tvSubName;
    }
}
