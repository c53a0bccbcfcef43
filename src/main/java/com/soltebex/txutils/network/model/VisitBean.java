/*
 * Data holder for one visit entry, adding avatar, doctor and patient names, patient uid, send
 * time, survey id, title and visit id to whatever BaseBean carries. Each field has a plain getter
 * and setter that neither validate nor convert.
 */
package com.soltebex.txutils.network.model;

public class VisitBean extends BaseBean
{
    private String avatar; //头像
    /**
     * Stored as an int flag rather than a boolean, and no range is enforced, so any int the setter
     * receives is kept.
     */
    private int confirm; //已回复
    private String doctor_name;
    private String patient_name;
    /**
     * The int ids here default to 0 when never set, which cannot be told apart from a real id of
     * 0.
     */
    private int patient_uid;
    /**
     * Kept as unparsed text, like the other string fields.
     */
    private String send_time;
    private int survey_id;
    private String title;
    private int visit_id;

    public String getAvatar()
    {
        return avatar;
    }

    public int getConfirm()
    {
        return confirm;
    }

    public String getDoctor_name()
    {
        return doctor_name;
    }

    public String getPatient_name()
    {
        return patient_name;
    }

    public int getPatient_uid()
    {
        return patient_uid;
    }

    public String getSend_time()
    {
        return send_time;
    }

    public int getSurvey_id()
    {
        return survey_id;
    }

    public String getTitle()
    {
        return title;
    }

    public int getVisit_id()
    {
        return visit_id;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    /**
     * No validation, so values other than the expected flag values pass straight through.
     */
    public void setConfirm(int confirm)
    {
        this.confirm = confirm;
    }

    public void setDoctor_name(String doctor_name)
    {
        this.doctor_name = doctor_name;
    }

    public void setPatient_name(String patient_name)
    {
        this.patient_name = patient_name;
    }

    public void setPatient_uid(int patient_uid)
    {
        this.patient_uid = patient_uid;
    }

    public void setSend_time(String send_time)
    {
        this.send_time = send_time;
    }

    public void setSurvey_id(int survey_id)
    {
        this.survey_id = survey_id;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setVisit_id(int visit_id)
    {
        this.visit_id = visit_id;
    }
}
