/*
 * An adapter whose view type comes from each item's getItemType, and whose layout for that type is
 * looked up in a table filled by addItemType. Items must be MultiItemEntity instances, or the cast
 * in getDefItemViewType throws.
 */
package com.soltebex.txutils.adapter.base;

import android.util.SparseIntArray;

import com.soltebex.txutils.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose items are {@link MultiItemEntity}s: each item type has its own layout, given by
 * addItemType().
 */
public abstract class MultiTypeAdapter<T> extends BaseQuickAdapter<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return ((MultiItemEntity) mData.get(position)).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type never passed to addItemType gets 0 from the SparseIntArray.
        return layouts.get(viewType);
    }
}
