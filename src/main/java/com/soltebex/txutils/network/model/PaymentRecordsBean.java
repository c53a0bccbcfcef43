/*
 * Groups a payment history into three lists, one per kind of payment, each exposed through a
 * getter and setter that pass the list reference itself. The outer lists hold ClinicStateBean,
 * PayStateBean and RegistrationDetailBean elements. Three static nested classes describe the
 * fields of a clinic, an inpatient balance and a registration payment entry, as plain mutable
 * values with no validation. Lists are null until set, so callers must handle a null list as well
 * as an empty one.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

/**
 * 缴费记录Bean
 */
public class PaymentRecordsBean {


    /**
     * Null until setClinic_payments runs; a null list and an empty list are distinct states.
     */
    private List<ClinicStateBean> clinic_payments;
    /**
     * Elements are PayStateBean, so reading an entry's cost through PayStateBean.getCost yields ""
     * instead of null.
     */
    private List<PayStateBean> inbalance_payments;
    /**
     * Null until setRegister_payments runs, like the other two lists.
     */
    private List<RegistrationDetailBean> register_payments;

    /**
     * Returns the stored list, not a copy, so adding to or removing from the result changes this
     * bean.
     */
    public List<ClinicStateBean> getClinic_payments() {
        return clinic_payments;
    }

    public List<PayStateBean> getInbalance_payments() {
        return inbalance_payments;
    }

    public List<RegistrationDetailBean> getRegister_payments() {
        return register_payments;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list are
     * seen here.
     */
    public void setClinic_payments(List<ClinicStateBean> clinic_payments) {
        this.clinic_payments = clinic_payments;
    }

    public void setInbalance_payments(List<PayStateBean> inbalance_payments) {
        this.inbalance_payments = inbalance_payments;
    }

    public void setRegister_payments(List<RegistrationDetailBean> register_payments) {
        this.register_payments = register_payments;
    }

    /**
     * One clinic payment entry: branch, department, doctor, patient, registration date and level,
     * with money amounts, states and times as Strings and only id as an int.
     */
    public static class ClinicPaymentsBean {

        private String branch_name;
        /**
         * confirm_state and pay_state are text codes, so any check against them is a String
         * comparison, not a numeric one.
         */
        private String confirm_state;
        private String dept_name;
        private String doctor_name;
        /**
         * id is a primitive int and reads 0 when unset.
         */
        private int id;
        private String patient_name;
        private String pay_state;
        private String pay_time;
        /**
         * refund_cost and total_cost are text, so comparing or summing them means parsing first;
         * nothing here relates the two, for example by checking that a refund does not exceed the
         * total.
         */
        private String refund_cost;
        private String refund_time;
        /**
         * reg_date is stored in whatever format it was set in; nothing here parses it.
         */
        private String reg_date;
        private String reg_level_name;
        private String total_cost;

        public String getBranch_name() {
            return branch_name;
        }

        public String getConfirm_state() {
            return confirm_state;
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

        public String getPay_state() {
            return pay_state;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getRefund_cost() {
            return refund_cost;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public String getReg_date() {
            return reg_date;
        }

        public String getReg_level_name() {
            return reg_level_name;
        }

        public String getTotal_cost() {
            return total_cost;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public void setConfirm_state(String confirm_state) {
            this.confirm_state = confirm_state;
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

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setRefund_cost(String refund_cost) {
            this.refund_cost = refund_cost;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public void setReg_date(String reg_date) {
            this.reg_date = reg_date;
        }

        public void setReg_level_name(String reg_level_name) {
            this.reg_level_name = reg_level_name;
        }

        public void setTotal_cost(String total_cost) {
            this.total_cost = total_cost;
        }
    }

    /**
     * One inpatient balance payment entry with the same thirteen fields as PayStateBean.
     */
    public static class InbalancePaymentsBean {

        private String branch_name;
        private String confirm_state;
        private String cost;
        private String dept_name;
        private int id;
        /**
         * inbalance and cost are both Strings; no relation between them is computed or checked
         * here.
         */
        private String inbalance;
        private String inhos_time;
        private String inpatient_code;
        private String patient_name;
        private String pay_state;
        private String pay_time;
        private String refund_time;
        private String receipt_no;

        public String getBranch_name() {
            return branch_name;
        }

        public String getConfirm_state() {
            return confirm_state;
        }

        /**
         * Returns cost exactly as stored, so null stays null; PayStateBean.getCost is the variant
         * that maps null and "" to "".
         */
        public String getCost() {
            return cost;
        }

        public String getDept_name() {
            return dept_name;
        }

        public int getId() {
            return id;
        }

        public String getInbalance() {
            return inbalance;
        }

        public String getInhos_time() {
            return inhos_time;
        }

        public String getInpatient_code() {
            return inpatient_code;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPay_state() {
            return pay_state;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public void setConfirm_state(String confirm_state) {
            this.confirm_state = confirm_state;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInbalance(String inbalance) {
            this.inbalance = inbalance;
        }

        public void setInhos_time(String inhos_time) {
            this.inhos_time = inhos_time;
        }

        public void setInpatient_code(String inpatient_code) {
            this.inpatient_code = inpatient_code;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

    }

    /**
     * One registration payment entry. Unlike the clinic and inpatient entries, pay_state is an
     * int, and reg_state and see_no are ints as well, so all three read 0 when never set.
     */
    public static class RegisterPaymentsBean {

        /**
         * appointment_time and pay_time are time text as given; nothing here parses or orders
         * them.
         */
        private String appointment_time;
        private String branch_name;
        /**
         * cost is text while pay_state and reg_state are numeric codes whose meanings are not
         * defined in this class.
         */
        private String cost;
        private String dept_name;
        private String doctor_name;
        private int id;
        private String patient_name;
        private String pay_channel;
        /**
         * pay_state is a primitive int here, so 0 means both never set and an explicit 0; the
         * other two entry types store pay_state as a String.
         */
        private int pay_state;
        private String pay_time;
        private String receipt_no;
        private String refund_time;
        private int reg_state;
        private String register_level_name;
        /**
         * see_no is an int and defaults to 0 when not set.
         */
        private int see_no;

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

        public String getPay_channel() {
            return pay_channel;
        }

        /**
         * Returns the int code as stored; reading a String pay_state from another entry type
         * alongside it needs a conversion on one side.
         */
        public int getPay_state() {
            return pay_state;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getReceipt_no() {
            return receipt_no;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public int getReg_state() {
            return reg_state;
        }

        public String getRegister_level_name() {
            return register_level_name;
        }

        public int getSee_no() {
            return see_no;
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

        public void setPay_channel(String pay_channel) {
            this.pay_channel = pay_channel;
        }

        public void setPay_state(int pay_state) {
            this.pay_state = pay_state;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setReceipt_no(String receipt_no) {
            this.receipt_no = receipt_no;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public void setReg_state(int reg_state) {
            this.reg_state = reg_state;
        }

        public void setRegister_level_name(String register_level_name) {
            this.register_level_name = register_level_name;
        }

        public void setSee_no(int see_no) {
            this.see_no = see_no;
        }
    }
}
