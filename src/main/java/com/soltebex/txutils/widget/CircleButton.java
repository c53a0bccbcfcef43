/*
 * Text view that paints a rounded rectangle filling its whole area in a configurable colour before
 * the normal text is drawn. The constructor reads the corner radius and colour from XML
 * attributes, defaulting to 5 dp and opaque white. onDraw then uses those values on every draw.
 */
package com.soltebex.txutils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.soltebex.txutils.ResourceIds;

public class CircleButton extends TextView
{
    private final int defaultColor = Color.rgb(255, 255, 255);
    /**
     * Given in dp and converted to pixels in initAttributes only when the radius attribute is
     * absent.
     */
    private final int defaultRadius = 5;

    private Context context;

    private int backColor = defaultColor;
    private int radius = defaultRadius;

    public CircleButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, so 5 dp at density 1.5 gives
     * 7.5 + 0.5 = 8 px.
     */
    public static int dpToPx(Context context, float dp)
    {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private void initAttributes(Context context, AttributeSet attrs)
    {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.CircleButton);
        // getDimensionPixelSize already returns pixels, so only the fallback value needs the dp
        // conversion.
        radius = a.getDimensionPixelSize(ResourceIds.styleable.CircleButton_radius, dpToPx(context, defaultRadius));
        backColor = a.getColor(ResourceIds.styleable.CircleButton_back_color, defaultColor);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        int width = this.getWidth();
        int height = this.getHeight();

        // The rectangle spans from the view's own origin to its full size, so the background
        // covers the whole view, padding included.
        RectF r2 = new RectF();
        r2.left = 0;
        r2.top = 0;
        r2.right = width;
        r2.bottom = height;

        Paint paint = new Paint();
        paint.setColor(backColor);
        paint.setAntiAlias(true);

        // The background is drawn before super.onDraw so the text paints over it, and swapping the
        // two calls would hide the text.
        canvas.drawRoundRect(r2, radius, radius, paint);
        super.onDraw(canvas);
    }


}
