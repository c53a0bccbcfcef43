/*
 * A generic RecyclerView adapter. Adapter positions are laid out as an optional header slot at 0,
 * followed by either the data items or, when the list is empty and an empty view is set, a single
 * empty slot. getItemViewType maps each position to HEADER_VIEW, EMPTY_VIEW or the subclass's
 * type. onCreateViewHolder inflates getLayoutId(type) and wires the click listeners, and
 * onBindViewHolder shifts the position back by the header count before calling convert. Subclasses
 * vary the layout per type by overriding getDefItemViewType and getLayoutId. Listeners always
 * receive data positions, not adapter positions.
 */
package com.soltebex.txutils.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter binding one layout per item through convert(), with an optional header
 * block, an empty view shown while there is no data, and item / long / child click listeners.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These view types are reserved for the header block and the empty view, so subclass types
     * must not take these values.
     */
    protected static final int HEADER_VIEW = 0x00000111;
    protected static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    /**
     * mData is never null, because both the constructor and setNewData replace null with an empty
     * list. The list passed in is kept as it is, so changes the caller makes to it show after
     * refresh.
     */
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * For subclasses that choose the layout per view type. The 0 layout id is used only if
     * getLayoutId is not overridden.
     */
    protected BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * All headers go into one vertical LinearLayout that is created on the first call, so however
     * many headers are added they share a single adapter position. That layout takes its context
     * from the first header.
     */
    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    /**
     * Returns at most 1, because all headers share one layout. This is the offset between adapter
     * positions and data positions.
     */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    /**
     * The empty view replaces the data rows only when it is set and the list is empty. Without an
     * empty view, an empty list shows no rows.
     */
    private boolean showEmpty() {
        return mEmptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        // For example, a header plus 3 items gives 4, and a header with no items and an empty view
        // gives 2.
        return getHeaderLayoutCount() + (showEmpty() ? 1 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        // Every position after the header is the empty slot here, since showEmpty leaves room for
        // only one.
        if (showEmpty()) {
            return EMPTY_VIEW;
        }
        // For example, position 3 with a header becomes data index 2.
        return getDefItemViewType(position - getHeaderLayoutCount());
    }

    /** The view type of data item {@code position}. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and inflater are taken again from each parent, so subclasses can use
        // mContext in convert.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        // The header and empty views are single instances; they are not inflated once per holder.
        if (viewType == HEADER_VIEW || viewType == EMPTY_VIEW) {
            View view = viewType == HEADER_VIEW ? mHeaderLayout : mEmptyView;
            // A view can have only one parent. Detaching it first lets the same header or empty
            // view be placed in a new holder when the RecyclerView creates one; otherwise adding
            // it again would throw.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new BaseViewHolder(view);
        }
        final BaseViewHolder holder = new BaseViewHolder(
                mLayoutInflater.inflate(getLayoutId(viewType), parent, false));
        // Data holders get the adapter so that getDataPosition and addOnClickListener can reach
        // it. Header and empty holders are left without one.
        holder.adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener field is read at click time, so a listener set after the
                    // holders exist still receives clicks.
                    mOnItemClickListener.onItemClick(v, holder.getDataPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener set, the long click is not consumed.
                return mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(v, holder.getDataPosition());
            }
        });
        return holder;
    }

    /** The layout of items of {@code viewType}. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Header and empty slots have nothing to bind. Other rows map back to a data index by
        // subtracting the header count.
        int type = holder.getItemViewType();
        if (type != HEADER_VIEW && type != EMPTY_VIEW) {
            convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
