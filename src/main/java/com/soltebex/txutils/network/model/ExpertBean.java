/*
 * Stores one expert's profile and counters: names, titles, texts, avatar, fee, dates, and int
 * counts such as love, tread, browse and attention. It is Parcelable, so it can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes the eighteen fields in a fixed sequence,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in exactly that
 * sequence. The two must stay aligned field for field. The rest of the class is plain getters and
 * setters.
 */
package com.soltebex.txutils.network.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 专家bean
 */
public class ExpertBean extends BaseBean implements Parcelable {
    /**
     * Android rebuilds Parcelable objects through a public static field named CREATOR.
     * createFromParcel hands the parcel to the protected constructor, and newArray returns a typed
     * array of the requested size whose slots are all null.
     */
    public static final Creator<ExpertBean> CREATOR = new Creator<ExpertBean>() {
        @Override
        public ExpertBean createFromParcel(Parcel in) {
            return new ExpertBean(in);
        }

        @Override
        public ExpertBean[] newArray(int size) {
            return new ExpertBean[size];
        }
    };

    private String summary;
    private String teach_title;
    private String expert_id;
    private String avatar;
    /**
     * These four counters are ints, written with writeInt and read with readInt; using a string
     * call for any one of them would misalign every field after it.
     */
    private int tread;
    private int love;
    private String id;
    private String content;
    private String title;
    private String time;
    private int browse;
    private String name;
    private String specialty;
    private int attention;
    private String hospital_name;
    private String dept_name;
    private String registry_fee;
    private String date;

    /**
     * Leaves every string null and every int 0, for code that fills the object through setters.
     */
    public ExpertBean() {
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them, because a Parcel stores no
     * field names. For example, tread is the fifth value, read with readInt right after avatar's
     * readString; swapping those two lines would put wrong data into both fields and shift the
     * reads that follow.
     */
    protected ExpertBean(Parcel in) {
        summary = in.readString();
        teach_title = in.readString();
        expert_id = in.readString();
        avatar = in.readString();
        tread = in.readInt();
        love = in.readInt();
        id = in.readString();
        content = in.readString();
        title = in.readString();
        time = in.readString();
        browse = in.readInt();
        name = in.readString();
        specialty = in.readString();
        attention = in.readInt();
        hospital_name = in.readString();
        dept_name = in.readString();
        registry_fee = in.readString();
        date = in.readString();
    }

    /**
     * Returns 0 because the object writes no file descriptors into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(summary);
        dest.writeString(teach_title);
        dest.writeString(expert_id);
        dest.writeString(avatar);
        dest.writeInt(tread);
        dest.writeInt(love);
        dest.writeString(id);
        dest.writeString(content);
        dest.writeString(title);
        dest.writeString(time);
        dest.writeInt(browse);
        dest.writeString(name);
        dest.writeString(specialty);
        dest.writeInt(attention);
        dest.writeString(hospital_name);
        dest.writeString(dept_name);
        dest.writeString(registry_fee);
        dest.writeString(date);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getLove() {
        return love;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeach_title() {
        return teach_title;
    }

    public void setTeach_title(String teach_title) {
        this.teach_title = teach_title;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    public int getTread() {
        return tread;
    }

    public void setTread(int tread) {
        this.tread = tread;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }


    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    /**
     * registry_fee is a String, so no arithmetic or currency formatting happens here.
     */
    public String getRegistry_fee() {
        return registry_fee;
    }

    public void setRegistry_fee(String registry_fee) {
        this.registry_fee = registry_fee;
    }

}
