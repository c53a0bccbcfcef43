/*
 * Carries one news article's text, counters and a nested JsonBean, and implements Parcelable so an
 * article can move between Android components. writeToParcel writes every field in a fixed order,
 * and the Parcel constructor reads them back in that same order. JsonBean nests its own Parcelable
 * write and read pair, which the outer pair calls for the json field. CREATOR is the entry point
 * Android uses to rebuild instances from a Parcel.
 */
package com.soltebex.txutils.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewsDetailBean extends BaseBean implements Parcelable {

    private int id;
    private String title;
    private String desc;
    private String text;
    private String html;
    private String mobileHtml;
    private String author;
    private String thumb;
    private String source;
    private String sourceUrl;
    /**
     * Kept as a String even though its getter is named isWithImage, so callers interpret the raw
     * text themselves.
     */
    private String withImage;
    private int views;
    private int downloads;
    private int comments;
    private int favorites;
    private int digs;
    /**
     * Like withImage, a String behind an is-style getter.
     */
    private String allowComment;
    private String createTime;
    private String updateTIme;

    /**
     * Sets every field except json, which is not a parameter, so an object built here has a null
     * json and getJson returns null.
     */
    public NewsDetailBean(int id, String title, String desc, String text, String html, String mobileHtml, String author, String thumb, String source, String sourceUrl, String withImage, int views, int downloads, int comments, int favorites, int digs, String allowComment, String createTime, String updateTIme) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.text = text;
        this.html = html;
        this.mobileHtml = mobileHtml;
        this.author = author;
        this.thumb = thumb;
        this.source = source;
        this.sourceUrl = sourceUrl;
        this.withImage = withImage;
        this.views = views;
        this.downloads = downloads;
        this.comments = comments;
        this.favorites = favorites;
        this.digs = digs;
        this.allowComment = allowComment;
        this.createTime = createTime;
        this.updateTIme = updateTIme;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getText() {
        return text;
    }

    public String getHtml() {
        return html;
    }

    public String getMobileHtml() {
        return mobileHtml;
    }

    public String getAuthor() {
        return author;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSource() {
        return source;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String isWithImage() {
        return withImage;
    }

    public int getViews() {
        return views;
    }

    public int getDownloads() {
        return downloads;
    }

    public int getComments() {
        return comments;
    }

    public int getFavorites() {
        return favorites;
    }

    public int getDigs() {
        return digs;
    }

    public String isAllowComment() {
        return allowComment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTIme() {
        return updateTIme;
    }

    /**
     * Returns the json field, which is declared at the bottom of the class. Within this class it
     * is assigned only by the Parcel constructor.
     */
    public JsonBean getJson() {
        return json;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setMobileHtml(String mobileHtml) {
        this.mobileHtml = mobileHtml;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setWithImage(String withImage) {
        this.withImage = withImage;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setDigs(int digs) {
        this.digs = digs;
    }

    public void setAllowComment(String allowComment) {
        this.allowComment = allowComment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTIme(String updateTIme) {
        this.updateTIme = updateTIme;
    }


    /**
     * A nested Parcelable that holds an id, a link, a thumbnail and a list of AttachsBean.
     * NewsDetailBean writes and reads it as one Parcelable value.
     */
    public static class JsonBean implements Parcelable {
        private String id;
        private String link;
        private String thumb;
        private List<AttachsBean> attachs;

        /**
         * Leaves every field null, including attachs.
         */
        public JsonBean() {

        }

        /**
         * Reads id, link and thumb in exactly the order writeToParcel writes them. Swapping any
         * two lines would put one string's value into another field.
         */
        protected JsonBean(Parcel in) {
            id = in.readString();
            link = in.readString();
            thumb = in.readString();
        }

        /**
         * Android looks this field up by name when rebuilding a JsonBean, so it must stay public
         * static final and be named CREATOR.
         */
        public static final Creator<JsonBean> CREATOR = new Creator<JsonBean>() {
            @Override
            public JsonBean createFromParcel(Parcel in) {
                return new JsonBean(in);
            }

            @Override
            public JsonBean[] newArray(int size) {
                return new JsonBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getThumb() {
            return thumb;
        }

        public List<AttachsBean> getAttachs() {
            return attachs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setAttachs(List<AttachsBean> attachs) {
            this.attachs = attachs;
        }

        /**
         * 0 means the parceled data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(link);
            dest.writeString(thumb);
        }


        /**
         * A plain holder for one attachment's title and link target, with no Parcel support of its
         * own.
         */
        public static class AttachsBean {

            private String title;
            private String href;

            public String getTitle() {
                return title;
            }

            public String getHref() {
                return href;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }
    }


    /**
     * Reads back in the order writeToParcel writes: one int id, ten strings from title through
     * withImage, five ints from views through digs, three strings from allowComment through
     * updateTIme, then json. Inserting or moving a field on only one side shifts every later value
     * into the wrong field.
     */
    protected NewsDetailBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        desc = in.readString();
        text = in.readString();
        html = in.readString();
        mobileHtml = in.readString();
        author = in.readString();
        thumb = in.readString();
        source = in.readString();
        sourceUrl = in.readString();
        withImage = in.readString();
        views = in.readInt();
        downloads = in.readInt();
        comments = in.readInt();
        favorites = in.readInt();
        digs = in.readInt();
        allowComment = in.readString();
        createTime = in.readString();
        updateTIme = in.readString();
        // Read last because it is written last. Passing JsonBean's class loader lets the Parcel
        // resolve the JsonBean class and its CREATOR, and a null written on the other side comes
        // back as null.
        json = in.readParcelable(JsonBean.class.getClassLoader());

    }

    /**
     * Returns the same instance as the static CREATOR field below.
     */
    public static Creator<NewsDetailBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(text);
        dest.writeString(html);
        dest.writeString(mobileHtml);
        dest.writeString(author);
        dest.writeString(thumb);
        dest.writeString(source);
        dest.writeString(sourceUrl);
        dest.writeString(withImage);
        dest.writeInt(views);
        dest.writeInt(downloads);
        dest.writeInt(comments);
        dest.writeInt(favorites);
        dest.writeInt(digs);
        dest.writeString(allowComment);
        dest.writeString(createTime);
        dest.writeString(updateTIme);
        // writeParcelable records the JsonBean class and then calls its writeToParcel. A null json
        // is stored as a null marker, which the constructor reads back as null.
        dest.writeParcelable(json, flags);
    }

    /**
     * Android uses this to rebuild a NewsDetailBean from a Parcel. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<NewsDetailBean> CREATOR = new Creator<NewsDetailBean>() {
        @Override
        public NewsDetailBean createFromParcel(Parcel in) {
            return new NewsDetailBean(in);
        }

        @Override
        public NewsDetailBean[] newArray(int size) {
            return new NewsDetailBean[size];
        }
    };

    /**
     * Declared after the methods that use it, which Java allows for fields. It is never set by the
     * public constructor.
     */
    private JsonBean json;


}
