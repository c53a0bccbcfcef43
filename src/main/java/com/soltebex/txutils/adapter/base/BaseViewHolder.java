/*
 * A row holder for BaseQuickAdapter. getView finds a child by id once and caches it, and each
 * setter uses getView and returns the holder so calls chain, for example setText(titleId,
 * s).setVisible(iconId, false). BaseQuickAdapter sets the adapter field for data rows.
 * addOnClickListener uses it to forward clicks to the adapter's child-click listener along with
 * the row's data position.
 */
package com.soltebex.txutils.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder of one row of a {@link BaseQuickAdapter}: caches the row's views by id, and its setters
 * return the holder so calls chain.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id and filled lazily by getView.
     */
    private final SparseArray<View> views = new SparseArray<>();
    BaseQuickAdapter adapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // An id with no matching view stores null, so it is looked up again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // This is an unchecked cast, so the caller's target type must match the actual view;
        // otherwise a ClassCastException is raised at the caller.
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // false sets GONE rather than INVISIBLE, so the view also gives up its space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /** Clicks on the view go to the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        return setOnClickListener(viewId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so one set on the adapter later still
                // receives the click.
                BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                if (listener != null) {
                    listener.onItemChildClick(adapter, v, getDataPosition());
                }
            }
        });
    }

    int getDataPosition() {
        // The layout position minus the header slot. For example, layout position 1 under a header
        // is data index 0.
        return getLayoutPosition() - adapter.getHeaderLayoutCount();
    }
}
