/*
 * A module tile that inflates tx_item_module into this RelativeLayout and fills its title,
 * description and picture from the ModuleItem XML attributes. initView runs the steps in a fixed
 * order: inflate, bind the child views, read the attributes into fields, then push the fields into
 * the views.
 */
package com.soltebex.txutils_ui.metro;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltebex.txutils_ui.R;

public class ModuleItem extends RelativeLayout {

    private String title;
    private String desc;
    private int picRes;

    private TextView titleView;
    private TextView descView;
    private ImageView picView;

    public ModuleItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        descView = (TextView) findViewById(R.id.tvDesc);
        picView = (ImageView) findViewById(R.id.ivPic);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.tx_item_module, this);
        bindViews();
        // Attributes are read after binding but before the setters below, which depend on the
        // title, desc and picRes fields being filled.
        readAttributes(context, attrs);
        titleView.setText(title);
        descView.setText(desc);
        picView.setImageResource(picRes);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ModuleItem);
        title = array.getString(R.styleable.ModuleItem_mItemTitle);
        desc = array.getString(R.styleable.ModuleItem_mItemDesc);
        // A missing mItemPic yields 0, and setImageResource(0) leaves the image view empty.
        picRes = array.getResourceId(R.styleable.ModuleItem_mItemPic, 0);
        array.recycle();
    }
}
