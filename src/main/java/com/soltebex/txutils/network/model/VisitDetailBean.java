/*
 * Data holder for a visit's detail. It carries flags, an overdue value, ids and the survey list,
 * each through a plain getter and setter.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class VisitDetailBean extends BaseBean
{
    private int confirm; //是否已经回访
    /**
     * Held as a string, not a number, so callers must interpret it themselves.
     */
    private String delay; //逾期
    /**
     * An int flag with no enforced range, defaulting to 0.
     */
    private int push; //是否推送
    /**
     * The list reference is stored and returned as is, so it stays null until setSurvey is called,
     * and changes made through getSurvey alter this object's list.
     */
    private List<SurveyBean> survey; //问卷列表
    private int survey_id; //问卷id
    private int visit_id; //回访id

    public int getConfirm()
    {
        return confirm;
    }

    public String getDelay()
    {
        return delay;
    }

    public int getPush()
    {
        return push;
    }

    public List<SurveyBean> getSurvey()
    {
        return survey;
    }

    public int getSurvey_id()
    {
        return survey_id;
    }

    public int getVisit_id()
    {
        return visit_id;
    }

    public void setConfirm(int confirm)
    {
        this.confirm = confirm;
    }

    public void setDelay(String delay)
    {
        this.delay = delay;
    }

    public void setPush(int push)
    {
        this.push = push;
    }

    public void setSurvey(List<SurveyBean> survey)
    {
        this.survey = survey;
    }

    public void setSurvey_id(int survey_id)
    {
        this.survey_id = survey_id;
    }

    public void setVisit_id(int visit_id)
    {
        this.visit_id = visit_id;
    }
}
