/*
 * Holds a schedule response as two lists of ExpertsBean rows, one read through getCommons and the
 * other through getExperts, with both nested row classes defined here. ExpertsBean stores every
 * value as a String. It also adds getWeekday, getTotal, getUsed, getCost and getLevel_name, which
 * have the same names and return types as in CommonsBean, so the same accessor calls work on a row
 * of either class. Nothing is computed on set. The parsing in getTotal and getUsed runs on each
 * call, so a malformed count fails only when it is read.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class ExpertsSchedule extends BaseBean {
    /**
     * Backs getCommons and setCommons even though its name differs from theirs, so a mapper that
     * reads fields sees the name normal while one that reads accessors sees commons. Its element
     * type is ExpertsBean, not CommonsBean.
     */
    private List<ExpertsBean> normal;
    /**
     * Backs getExperts and setExperts with the same element type as normal, so the two lists
     * differ only in which field holds them.
     */
    private List<ExpertsBean> expert;

    /**
     * Returns the stored list itself, or null when nothing has set it, so a caller that adds or
     * removes items changes this object's contents.
     */
    public List<ExpertsBean> getCommons() {
        return normal;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here.
     */
    public void setCommons(List<ExpertsBean> commons) {
        this.normal = commons;
    }

    /**
     * Shares the stored list in the same way as getCommons.
     */
    public List<ExpertsBean> getExperts() {
        return expert;
    }

    public void setExperts(List<ExpertsBean> experts) {
        this.expert = experts;
    }

    /**
     * Row type in which total, level_code and used are int, while cost and noon_code stay String
     * even though the sample shows cost as 15.0. A reader that needs cost as a number has to parse
     * it.
     */
    public static class CommonsBean extends BaseBean{
        /**
         * schedule_id : 16ER39
         * expert_photo :
         * doctor_name : 20170428
         * expert_intro :
         * begin_time : 20170428
         * end_time : 20170428
         * dept_code : 70925980X
         * dept_name : 神经内科门急诊
         * weekday : 星期一
         * see_date : 20170505
         * doctor_code : 84040
         * total : 15
         * level_code : 2
         * used : 2
         * level_name : 主治医师
         * cost : 15.0
         * noon_code : 1
         */

        private String schedule_id;
        private String expert_photo;
        private String doctor_name;
        private String expert_intro;
        private String begin_time;
        private String end_time;
        private String dept_code;
        private String dept_name;
        private String weekday;
        private String see_date;
        private String doctor_code;
        /**
         * These three are primitives, so a row built without them reads 0 rather than null. In the
         * sample, total is 15 and used is 2.
         */
        private int total;
        private int level_code;
        private int used;
        private String level_name;
        private String cost;
        private String noon_code;

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getExpert_photo() {
            return expert_photo;
        }

        public void setExpert_photo(String expert_photo) {
            this.expert_photo = expert_photo;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getExpert_intro() {
            return expert_intro;
        }

        public void setExpert_intro(String expert_intro) {
            this.expert_intro = expert_intro;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getDept_code() {
            return dept_code;
        }

        public void setDept_code(String dept_code) {
            this.dept_code = dept_code;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getWeekday() {
            return weekday;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public String getSee_date() {
            return see_date;
        }

        public void setSee_date(String see_date) {
            this.see_date = see_date;
        }

        public String getDoctor_code() {
            return doctor_code;
        }

        public void setDoctor_code(String doctor_code) {
            this.doctor_code = doctor_code;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getLevel_code() {
            return level_code;
        }

        public void setLevel_code(int level_code) {
            this.level_code = level_code;
        }

        public int getUsed() {
            return used;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getNoon_code() {
            return noon_code;
        }

        public void setNoon_code(String noon_code) {
            this.noon_code = noon_code;
        }
    }

    /**
     * Row type that keeps every value as a String, counts included, and ends with the
     * CommonsBean-style getters that expose some fields under shorter names.
     */
    public static class ExpertsBean extends BaseBean{
        /**
         * schedule_id : 16ER39
         * expert_photo : _eeea0f04ed2e4da1ba427efacb8465d1
         * dept_code : 70925980X
         * see_date : 20170305
         * reg_level_code : 1
         * total_limit : 15
         * registered : 2
         * begin_time : 20170305
         * reg_cost : 50.0
         * week : 星期日
         * noon_code : 0
         * dept_name : 神经内科门急诊
         * reg_level_name : 专家号
         * doctor_code : 84040
         * end_time : 20170505
         */

        private String schedule_id;
        private String expert_photo;
        private String dept_code;
        private String see_date;
        private String reg_level_code;
        private String doctor_name;
        /**
         * Raw text behind both getTotal_limit and the parsed getTotal. It must hold a plain
         * base-10 integer such as 15 for getTotal to succeed.
         */
        private String total_limit;
        private String expert_intro;
        /**
         * Raw text behind both getRegistered and the parsed getUsed, with the same integer-only
         * rule as total_limit. The sample holds 2.
         */
        private String registered;
        /**
         * begin_time and end_time are kept as raw text, with no parsing and no check that one
         * precedes the other.
         */
        private String begin_time;
        private String reg_cost;
        private String week;
        private String noon_code;
        private String dept_name;
        private String reg_level_name;
        private String doctor_code;
        private String end_time;
        /**
         * sup_dept_code and sup_dept_name have no counterpart in CommonsBean and are absent from
         * the sample block, so they read null for responses without them.
         */
        private String sup_dept_code;
        private String sup_dept_name;

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getExpert_photo() {
            return expert_photo;
        }

        public void setExpert_photo(String expert_photo) {
            this.expert_photo = expert_photo;
        }

        public String getDept_code() {
            return dept_code;
        }

        public void setDept_code(String dept_code) {
            this.dept_code = dept_code;
        }

        public String getSee_date() {
            return see_date;
        }

        public void setSee_date(String see_date) {
            this.see_date = see_date;
        }

        public String getReg_level_code() {
            return reg_level_code;
        }

        public void setReg_level_code(String reg_level_code) {
            this.reg_level_code = reg_level_code;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getTotal_limit() {
            return total_limit;
        }

        public void setTotal_limit(String total_limit) {
            this.total_limit = total_limit;
        }

        public String getExpert_intro() {
            return expert_intro;
        }

        public void setExpert_intro(String expert_intro) {
            this.expert_intro = expert_intro;
        }

        public String getRegistered() {
            return registered;
        }

        public void setRegistered(String registered) {
            this.registered = registered;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getReg_cost() {
            return reg_cost;
        }

        public void setReg_cost(String reg_cost) {
            this.reg_cost = reg_cost;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getNoon_code() {
            return noon_code;
        }

        public void setNoon_code(String noon_code) {
            this.noon_code = noon_code;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getReg_level_name() {
            return reg_level_name;
        }

        public void setReg_level_name(String reg_level_name) {
            this.reg_level_name = reg_level_name;
        }

        public String getDoctor_code() {
            return doctor_code;
        }

        public void setDoctor_code(String doctor_code) {
            this.doctor_code = doctor_code;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getSup_dept_code() {
            return sup_dept_code;
        }

        public void setSup_dept_code(String sup_dept_code) {
            this.sup_dept_code = sup_dept_code;
        }

        public String getSup_dept_name() {
            return sup_dept_name;
        }

        public void setSup_dept_name(String sup_dept_name) {
            this.sup_dept_name = sup_dept_name;
        }

        /**
         * Alias for week under the CommonsBean name. It has no matching setter, so changes go
         * through setWeek.
         */
        public String getWeekday(){
            return week;
        }

        /**
         * Parses total_limit on every call, so 15 gives 15. A value of 15.0, an empty string or
         * null throws NumberFormatException, because Integer.valueOf accepts only an optional sign
         * and decimal digits. The Integer result is unboxed to int.
         */
        public int getTotal(){
            return Integer.valueOf(total_limit);
        }

        /**
         * Applies the same parse as getTotal to registered, so the sample value 2 yields 2 and a
         * blank value throws.
         */
        public int getUsed(){
            return Integer.valueOf(registered);
        }

        /**
         * Alias for reg_cost, left as text such as 50.0; only setReg_cost changes it.
         */
        public String getCost(){
            return reg_cost;
        }

        /**
         * Alias for reg_level_name that reads the same field as getReg_level_name, so the two
         * always agree.
         */
        public String getLevel_name(){
            return reg_level_name;
        }
    }
}
