/*
 * A smaller tile with a picture stacked above a title: it inflates tx_item_sub_module into this
 * LinearLayout, binds both child views, reads a title and a picture resource from XML attributes
 * into fields, then applies them. Vertical orientation and centred horizontal gravity are set in
 * code after the superclass constructor, so XML values for them are overridden.
 */
package com.soltebex.txutils_ui.metro;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.txutils_ui.R;

public class SubModuleItem extends LinearLayout {

    private String title;
    private int picRes;

    private TextView titleView;
    private ImageView picView;

    public SubModuleItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubModuleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        picView = (ImageView) findViewById(R.id.ivPic);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.tx_item_sub_module, this);
        bindViews();
        readAttributes(context, attrs);
        titleView.setText(title);
        picView.setImageResource(picRes);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SubModuleItem);
        // A missing title attribute gives null, which the TextView shows as empty text.
        title = array.getString(R.styleable.SubModuleItem_mSubItemTitle);
        picRes = array.getResourceId(R.styleable.ModuleItem_mItemPic, 0);
        array.recycle();
    }
}
