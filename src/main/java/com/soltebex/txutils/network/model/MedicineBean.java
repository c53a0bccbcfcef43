/*
 * Carries a pid, a sample_no, a time and a list of ResultBean entries, each describing one item
 * with its amount, branch_name, content, name, patient_name, price, unit, usage and way. All
 * values are text, so an amount keeps its unit inside, as in 5 g, and a price stays a string such
 * as 1000. The outer class extends BaseBean, but ResultBean extends nothing.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

/**
 * 医嘱详情
 */
public class MedicineBean extends BaseBean {

    /**
     * pid : 191355
     * result : [{"amount":"5 g","branch_name":"皮肤科","content":"Q2D+1","name":"地奈德软膏","price":"1000","unit":"支","usage":"外用 A1","way":null}]
     * sample_no : 653
     * time : 20170525
     */

    private String pid;
    private String sample_no;
    private String time;
    /**
     * Null until set, because no list is created by default, so callers must check it before
     * iterating.
     */
    private List<ResultBean> result;

    public String getPid() {
        return pid;
    }

    public String getSample_no() {
        return sample_no;
    }

    public String getTime() {
        return time;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSample_no(String sample_no) {
        this.sample_no = sample_no;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * amount : 5 g
         * branch_name : 皮肤科
         * content : Q2D+1
         * name : 地奈德软膏
         * price : 1000
         * unit : 支
         * usage : 外用 A1
         * way : null
         */

        private String amount;//剂量
        private String branch_name;//科室
        private String content;//频次
        private String name;//药名
        /**
         * Not in the sample block, so responses without it leave it null.
         */
        private String patient_name;//开医嘱的人
        private String price;//价格
        private String unit;//项目名称,服药方式
        private String usage;//用法
        /**
         * Can be null, as the sample shows, so display code must not assume it has a value.
         */
        private String way;//大小写

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }
    }
}
