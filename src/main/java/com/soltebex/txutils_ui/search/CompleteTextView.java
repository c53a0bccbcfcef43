/*
 * An auto-complete text field that opens suggestions after the first typed character, shows its
 * list 5 pixels below the field on a custom background, and leaves the cursor at the end of the
 * text when a suggestion replaces it.
 */
package com.soltebex.txutils_ui.search;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.soltebex.txutils_ui.R;

public class CompleteTextView extends AutoCompleteTextView {

    public CompleteTextView(Context context) {
        this(context, null);
    }

    public CompleteTextView(Context context, AttributeSet attrs) {
        // Passing the platform auto-complete style keeps the theme's default look when no style is
        // given.
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public CompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThreshold(1);
        setDropDownVerticalOffset(5);
        setDropDownBackgroundResource(R.drawable.shape_bg_pop_edit);
    }

    @Override
    protected void replaceText(CharSequence text) {
        clearComposingText();
        setText(text);
        Editable spannable = getText();
        Selection.setSelection(spannable, spannable.length());
    }
}
