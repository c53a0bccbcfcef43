/*
 * Holds the full view of one follow-up plan: author and avatar, content, timestamps, status codes,
 * image addresses, and doctors and patients as lists of SimpleDoctorBean and SimplePatientBean
 * rather than text. Every field is set and read unchanged through its own setter and getter, and
 * the list getters return the stored references. Compared with ProgramBean, it has no create,
 * descr, partner or team field and no raw Map, and it adds author, avatar and content.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class ProgramDetailBean extends BaseBean {

    private String author;
    private String avatar;
    /**
     * cTime and pushTime are longs while start is text, so these times cannot be compared
     * directly.
     */
    private long cTime;
    private String content;
    private int hospital;
    private int id;
    private int isDone;
    /**
     * notify is a long here but an int in ProgramBean, so copying it into ProgramBean.setNotify
     * needs an explicit cast that keeps only the low 32 bits of values outside the int range.
     */
    private long notify;
    private long pushTime;
    private String start;
    private int status;
    private String title;
    private String type;
    private int uid;
    /**
     * All three lists stay null until their setters run, so check for null as well as emptiness
     * before iterating.
     */
    private List<SimpleDoctorBean> doctors;
    private List<String> imgs;
    private List<SimplePatientBean> patients;


    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCTime() {
        return cTime;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list, so edits through the returned reference change this bean.
     */
    public List<SimpleDoctorBean> getDoctors() {
        return doctors;
    }

    public int getHospital() {
        return hospital;
    }

    public int getId() {
        return id;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getIsDone() {
        return isDone;
    }

    public long getNotify() {
        return notify;
    }

    /**
     * Returns the stored patient list, which is null if setPatients was never called.
     */
    public List<SimplePatientBean> getPatients() {
        return patients;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getStart() {
        return start;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCTime(long cTime) {
        this.cTime = cTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoctors(List<SimpleDoctorBean> doctors) {
        this.doctors = doctors;
    }

    public void setHospital(int hospital) {
        this.hospital = hospital;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public void setNotify(long notify) {
        this.notify = notify;
    }

    public void setPatients(List<SimplePatientBean> patients) {
        this.patients = patients;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

}
