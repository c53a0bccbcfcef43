/*
 * Groups a quest with its replies, and each reply with a list of sub-replies, giving a two-level
 * tree from QuestDetailBean to RepliesBean to SubBean. The two nested types are Parcelable, so a
 * reply can be flattened into a Parcel with its images and its sub list, then rebuilt elsewhere.
 * writeToParcel writes fields one by one, and the Parcel constructor, reached through the static
 * CREATOR, reads them back in the same sequence. RepliesBean hands its sub list to SubBean's own
 * CREATOR and writeToParcel. SubBean has no list of its own, so nesting stops at two levels.
 */
package com.soltebex.txutils.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QuestDetailBean extends BaseBean {

    /**
     * The quest and the replies are independent references; nothing here links a reply back to
     * this quest or checks that they belong together.
     */
    private QuestBean quest;

    /**
     * Null until setReplies runs; the setter stores the given list without copying, so later
     * changes to that list show through getReplies.
     */
    private List<RepliesBean> replies;
    
    public QuestBean getQuest() {
        return quest;
    }
    
    public void setQuest(QuestBean quest) {
        this.quest = quest;
    }
    
    public List<RepliesBean> getReplies() {
        return replies;
    }
    
    public void setReplies(List<RepliesBean> replies) {
        this.replies = replies;
    }
    
    /**
     * Parcelable so replies can travel in an Intent or Bundle. The Parcel constructor must read
     * fields in exactly the order writeToParcel writes them, since a Parcel holds no field names.
     */
    public static class RepliesBean implements Parcelable {
        /**
         * The int counters and flags below are stored as given and default to 0; Strings and lists
         * default to null.
         */
        private int type;
        private int is_treaded;
        private int uid;
        private int is_loved;
        private String avatar;
        private int tread;
        private String content;
        private int id;
        private int loved_id;
        private String user_name;
        private int love;
        private int browse;
        private String name;
        private String create_time;
        private int attention;
        private List<ImageBean> imgs;
        
        /**
         * Each SubBean in sub is a nested reply under this one; it travels inside this reply's
         * parcel through writeTypedList and createTypedArrayList.
         */
        private List<SubBean> sub;
        
        public int getAttention() {
            return attention;
        }
        
        /**
         * Returns 0 because no field is a file descriptor; Android uses this bitmask to tell
         * whether a parcel carries one.
         */
        public int describeContents() {
            return 0;
        }
    
        public int getType() {
            return type;
        }
    
        public void setType(int type) {
            this.type = type;
        }
    
        public int getIs_treaded() {
            return is_treaded;
        }
    
        public void setIs_treaded(int is_treaded) {
            this.is_treaded = is_treaded;
        }
    
        public int getUid() {
            return uid;
        }
    
        public void setUid(int uid) {
            this.uid = uid;
        }
    
        public int getIs_loved() {
            return is_loved;
        }
    
        public void setIs_loved(int is_loved) {
            this.is_loved = is_loved;
        }
    
        public String getAvatar() {
            return avatar;
        }
    
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    
        public int getTread() {
            return tread;
        }
    
        public void setTread(int tread) {
            this.tread = tread;
        }
    
        public String getContent() {
            return content;
        }
    
        public void setContent(String content) {
            this.content = content;
        }
    
        public int getId() {
            return id;
        }
    
        public void setId(int id) {
            this.id = id;
        }
    
        public int getLoved_id() {
            return loved_id;
        }
    
        public void setLoved_id(int loved_id) {
            this.loved_id = loved_id;
        }
    
        public String getUser_name() {
            return user_name;
        }
    
        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    
        public int getLove() {
            return love;
        }
    
        public void setLove(int love) {
            this.love = love;
        }
    
        public int getBrowse() {
            return browse;
        }
    
        public void setBrowse(int browse) {
            this.browse = browse;
        }
    
        public String getName() {
            return name;
        }
    
        public void setName(String name) {
            this.name = name;
        }
    
        public String getCreate_time() {
            return create_time;
        }
    
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    
        public void setAttention(int attention) {
            this.attention = attention;
        }
    
        public List<ImageBean> getImgs() {
            return imgs;
        }
    
        public void setImgs(List<ImageBean> imgs) {
            this.imgs = imgs;
        }
    
        public List<SubBean> getSub() {
            return sub;
        }
    
        public void setSub(List<SubBean> sub) {
            this.sub = sub;
        }
        
        /**
         * Android looks up this public static final field by the exact name CREATOR to rebuild
         * RepliesBean objects from a Parcel, so renaming it or making it non-static breaks
         * unparcelling at runtime. createFromParcel hands the Parcel to the protected constructor,
         * which reads from the Parcel's current position, and newArray builds an empty array of
         * the requested size for typed-array reads.
         */
        public static final Creator<RepliesBean> CREATOR = new Creator<RepliesBean>() {
            public RepliesBean createFromParcel(Parcel source) {
                return new RepliesBean(source);
            }
            
            public RepliesBean[] newArray(int size) {
                return new RepliesBean[size];
            }
        };
        
        /**
         * The no-arg constructor leaves every field at its default, so a bean built this way and
         * written out sends 0 for each int and null for each String.
         */
        public RepliesBean() {
        }
        
        /**
         * Each read consumes the next value in the Parcel, so the type of every read must match
         * the write at the same position; reading avatar where an int was written would take that
         * int as a string length and shift every later field.
         */
        protected RepliesBean(Parcel in) {
            this.is_treaded = in.readInt();
            this.uid = in.readInt();
            this.is_loved = in.readInt();
            this.avatar = in.readString();
            this.type = in.readInt();
            this.tread = in.readInt();
            this.love = in.readInt();
            this.content = in.readString();
            this.id = in.readInt();
            this.loved_id = in.readInt();
            this.user_name = in.readString();
            this.browse = in.readInt();
            this.name = in.readString();
            this.create_time = in.readString();
            this.attention = in.readInt();
            // A fresh ArrayList is created first because readList appends into the list it is
            // given rather than returning one; ImageBean's class loader lets Parcel rebuild image
            // elements of that class.
            this.imgs = new ArrayList<ImageBean>();
            in.readList(this.imgs, ImageBean.class.getClassLoader());
            // SubBean.CREATOR rebuilds each element of sub; if a null list was written,
            // createTypedArrayList gives back null rather than an empty list.
            this.sub = in.createTypedArrayList(SubBean.CREATOR);
        }
        
        /**
         * flags is not used; every field is written the same way whatever the caller passes.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.is_treaded);
            dest.writeInt(this.uid);
            dest.writeInt(this.is_loved);
            dest.writeString(this.avatar);
            dest.writeInt(this.type);
            dest.writeInt(this.tread);
            dest.writeInt(this.love);
            dest.writeString(this.content);
            dest.writeInt(this.id);
            dest.writeInt(this.loved_id);
            dest.writeString(this.user_name);
            dest.writeInt(this.browse);
            dest.writeString(this.name);
            dest.writeString(this.create_time);
            dest.writeInt(this.attention);
            // writeList writes each element through Parcel.writeValue, so every ImageBean must be
            // a type Parcel can write, such as Parcelable or Serializable, or this call throws a
            // RuntimeException.
            dest.writeList(this.imgs);
            // writeTypedList calls writeToParcel on each SubBean, so the content and order of the
            // sub list follow SubBean's own write sequence, nested inside this one.
            dest.writeTypedList(this.sub);
        }
        
        /**
         * One sub-reply under a RepliesBean. It repeats most of RepliesBean's fields, has no uid,
         * and adds parent_id, the at_ fields and select. It is flattened under the same rule, with
         * its constructor reading in writeToParcel's order.
         */
        public static class SubBean implements Parcelable {
    
            /**
             * Same role as RepliesBean.CREATOR; RepliesBean passes this instance to
             * createTypedArrayList to rebuild its sub list, so it must stay public, static and
             * named CREATOR.
             */
            public static final Creator<SubBean> CREATOR = new Creator<SubBean>() {
                public SubBean createFromParcel(Parcel source) {
                    return new SubBean(source);
                }
    
                public SubBean[] newArray(int size) {
                    return new SubBean[size];
                }
            };
            private int        is_treaded;
            private int        type;
            private int        is_loved;
            private String     avatar;
            private int        id;
            private int        tread;
            private String     content;
            private int        love;
            private int        loved_id;
            private String     user_name;
            private int        browse;
            private String     name;
            private String     at_user_name;
            private int        at_gender;
            private String     at_name;
            private String     create_time;
            private String     at_avatar;
            private int        attention;
            private List<ImageBean> imgs;
            /**
             * select is the only boolean in either nested type; it is sent as one byte rather than
             * an int.
             */
            private boolean    select;
            /**
             * parent_id is carried as a plain int; the nesting itself comes from which
             * RepliesBean's sub list holds this SubBean, not from this value.
             */
            private int        parent_id;
            private int        at_uid;
            private int        at_type;
            
            public String getAt_avatar() {
                return at_avatar;
            }
    
            /**
             * Returns 0 for the same reason as in RepliesBean: no file descriptors are written.
             */
            public int describeContents() {
                return 0;
            }
    
            public int getAt_gender() {
                return at_gender;
            }
    
            public void setAt_gender(int at_gender) {
                this.at_gender = at_gender;
            }
    
            public String getAt_name() {
                return at_name;
            }
    
            public void setAt_name(String at_name) {
                this.at_name = at_name;
            }
    
            public int getAt_type() {
                return at_type;
            }
    
            public void setAt_type(int at_type) {
                this.at_type = at_type;
            }
            
            public int getAt_uid() {
                return at_uid;
            }
            
            public void setAt_uid(int at_uid) {
                this.at_uid = at_uid;
            }
            
            public int getParent_id() {
                return parent_id;
            }
            
            public void setAt_avatar(String at_avatar) {
                this.at_avatar = at_avatar;
            }
            
            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }
            
            public String getAt_user_name() {
                return at_user_name;
            }
            
            public void setAt_user_name(String at_user_name) {
                this.at_user_name = at_user_name;
            }
            
            /**
             * isSelect uses the is prefix usual for boolean getters; setSelect changes the value
             * that writeToParcel sends as 1 or 0.
             */
            public boolean isSelect() {
                return select;
            }
            
            public void setSelect(boolean select) {
                this.select = select;
            }
            
            public int getIs_treaded() {
                return is_treaded;
            }
            
            public int getAttention() {
                return attention;
            }
            
            public void setAttention(int attention) {
                this.attention = attention;
            }
            
            public void setIs_treaded(int is_treaded) {
                this.is_treaded = is_treaded;
            }
            
            public int getType() {
                return type;
            }
            
            public void setType(int type) {
                this.type = type;
            }
            
            public int getIs_loved() {
                return is_loved;
            }
            
            public void setIs_loved(int is_loved) {
                this.is_loved = is_loved;
            }
            
            public String getAvatar() {
                return avatar;
            }
            
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
            
            public int getId() {
                return id;
            }
            
            public void setId(int id) {
                this.id = id;
            }
            
            public int getTread() {
                return tread;
            }
            
            public void setTread(int tread) {
                this.tread = tread;
            }
            
            public String getContent() {
                return content;
            }
            
            public void setContent(String content) {
                this.content = content;
            }
            
            public int getLove() {
                return love;
            }
            
            public void setLove(int love) {
                this.love = love;
            }
            
            public int getLoved_id() {
                return loved_id;
            }
            
            public void setLoved_id(int loved_id) {
                this.loved_id = loved_id;
            }
            
            public String getUser_name() {
                return user_name;
            }
            
            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
            
            public int getBrowse() {
                return browse;
            }
            
            public void setBrowse(int browse) {
                this.browse = browse;
            }
            
            public String getName() {
                return name;
            }
            
            public void setName(String name) {
                this.name = name;
            }
            
            public String getCreate_time() {
                return create_time;
            }
            
            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
            
            public List<ImageBean> getImgs() {
                return imgs;
            }
            
            public void setImgs(List<ImageBean> imgs) {
                this.imgs = imgs;
            }
    
            /**
             * Leaves every field at its default, including select as false, which writeToParcel
             * sends as byte 0.
             */
            public SubBean() {
            }
    
            /**
             * The sequence mixes ints and Strings; for example, at_user_name and at_avatar sit
             * between user_name and browse. Inserting a new field therefore means adding the write
             * and the read at the same spot in both methods, and adding it at the end of both
             * keeps every existing position unchanged.
             */
            protected SubBean(Parcel in) {
                this.is_treaded = in.readInt();
                this.at_uid = in.readInt();
                this.at_type = in.readInt();
                this.is_loved = in.readInt();
                this.avatar = in.readString();
                this.type = in.readInt();
                this.tread = in.readInt();
                this.love = in.readInt();
                this.content = in.readString();
                this.id = in.readInt();
                this.loved_id = in.readInt();
                this.user_name = in.readString();
                this.at_user_name = in.readString();
                this.at_avatar = in.readString();
                this.browse = in.readInt();
                this.name = in.readString();
                this.create_time = in.readString();
                this.attention = in.readInt();
                this.at_name = in.readString();
                this.at_gender = in.readInt();
                this.parent_id = in.readInt();
                // As in RepliesBean, readList fills a new ArrayList, so imgs after unparcelling is
                // a different list object from the one written.
                this.imgs = new ArrayList<ImageBean>();
                in.readList(this.imgs, ImageBean.class.getClassLoader());
                // Byte 1 reads back as true and 0 as false; any other nonzero byte would also read
                // as true because the test is != 0.
                this.select = in.readByte() != 0;
            }
    
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.is_treaded);
                dest.writeInt(this.at_uid);
                dest.writeInt(this.at_type);
                dest.writeInt(this.is_loved);
                dest.writeString(this.avatar);
                dest.writeInt(this.type);
                dest.writeInt(this.tread);
                dest.writeInt(this.love);
                dest.writeString(this.content);
                dest.writeInt(this.id);
                dest.writeInt(this.loved_id);
                dest.writeString(this.user_name);
                dest.writeString(this.at_user_name);
                dest.writeString(this.at_avatar);
                dest.writeInt(this.browse);
                dest.writeString(this.name);
                dest.writeString(this.create_time);
                dest.writeInt(this.attention);
                dest.writeString(this.at_name);
                dest.writeInt(this.at_gender);
                dest.writeInt(this.parent_id);
                dest.writeList(this.imgs);
                // The boolean is encoded as byte 1 for true and 0 for false, matching the != 0
                // test in the constructor; this write must stay last because the constructor reads
                // select last.
                dest.writeByte(this.select ? (byte) 1 : (byte) 0);
            }
        }
    }
}
