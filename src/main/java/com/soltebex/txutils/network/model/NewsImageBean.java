/*
 * Holds one image reference as two strings, ref and src, and is both Parcelable and marked with
 * the project's Table and Column annotations. The Parcel constructor reads ref then src, matching
 * the order writeToParcel writes them.
 */
package com.soltebex.txutils.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

/**
 * The annotations name the table NewsImageBean and the columns ref and src, which here are the
 * same as the class and field names.
 */
@Table(name = "NewsImageBean")
public class NewsImageBean extends BaseBean implements Parcelable {

    @Column(name = "ref")
    private String ref;
    @Column(name = "src")
    private String src;

    /**
     * The read order must match writeToParcel: ref first, then src.
     */
    protected NewsImageBean(Parcel in) {
        ref = in.readString();
        src = in.readString();
    }

    /**
     * Builds an empty instance with both fields null, for use where no Parcel is involved.
     */
    public NewsImageBean() {

    }

    public static final Creator<NewsImageBean> CREATOR = new Creator<NewsImageBean>() {
        @Override
        public NewsImageBean createFromParcel(Parcel in) {
            return new NewsImageBean(in);
        }

        @Override
        public NewsImageBean[] newArray(int size) {
            return new NewsImageBean[size];
        }
    };

    public String getRef() {
        return ref;
    }

    public String getSrc() {
        return src;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ref);
        dest.writeString(src);
    }
}
