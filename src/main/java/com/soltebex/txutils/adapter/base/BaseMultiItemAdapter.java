/*
 * Restricts MultiTypeAdapter to items that extend MultiItemEntity, so the cast in
 * MultiTypeAdapter.getDefItemViewType always holds for non-null items.
 */
package com.soltebex.txutils.adapter.base;

import com.soltebex.txutils.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * {@link MultiTypeAdapter} over items typed as {@link MultiItemEntity}.
 */
public abstract class BaseMultiItemAdapter<T extends MultiItemEntity> extends MultiTypeAdapter<T> {

    public BaseMultiItemAdapter(List<T> data) {
        super(data);
    }
}
