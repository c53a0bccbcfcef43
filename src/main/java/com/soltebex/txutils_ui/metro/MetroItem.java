/*
 * A metro-style tile: the constructors inflate tx_item_metro into this LinearLayout, look up its
 * icon, title and description views, then fill them from the MetroItem XML attributes. Background,
 * clickability and equal padding on all sides also come from attributes, falling back to a
 * selector drawable, true and 10 dp.
 */
package com.soltebex.txutils_ui.metro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.txutils_ui.R;
import com.soltebex.txutils.widget.CircleButton;

public class MetroItem extends LinearLayout {

    ImageView iconView;
    TextView titleView;
    TextView descView;

    public MetroItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetroItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void bindViews() {
        iconView = (ImageView) findViewById(R.id.ivIcon);
        titleView = (TextView) findViewById(R.id.tvTitle);
        descView = (TextView) findViewById(R.id.tvDesc);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflation must come before bindViews, or the lookups find nothing and the setText calls
        // below fail with a null pointer.
        LayoutInflater.from(context).inflate(R.layout.tx_item_metro, this);
        bindViews();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MetroItem);
        String title = array.getString(R.styleable.MetroItem_miTitleText);
        String desc = array.getString(R.styleable.MetroItem_miIntroText);
        Drawable iconDrawable = array.getDrawable(R.styleable.MetroItem_miIcon);
        Drawable bgDrawable = array.getDrawable(R.styleable.MetroItem_miBackground);
        boolean clickable = array.getBoolean(R.styleable.MetroItem_miClickable, true);
        // getDimension returns pixels as a float and the cast truncates; the 10 dp fallback is
        // converted through CircleButton.dpToPx.
        int padding = (int) array.getDimension(R.styleable.MetroItem_miPadding,
                CircleButton.dpToPx(context, 10f));
        array.recycle();
        titleView.setText(title);
        descView.setText(desc);
        iconView.setImageDrawable(iconDrawable);
        // With no miBackground given, the library's own selector drawable is used.
        if (bgDrawable == null) {
            bgDrawable = getResources().getDrawable(R.drawable.tx_selector_bg_metro_item);
        }

        // setBackground only exists from API 16, so older devices go through the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(bgDrawable);
        } else {
            setBackgroundDrawable(bgDrawable);
        }
        setClickable(clickable);
        setPadding(padding, padding, padding, padding);
    }
}
