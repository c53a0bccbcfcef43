/*
 * Groups fixed integer constants into nested holder classes so other code can refer to drawables,
 * view ids, layouts and styleable attributes by name instead of by raw number. No method runs
 * here. Every member is either a literal int or a static array built once when its class
 * initializes. Styleable pairs each int array with index constants whose names start with that
 * array's name, so a caller reads an element by using the matching index. No value is computed
 * from another, so each must be edited where it is declared.
 */
package com.soltebex.txutils_ui;

/** TxUi库资源引用 */
@SuppressWarnings("all")
public final class TxUiResources {

    /**
     * Each field is a static final int with a literal initializer, so it is a compile-time
     * constant that javac copies into every class that reads it. After a value changes, code
     * compiled against the old value keeps the old number until that code is rebuilt.
     */
    public static final class Drawable2 {
        /**
         * Field order carries no meaning. For example, ic_expand_small_holo_light is listed first
         * even though its value is one higher than ic_expand_large_holo_light's.
         */
        public static final int ic_expand_small_holo_light = 2130837698;
        public static final int ic_expand_large_holo_light = 2130837697;
        public static final int ic_expand_holo_light = 2130837696;
        public static final int ic_collapse_small_holo_light = 2130837686;
        public static final int ic_collapse_large_holo_light = 2130837685;
        public static final int ic_collapse_holo_light = 2130837684;
        public static final int ic_eye_open = 2130837700;
        public static final int ic_eye_close = 2130837699;
        public static final int tx_bg_btn = 2130838233;
        public static final int tx_bg_btn_rectangle_normal = 2130838234;
        public static final int tx_bg_btn_rectangle_pressed = 2130838235;
        public static final int tx_selector_bg_btn_rectangle = 2130838245;
        public static final int shape_bg_pop_edit = 2130838196;
        public static final int tx_bg_title_rectangle_red = 2130838239;
        public static final int tx_bg_title_rectangle_green = 2130838238;
        public static final int tx_bg_title_rectangle_blue = 2130838237;
        public static final int ic_arrow_left = 2130837673;
        public static final int ic_arrow_right = 2130837675;
        public static final int ic_avatar_female = 2130837678;
        public static final int ic_avatar_male = 2130837679;
        public static final int tx_datepicker_pre = 2130838243;
        public static final int tx_datepicker_next = 2130838242;
        public static final int ic_examine_danger = 2130837692;
        public static final int ic_examine_high = 2130837693;
        public static final int ic_examine_low = 2130837694;
        public static final int ic_examine_normal = 2130837695;
        public static final int tx_arrow_forward = 2130838232;
        public static final int tx_bg_search = 2130838236;
        public static final int tx_selector_bg_metro_item = 2130838246;
        public static final int shape_bg_white = 2130838197;
        public static final int tx_selector_bg_setting_item = 2130838247;
        public static final int setting_switch_off = 2130838192;
        public static final int setting_switch_on = 2130838193;
        public static final int ic_search = 2130837727;
        public static final int spanner_item_check = 2130838210;
        public static final int ic_setting_first = 2130837733;
        public static final int ic_message_pressed = 2130837714;
        public static final int ic_message_normal = 2130837713;
        public static final int selector_ic_message = 2130838175;
    }

    /**
     * Every value in this class is distinct, so comparing a value against these constants
     * identifies at most one name.
     */
    public static final class Id {
        public static final int expand_text_view = 2131690680;
        public static final int search_title_bar = 2131690681;
        public static final int ivIcon = 2131690230;
        public static final int ivPic = 2131690659;
        public static final int tvTitle = 2131689827;
        public static final int tvDesc = 2131689796;
        public static final int rvList = 2131690654;
        public static final int flContent = 2131689846;
        /**
         * The nine tx_setting_ constants use the consecutive values 2131689559 to 2131689567
         * (arrow, img, ll_txt, right_img, right_ll_txt, right_sub_txt, right_text, sub_txt, txt).
         * Their declaration order does not follow that numeric order.
         */
        public static final int tx_setting_img_id = 2131689560;
        public static final int tx_setting_txt_id = 2131689567;
        public static final int tx_setting_sub_txt_id = 2131689566;
        public static final int tx_setting_ll_txt = 2131689561;
        public static final int tx_setting_right_sub_txt_id = 2131689564;
        public static final int tx_setting_right_text_id = 2131689565;
        public static final int tx_setting_right_img = 2131689562;
        public static final int tx_setting_arrow_id = 2131689559;
        public static final int tx_setting_right_ll_txt = 2131689563;
        public static final int tvMore = 2131690097;
        public static final int tvRightTitle = 2131690672;
        public static final int tvRightDesc = 2131690673;
        public static final int ivRightIcon = 2131690670;
        public static final int ivArrowForward = 2131690674;
        public static final int viewLineBottom = 2131690675;
        public static final int viewLineTop = 2131690665;
        public static final int tvLeftDesc = 2131690669;
        public static final int tvLeftTitle = 2131690668;
        public static final int ivLeftIcon = 2131690666;
        public static final int et_keyword = 2131690682;
        public static final int llRightText = 2131690671;
        public static final int llLeftText = 2131690667;
        public static final int expandable_text = 2131689487;
        public static final int expand_collapse = 2131689486;
        public static final int shape_bg = 2131690684;
        public static final int tvName = 2131689789;
    }

    /**
     * There are eleven constants here, spread between 2130969004 and 2130969023 with gaps. The set
     * cannot be rebuilt by counting up from the lowest value.
     */
    public static final class Layout {
        public static final int view_expandable_text = 2130969021;
        public static final int widget_search_bar = 2130969023;
        public static final int tx_item_metro = 2130969011;
        public static final int tx_item_module = 2130969012;
        public static final int tx_item_sub_module = 2130969015;
        public static final int tx_grid_setting_item = 2130969010;
        public static final int tx_card_frame = 2130969004;
        public static final int tx_datepicker_divider = 2130969006;
        public static final int tx_setting_item_view = 2130969017;
        public static final int tx_card_list = 2130969005;
        public static final int tx_title_bar_view = 2130969018;
    }

    /**
     * Each int[] is a list of attribute values. Each int named ArrayName_attr is an index into the
     * array of that name. The index constants are scattered rather than declared next to their
     * array, so search by name prefix when editing one group.
     */
    public static final class Styleable {
        /**
         * The five entries are reached by ExpandableTextView_ indices declared further down, which
         * cover 0 to 4 once each. For example, animAlphaStart = 2 selects 2130772364.
         */
        public static final int[] ExpandableTextView = new int[]{2130772362, 2130772363, 2130772364, 2130772365, 2130772366};
        /**
         * These six indices, 0 to 5, are declared before their array. miPadding = 5 reads the last
         * element of MetroItem, 2130772411.
         */
        public static final int MetroItem_miTitleText = 0;
        public static final int MetroItem_miIntroText = 1;
        public static final int MetroItem_miIcon = 2;
        public static final int MetroItem_miBackground = 3;
        public static final int MetroItem_miClickable = 4;
        public static final int MetroItem_miPadding = 5;
        /**
         * cardListTitle = 0 selects 2130772293, and cardListMoreText = 1 selects 2130772294.
         */
        public static final int[] CardListItem = new int[]{2130772293, 2130772294};
        public static final int TitleBarView_tbvLeftIcon = 0;
        public static final int TitleBarView_tbvTitleText = 1;
        public static final int TitleBarView_tbvTitleTextSize = 2;
        public static final int TitleBarView_tbvMoreText = 3;
        public static final int TitleBarView_tbvMoreTextSize = 4;
        public static final int TitleBarView_tbvArrowIcon = 5;
        public static final int TitleBarView_tbvArrowEnabled = 6;
        /**
         * Its three indices are cardFrameTitle 0, cardFrameMoreText 1 and cardFrameMoreTextEnabled
         * 2. The last of these reads 2130772292.
         */
        public static final int[] CardFrameItem = new int[]{2130772290, 2130772291, 2130772292};
        /**
         * These indices are declared out of numeric order, but together they cover 0 to 22 once
         * each, one per array entry. For example, sivArrowIcon = 22 reads the final element,
         * 2130772535.
         */
        public static final int SettingItemView_sivLeftTextColor = 8;
        public static final int SettingItemView_sivLeftSubTextColor = 11;
        public static final int SettingItemView_sivRightSubText = 15;
        public static final int SettingItemView_sivRightSubTextSize = 16;
        public static final int SettingItemView_sivRightSubTextColor = 17;
        public static final int SettingItemView_sivRightTextSize = 13;
        public static final int SettingItemView_sivRightTextColor = 14;
        public static final int SettingItemView_sivRightIcon = 18;
        public static final int SettingItemView_sivRightText = 12;
        public static final int SettingItemView_sivArrowIcon = 22;
        public static final int SettingItemView_sivArrowEnabled = 21;
        public static final int SettingItemView_sivLeftSubText = 9;
        public static final int SettingItemView_sivLeftSubTextSize = 10;
        public static final int SettingItemView_sivLeftIconHeight = 5;
        public static final int SettingItemView_sivLeftIconWidth = 4;
        public static final int SettingItemView_sivLeftIcon = 3;
        public static final int SettingItemView_sivLeftText = 6;
        public static final int SettingItemView_sivLeftTextSize = 7;
        public static final int SettingItemView_sivBottomLineEnabled = 2;
        public static final int SettingItemView_sivTopLineEnabled = 1;
        public static final int SettingItemView_sivBackground = 0;
        public static final int SettingItemView_sivRightIconWidth = 19;
        public static final int SettingItemView_sivRightIconHeight = 20;
        public static final int[] MetroItem = new int[]{2130772406, 2130772407, 2130772408, 2130772409, 2130772410, 2130772411};
        public static final int ExpandableTextView_animAlphaStart = 2;
        /**
         * SubModuleItem and ModuleItem use the same order: pic 0, title 1, desc 2. Here title and
         * desc are declared in reverse, which does not change their values.
         */
        public static final int SubModuleItem_mSubItemPic = 0;
        public static final int SubModuleItem_mSubItemDesc = 2;
        public static final int SubModuleItem_mSubItemTitle = 1;
        /**
         * searchBarHint = 0 and showIcon = 1 match the two entries of SearchBar.
         */
        public static final int SearchBar_searchBarHint = 0;
        public static final int SearchBar_showIcon = 1;
        /**
         * There are seven entries, matched by the TitleBarView_ indices 0 to 6. tbvArrowEnabled =
         * 6 selects 2130772619.
         */
        public static final int[] TitleBarView = new int[]{2130772613, 2130772614, 2130772615, 2130772616, 2130772617, 2130772618, 2130772619};
        public static final int ExpandableTextView_maxCollapsedLines = 0;
        public static final int ExpandableTextView_animDuration = 1;
        public static final int ExpandableTextView_expandDrawable = 3;
        public static final int ExpandableTextView_collapseDrawable = 4;
        /**
         * vpeIconSize = 0 selects 2130772642, and vpeIcon = 1 selects 2130772643.
         */
        public static final int VisiblePasswordEditText_vpeIconSize = 0;
        public static final int VisiblePasswordEditText_vpeIcon = 1;
        public static final int CardFrameItem_cardFrameMoreTextEnabled = 2;
        public static final int CardFrameItem_cardFrameTitle = 0;
        public static final int CardListItem_cardListMoreText = 1;
        public static final int CardFrameItem_cardFrameMoreText = 1;
        public static final int CardListItem_cardListTitle = 0;
        /**
         * mItemPic = 0 reads 2130772412, and mItemDesc = 2 reads 2130772414, the last of
         * ModuleItem's three entries.
         */
        public static final int ModuleItem_mItemPic = 0;
        public static final int ModuleItem_mItemTitle = 1;
        public static final int ModuleItem_mItemDesc = 2;
        public static final int[] SubModuleItem = new int[]{2130772566, 2130772567, 2130772568};
        /**
         * The 23 values are written as runs of 6, 8, 8 and 1. The length must stay one more than
         * the highest SettingItemView_ index. Removing an entry makes a read at index 22 throw
         * ArrayIndexOutOfBoundsException. Adding an attribute means appending a value and
         * declaring index 23.
         */
        public static final int[] SettingItemView = new int[]{2130772513, 2130772514, 2130772515, 2130772516, 2130772517, 2130772518,
                2130772519, 2130772520, 2130772521, 2130772522, 2130772523, 2130772524, 2130772525, 2130772526,
                2130772527, 2130772528, 2130772529, 2130772530, 2130772531, 2130772532, 2130772533, 2130772534,
                2130772535};
        /**
         * Three entries pair with the ModuleItem_ indices 0 to 2. Inserting a value in the middle
         * would shift what mItemTitle and mItemDesc read.
         */
        public static final int[] ModuleItem = new int[]{2130772412, 2130772413, 2130772414};
        /**
         * Two entries pair with SearchBar_searchBarHint and SearchBar_showIcon.
         */
        public static final int[] SearchBar = new int[]{2130772471, 2130772472};
        /**
         * vpeIconSize and vpeIcon index these two entries in declaration order.
         */
        public static final int[] VisiblePasswordEditText = new int[]{2130772642, 2130772643};
    }
}
