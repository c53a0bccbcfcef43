/*
 * An adapter for lists that mix section heads and items in one data list. A SectionEntity with
 * isHeader set gets SECTION_HEADER_VIEW, which uses the section head layout and is bound by
 * convertHead. Every other row falls back to the base adapter's layout and convert.
 */
package com.soltebex.txutils.adapter.base;

import com.soltebex.txutils.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Adapter over {@link SectionEntity} rows: header rows use the section head layout and are bound
 * by convertHead(), the other rows use the item layout and convert().
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity> extends BaseQuickAdapter<T> {
    protected static final int SECTION_HEADER_VIEW = 0x00000444;
    protected int mSectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        mSectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(BaseViewHolder helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        // position here is already a data index, because getItemViewType shifted it past the
        // header block.
        return mData.get(position).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == SECTION_HEADER_VIEW ? mSectionHeadResId : super.getLayoutId(viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            // Applies the same header-count shift as the base onBindViewHolder, so section heads
            // and items index mData the same way.
            convertHead(holder, mData.get(position - getHeaderLayoutCount()));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
