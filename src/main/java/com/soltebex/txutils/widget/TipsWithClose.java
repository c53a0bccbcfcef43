/*
 * Inflates a tip layout into this linear layout, sets its text from the tips XML attribute, and
 * gives its close area a click handler. On click the handler starts a slide-down animation on the
 * widget and hides it.
 */
package com.soltebex.txutils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.txutils.ResourceIds;

public class TipsWithClose extends LinearLayout
{
    public TipsWithClose(final Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.styleable.tip);
        String tips = array.getString(ResourceIds.styleable.tip_tips);
        // With a non-null root, inflate attaches the layout to this view and returns it, so
        // rootView is this widget itself.
        final View rootView = LayoutInflater.from(context).inflate(ResourceIds.layout.tip_with_close_layout, this);
        LinearLayout ll = (LinearLayout) rootView.findViewById(ResourceIds.id.ll_close_tip);
        TextView textView = (TextView) rootView.findViewById(ResourceIds.id.tv_tips);
        // An unset attribute gives null, which the text view shows as empty text.
        textView.setText(tips);
        ll.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Animation animation = AnimationUtils.loadAnimation(context, ResourceIds.anim.slide_down_out);
                rootView.startAnimation(animation);
                // The widget is set GONE right after the animation starts, because no listener
                // waits for the animation to end.
                rootView.setVisibility(GONE);
            }
        });
    }
}
