/*
 * Draws grouped section headers for a list of departments keyed by each item's tag. getItemOffsets
 * reserves a header-height gap above the first item and above each item whose tag differs from the
 * previous one; onDraw paints header bars into those gaps, and onDrawOver paints a header pinned
 * at the top showing the first visible item's tag while scrolling. Adapter positions index depts
 * directly, so the list must match the adapter one to one, and the RecyclerView must use a
 * LinearLayoutManager.
 */
package com.alleno.hmrmyy.appointment.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.alleno.hmrmyy.appointment.dept.model.GroupDept;

import java.util.List;

public class SectionDecoration extends RecyclerView.ItemDecoration {

    private static int headerBgColor = Color.parseColor("#efeded");
    private static int headerTextColor = Color.parseColor("#646464");
    /**
     * textSize is static, so each new instance overwrites it for all instances.
     */
    private static int textSize;

    private List<GroupDept> depts;
    private Paint paint;
    private int headerHeight;
    private int textPadding;
    private Rect textBounds;

    public SectionDecoration(Context context, List<GroupDept> depts) {
        this.depts = depts;
        paint = new Paint();
        textBounds = new Rect();
        // 30 dp converted to pixels, for example 60 px at density 2.0.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        // Given in sp, so the left text padding also grows with the user's font scale.
        textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
    }

    /**
     * 头部滑动时随dept改变
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // The cast throws if the RecyclerView uses any other layout manager.
        int firstVisPos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when nothing is laid out.
        if (depts.size() > 0 && firstVisPos >= 0) {
            String title = depts.get(firstVisPos).getTag();
            // The holder is null when that position has no laid-out view yet, so nothing is drawn
            // for that frame.
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstVisPos);
            if (title == null || holder == null) {
                return;
            }
            View localView = holder.itemView;
            paint.setColor(headerBgColor);
            // The pinned bar is drawn inside the RecyclerView's top padding area, no matter where
            // the first item actually sits.
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight()
                    - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, paint);
            paint.setColor(headerTextColor);
            paint.getTextBounds(title, 0, title.length(), textBounds);
            // The baseline is top + headerHeight - (headerHeight / 2 - textHeight / 2); with a 60
            // px header and 30 px text height this gives top + 45, which roughly centres the text
            // vertically.
            c.drawText(title, localView.getPaddingLeft() + textPadding, parent.getPaddingTop()
                            + headerHeight - ((headerHeight / 2) - textBounds.height() / 2), paint
            );

        }
    }

    /**
     * 控制头部信息分组
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            final View child = parent.getChildAt(layoutPos);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            int adapterPosition = params.getViewAdapterPosition();
            // Views with no valid adapter position, which report -1, get no header.
            if (adapterPosition > -1) {
                if (adapterPosition == 0) {
                    drawHeader(c, left, right, child, params, adapterPosition);
                } else {
                    // A header is drawn when the current tag is non-null and differs from the
                    // previous tag; equals is called on the current tag, so a null previous tag is
                    // allowed.
                    if (depts.get(adapterPosition).getTag() != null && !depts.get(adapterPosition).getTag().equals(depts.get(adapterPosition - 1).getTag())) {
                        drawHeader(c, left, right, child, params, adapterPosition);
                    }
                }
            }
        }

    }

    /**
     * 绘制头部view
     */
    private void drawHeader(Canvas c, int left, int right, View child,
                            RecyclerView.LayoutParams params, int position) {
        paint.setColor(headerBgColor);
        // The bar fills exactly the gap that getItemOffsets reserved above the child, excluding
        // its top margin.
        c.drawRect(left, child.getTop() - params.topMargin - headerHeight, right,
                child.getTop() - params.topMargin, paint);
        paint.setColor(headerTextColor);
        // The callers check the tag except at position 0, where a null tag leaves the header
        // without text.
        if (depts.get(position).getTag() == null) {
            return;
        }
        paint.getTextBounds(depts.get(position).getTag(), 0, depts.get(position).getTag().length(), textBounds);
        c.drawText(depts.get(position).getTag(), child.getPaddingLeft() + textPadding, child.getTop()
                - params.topMargin
                - (headerHeight / 2 - textBounds.height() / 2), paint);
    }

    /**
     * 设置每个item的上下左右间隔
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the same position rules as onDraw, so every reserved gap receives a painted header.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (position > -1) {
            if (position == 0) {
                // The first item always gets header space, even when its tag is null, in which case
                // onDraw draws the header background without text.
                outRect.set(0, headerHeight, 0, 0);
            } else {
                // A new non-null tag starts a group and gets space; for tags A, A, B, only the
                // first and third items get the gap.
                if (depts.get(position).getTag() != null && !depts.get(position).getTag().equals(depts.get(position - 1).getTag())) {
                    outRect.set(0, headerHeight, 0, 0);
                } else {
                    // Items that continue the current group get no extra top space.
                    outRect.set(0, 0, 0, 0);
                }

            }
        }
    }
}
