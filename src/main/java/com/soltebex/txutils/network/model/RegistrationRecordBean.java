/*
 * Groups registration records into three lists, treated, paid and canceled, all typed as
 * List<PaidBean>, so every record in any of them carries PaidBean's twelve fields. TreatedBean and
 * CanceledBean are nested classes with the same eight fields each, a subset of PaidBean's without
 * id, receipt_no, branch_name and register_level_name. Every getter returns the stored value with
 * no fallback, so lists and Strings are null until set.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class RegistrationRecordBean {

    /**
     * A list left unset stays null, so a caller should check for null as well as empty before
     * iterating; the setters store the given list itself, not a copy.
     */
    private List<PaidBean> treated;
    private List<PaidBean> paid;
    private List<PaidBean> canceled;

    /**
     * Returns the stored reference, so adding to or removing from the result changes this record.
     */
    public List<PaidBean> getCanceled() {
        return canceled;
    }

    public List<PaidBean> getPaid() {
        return paid;
    }

    public List<PaidBean> getTreated() {
        return treated;
    }

    public void setCanceled(List<PaidBean> canceled) {
        this.canceled = canceled;
    }

    public void setPaid(List<PaidBean> paid) {
        this.paid = paid;
    }

    public void setTreated(List<PaidBean> treated) {
        this.treated = treated;
    }

    /**
     * Holds eight fields: cost, the two times and the names as Strings, and see_no and state as
     * ints. Its field set matches CanceledBean exactly, so values can be copied from one to the
     * other field by field.
     */
    public static class TreatedBean {

        private String cost;
        /**
         * see_no is an int here, as in PaidBean and CanceledBean, while RegistrationDetailBean
         * stores it as a String.
         */
        private int see_no;
        private String appointment_time;
        private String patient_name;
        private int state;
        private String pay_time;
        private String doctor_name;
        private String dept_name;

        public String getAppointment_time() {
            return appointment_time;
        }

        /**
         * Unlike RegistrationDetailBean.getCost, this returns null as is when cost was never set.
         */
        public String getCost() {
            return cost;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public int getSee_no() {
            return see_no;
        }

        public int getState() {
            return state;
        }

        public void setAppointment_time(String appointment_time) {
            this.appointment_time = appointment_time;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setSee_no(int see_no) {
            this.see_no = see_no;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * The element type of all three lists. It adds id, receipt_no, branch_name and
     * register_level_name to the eight fields TreatedBean and CanceledBean share. That gives the
     * same twelve names RegistrationDetailBean has, except pay_state, reg_state, pay_channel and
     * refund_time.
     */
    public static class PaidBean {

        private String cost;
        private int see_no;
        /**
         * id defaults to 0 until set; it is one of the four fields TreatedBean and CanceledBean do
         * not have.
         */
        private int id;
        private String appointment_time;
        private String patient_name;
        private int state;
        private String pay_time;
        private String doctor_name;
        private String dept_name;
        private String receipt_no;
        private String branch_name;
        private String register_level_name;

        public String getAppointment_time() {
            return appointment_time;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getCost() {
            return cost;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public int getId() {
            return id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getReceipt_no() {
            return receipt_no;
        }

        /**
         * Returns null when unset, unlike RegistrationDetailBean.getRegister_level_name, which
         * gives "" for null or empty text.
         */
        public String getRegister_level_name() {
            return register_level_name;
        }

        public int getSee_no() {
            return see_no;
        }

        public int getState() {
            return state;
        }

        public void setAppointment_time(String appointment_time) {
            this.appointment_time = appointment_time;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setReceipt_no(String receipt_no) {
            this.receipt_no = receipt_no;
        }

        public void setRegister_level_name(String register_level_name) {
            this.register_level_name = register_level_name;
        }

        /**
         * Takes an int, so a String see_no such as the one in RegistrationDetailBean must be
         * parsed before it is passed here.
         */
        public void setSee_no(int see_no) {
            this.see_no = see_no;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Same eight fields and plain accessors as TreatedBean; it holds no id, so two instances with
     * equal values cannot be told apart by any field here.
     */
    public static class CanceledBean {

        private String cost;
        private int see_no;
        private String appointment_time;
        private String patient_name;
        private int state;
        private String pay_time;
        private String doctor_name;
        private String dept_name;

        public String getAppointment_time() {
            return appointment_time;
        }

        public String getCost() {
            return cost;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public int getSee_no() {
            return see_no;
        }

        public int getState() {
            return state;
        }

        public void setAppointment_time(String appointment_time) {
            this.appointment_time = appointment_time;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setSee_no(int see_no) {
            this.see_no = see_no;
        }

        /**
         * state is a plain int that defaults to 0; no range is checked, so any value is stored.
         */
        public void setState(int state) {
            this.state = state;
        }
    }
}
