/*
 * Holds one fee line with ordering and executing departments, doctor, item, quantity, price and
 * status flags, all as String. Three getters are aliases that read the same field as another
 * getter: getAmount and getNumber both return number, getRecipe_id and getRecipe_key both return
 * recipe_key, and getTot_cost and getTotal_cost both return tot_cost. Each alias changes only
 * through the setter of its shared field. Two setters return the bean for chaining; the rest
 * return nothing.
 */
package com.soltebex.txutils.network.model;

/**
 * 门诊住院费
 */
public class FeeMenzhenListBean {
    /**
     * dept_code : 4001
     * dept_name : 全科医学科
     * doctor_code : 84479
     * drug_flag : S
     * exec_dept_code : 2
     * exec_dept_name : 药剂科药房
     * execute_status : 0
     * fee_code : 7A0036
     * item_class : M-中成药费
     * item_code : 90851
     * item_name : 苓桂桔甘汤颗粒
     * number : 3
     * pay_flag : 0
     * recipe_key : 1665500
     * recipe_no : 165
     * refund_status : 0
     * seq_no : 0
     * time : 20170210
     * tot_cost : 63
     * unit_price : 21.00
     */
    private String time;//日期
    private String dept_code;//开单科室编码
    private String exec_dept_code;//执行科室编码
    private String dept_name;//开单科室名字
    private String exec_dept_name;//执行科室名字
    private String doctor_code;//医生编码
    private String doctor_name;//开单人姓名
    private String drug_flag;//医嘱编号
    private String fee_code;//费用编码
    /**
     * Text such as 63, never parsed. In the sample it equals number 3 times unit_price 21.00, but
     * nothing here computes or checks that.
     */
    private String tot_cost;//总金额
    /**
     * Keeps its decimals as written, for example 21.00, because it is a String.
     */
    private String unit_price;//单价
    private String number;//数量
    private String item_class;//费用大类
    private String item_code;//项目目录
    private String item_name;//项目名字
    private String recipe_no;//处方序号
    private String recipe_key;//处方号
    private String seq_no;//医嘱序号
    /**
     * The flag and status fields hold raw codes from the data, such as 0 or S in the sample, with
     * no conversion to booleans here.
     */
    private String execute_status;//执行状态
    private String pay_flag;//是否已支付
    private String refund_status;//是否退费

    /**
     * Alias of getNumber. There is no setAmount, so setNumber updates both.
     */
    public String getAmount() {
        return number;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDrug_flag() {
        return drug_flag;
    }

    public String getExec_dept_code() {
        return exec_dept_code;
    }

    public String getExec_dept_name() {
        return exec_dept_name;
    }

    public String getExecute_status() {
        return execute_status;
    }

    public String getFee_code() {
        return fee_code;
    }

    public String getItem_class() {
        return item_class;
    }

    public String getItem_code() {
        return item_code;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getNumber() {
        return number;
    }

    public String getPay_flag() {
        return pay_flag;
    }

    /**
     * Alias of getRecipe_key, not of recipe_no; setRecipe_key updates both.
     */
    public String getRecipe_id() {
        return recipe_key;
    }

    public String getRecipe_key() {
        return recipe_key;
    }

    public String getRecipe_no() {
        return recipe_no;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getSeq_no() {
        return seq_no;
    }

    public String getTime() {
        return time;
    }

    public String getTot_cost() {
        return tot_cost;
    }

    /**
     * Alias of getTot_cost; setTot_cost updates both.
     */
    public String getTotal_cost() {
        return tot_cost;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDrug_flag(String drug_flag) {
        this.drug_flag = drug_flag;
    }

    public void setExec_dept_code(String exec_dept_code) {
        this.exec_dept_code = exec_dept_code;
    }

    public void setExec_dept_name(String exec_dept_name) {
        this.exec_dept_name = exec_dept_name;
    }

    /**
     * Returns this so calls can be chained, for example
     * bean.setExecute_status(s).setRefund_status(r).
     */
    public FeeMenzhenListBean setExecute_status(String execute_status) {
        this.execute_status = execute_status;
        return this;
    }

    public void setFee_code(String fee_code) {
        this.fee_code = fee_code;
    }

    public void setItem_class(String item_class) {
        this.item_class = item_class;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPay_flag(String pay_flag) {
        this.pay_flag = pay_flag;
    }

    public void setRecipe_key(String recipe_key) {
        this.recipe_key = recipe_key;
    }

    public void setRecipe_no(String recipe_no) {
        this.recipe_no = recipe_no;
    }

    /**
     * Also returns this, so it can continue a chain started with setExecute_status.
     */
    public FeeMenzhenListBean setRefund_status(String refund_status) {
        this.refund_status = refund_status;
        return this;
    }

    public void setSeq_no(String seq_no) {
        this.seq_no = seq_no;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTot_cost(String tot_cost) {
        this.tot_cost = tot_cost;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }
}
