/*
 * Holds one questionnaire entry, survey_id, title and icon, each set and read back unchanged;
 * survey_id defaults to 0 and the Strings to null until set.
 */
package com.soltebex.txutils.network.model;

public class QuestionnaireBean extends BaseBean {

    private int survey_id;
    private String title;
    private String icon;
    
    public String getIcon() {
        return icon;
    }
    
    public int getSurvey_id() {
        return survey_id;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setIcon(String icon) {
        this.icon = icon;
    }
    
    public void setSurvey_id(int survey_id) {
        this.survey_id = survey_id;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
}
