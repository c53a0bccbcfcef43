package com.soltebex.txutils_ui.datepicker.biz.decor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws the marks of the picker's marked dates; subclasses paint the cell's background.
 */
public class DPDecor {

    /**
     * Called before a marked date's number is drawn, with the cell's bounds.
     */
    public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
    }
}
