/*
 * Formats an author name for display with a fixed Chinese prefix.
 */
package com.soltebex.txutils.util;

import android.text.TextUtils;

public class TextFormat {

    /**
     * "作者：" before the name; an empty name gives "".
     */
    public static String formatAuthor(String author) {
        return TextUtils.isEmpty(author) ? "" : "作者：" + author;
    }
}
