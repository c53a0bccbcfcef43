/*
 * Describes one follow-up plan in summary form: title, description, type, start text, status codes
 * and two timestamps. Doctors, patients and team are each a single String, image addresses are a
 * list and extra data is a raw Map. Getters and setters store and return values unchanged, and the
 * list and Map getters hand back the references themselves. Unset fields read null, 0 or false
 * depending on their type.
 */
package com.soltebex.txutils.network.model;

import java.util.List;
import java.util.Map;

/**
 * 随访方案 BEAN
 */
public class ProgramBean extends BaseBean {

    /**
     * create is read through isCreate, the boolean getter form, rather than through a get prefix.
     */
    private boolean create;
    /**
     * cTime and pushTime are long values while start is a String, so the two kinds of time need
     * different handling when compared.
     */
    private long cTime;
    private String descr;
    /**
     * doctors and patients are single Strings here, while ProgramDetailBean holds them as typed
     * lists, so moving data between the two needs a conversion.
     */
    private String doctors;
    private int hospital;
    private int id;
    /**
     * isDone, notify, partner and status are int codes that default to 0; notify is an int here
     * but a long in ProgramDetailBean.
     */
    private int isDone;
    private int notify;
    private int partner;
    private String patients;
    private long pushTime;
    private String start;
    private int status;
    private String team;
    private String title;
    private String type;
    private int uid;
    private List<String> imgs;
    /**
     * Raw Map, so entries come out Object-typed and need casts when read.
     */
    private Map json;


    public long getCTime() {
        return cTime;
    }

    public String getDescr() {
        return descr;
    }

    public String getDoctors() {
        return doctors;
    }

    public int getHospital() {
        return hospital;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, which is null until setImgs runs.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public int getIsDone() {
        return isDone;
    }

    public Map getJson() {
        return json;
    }

    public int getNotify() {
        return notify;
    }

    public int getPartner() {
        return partner;
    }

    public String getPatients() {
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

    public String getTeam() {
        return team;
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

    public boolean isCreate() {
        return create;
    }

    public void setCTime(long cTime) {
        this.cTime = cTime;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setDoctors(String doctors) {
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

    public void setJson(Map json) {
        this.json = json;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public void setPartner(int partner) {
        this.partner = partner;
    }

    public void setPatients(String patients) {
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

    public void setTeam(String team) {
        this.team = team;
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
