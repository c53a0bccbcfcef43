/*
 * Edit field that shows a clear icon in the right compound-drawable slot only while it has focus
 * and holds text, and empties itself when a touch is released over that icon. The icon is taken
 * from the right drawable set in XML or from a bundled default, and it is sized square to an
 * attribute that defaults to 15 dp. The focus listener and the text watcher both decide visibility
 * and call setClearDrawableVisible, which swaps the icon in or out while keeping the other three
 * drawables.
 */
package com.soltebex.txutils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.soltebex.txutils.ResourceIds;

public class CleanableEditText extends EditText
{
    private final int defaultClearSize = 15;
    /**
     * Kept separately because the right slot is set to null whenever the icon is hidden, and this
     * reference is what restores it.
     */
    private Drawable clearDrawable;
    /**
     * Written by the focus listener only, while the text watcher checks hasFocus() directly.
     */
    private boolean focused;
    private int clearSize;

    public CleanableEditText(Context context)
    {
        super(context);
        initAttributes(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs)
    {
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.CleanableEditText);
        clearSize = a.getDimensionPixelSize(ResourceIds.styleable.CleanableEditText_clear_size, dpToPx(context, defaultClearSize));
        a.recycle();

        // Compound drawables come in left, top, right, bottom order, so index 2 is the right one.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null)
        {
            clearDrawable = context.getResources().getDrawable(ResourceIds.drawable.tx_clearimage);
        }
        // Bounds must be set because setCompoundDrawables uses each drawable's existing bounds,
        // and without them the icon would have no size.
        clearDrawable.setBounds(0, 0, clearSize, clearSize);

        setOnFocusChangeListener(new FocusChangeListener());
        addTextChangedListener(new ClearTextWatcher());
        // The icon starts hidden even if the field already has text, and it first appears on
        // focus.
        setClearDrawableVisible(false);
    }

    /**
     * Same rounding as elsewhere: 15 dp at density 3 gives 45 + 0.5 = 45.5, truncated to 45 px.
     */
    public int dpToPx(Context context, float dp)
    {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_UP:
                boolean isInnerWidth;
                // The hit area lies between the inner edge of the right compound area and the
                // right padding. For example, width 300, padding 10 and a 45 px icon with no
                // drawable padding give 245 < x < 290. When the icon is hidden, total right
                // padding equals plain padding, so no x qualifies.
                isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                        (event.getX() < (getWidth() - getPaddingRight()));
                if (isInnerWidth)
                {
                    setText("");
                }
                break;
            default:
                break;
        }
        // The event is still passed on, so the normal cursor and focus handling runs after a
        // clear.
        return super.onTouchEvent(event);
    }

    protected void setClearDrawableVisible(boolean isVisible)
    {
        Drawable drawable = isVisible ? clearDrawable : null;
        // The other three drawables are read back and passed through unchanged, so only the right
        // slot changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
    }

    private class ClearTextWatcher implements TextWatcher
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            boolean isVisible = getText().toString().length() >= 1;
            // Text changes made while unfocused, such as a programmatic setText, leave the icon as
            // it is.
            if (hasFocus())
            {
                setClearDrawableVisible(isVisible);
            }
        }
    }

    private class FocusChangeListener implements OnFocusChangeListener
    {
        @Override
        public void onFocusChange(View v, boolean hasFocus)
        {
            focused = hasFocus;
            if (focused)
            {
                boolean isVisible = getText().toString().length() >= 1;
                setClearDrawableVisible(isVisible);
            }
            else
            {
                // Losing focus always hides the icon, whatever the text.
                setClearDrawableVisible(false);
            }
        }
    }

}
