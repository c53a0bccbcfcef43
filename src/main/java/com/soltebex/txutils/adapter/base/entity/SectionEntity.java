package com.soltebex.txutils.adapter.base.entity;

/**
 * List item that is either a section header or carries a value
 */

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header = null;

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }

    /**
     * The value t is always null here, even when isHeader is passed as false.
     */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }
}
