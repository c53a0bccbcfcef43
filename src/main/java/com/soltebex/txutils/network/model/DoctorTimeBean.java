/*
 * Groups ExpertBean and NormalBean lists twice: once in a single WholeBean and once in each entry
 * of a list of DayBean, where every day adds a date string. The classes only store and return
 * these values. Nothing here keeps the WholeBean lists in step with the per-day ones.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class DoctorTimeBean extends BaseBean {

    private WholeBean whole;

    private List<DayBean> day;

    public WholeBean getWhole() {
        return whole;
    }

    public List<DayBean> getDay() {
        return day;
    }

    public void setWhole(WholeBean whole) {
        this.whole = whole;
    }

    public void setDay(List<DayBean> day) {
        this.day = day;
    }

    /**
     * Neither WholeBean nor DayBean extends BaseBean, unlike the outer class.
     */
    public static class WholeBean {
        private List<ExpertBean> expert;

        private List<NormalBean> normal;

        public List<ExpertBean> getExpert() {
            return expert;
        }

        public List<NormalBean> getNormal() {
            return normal;
        }

        public void setExpert(List<ExpertBean> expert) {
            this.expert = expert;
        }

        public void setNormal(List<NormalBean> normal) {
            this.normal = normal;
        }

    }

    public static class DayBean {
        /**
         * date is a raw string; nothing here parses it or orders the day list by it.
         */
        private String date;

        private List<ExpertBean> expert;
        private List<NormalBean> normal;

        public String getDate() {
            return date;
        }

        public List<ExpertBean> getExpert() {
            return expert;
        }

        public List<NormalBean> getNormal() {
            return normal;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setExpert(List<ExpertBean> expert) {
            this.expert = expert;
        }

        public void setNormal(List<NormalBean> normal) {
            this.normal = normal;
        }
    }
}
