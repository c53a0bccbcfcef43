/*
 * The base class for MultiTypeAdapter items. The int item type set here is returned as the row's
 * view type, so it chooses the row's layout.
 */
package com.soltebex.txutils.adapter.base.entity;

/**
 * List item of a multi-type adapter; its item type picks the row layout.
 */
public abstract class MultiItemEntity {
    protected int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
