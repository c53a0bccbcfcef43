/*
 * Models a fee statement: an overall total_sum plus a list of groups, each pairing an item_class
 * label and its cost with the individual BillsBean lines of that class. Values are only stored and
 * returned. Nothing here adds line costs into a group cost or group costs into total_sum, so the
 * figures agree only if the incoming data agrees. In the sample, the group costs 10000 and 100
 * match total_sum 10100.0. Unlike ExpertsSchedule and HttpResult, this class does not extend
 * BaseBean.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class FeeBillBean {


    /**
     * bills_with_costs : [{"bills":[{"dept_code":"40224","fee_id":"41647898","item_class":"M-中成药费","item_code":"100000000602","item_name":"奥美拉唑镁肠溶片（海力欣）","item_no":"2","name":"奥美拉唑镁肠溶片（海力欣）","number":1,"pay_date":"2017-06-16 15:19:28","specifications":"20mgx14片/盒","total_cost":10000,"unit":null,"unit_price":1420000,"visit_date":"2016-05-05 00:00:02"}],"cost":10000,"item_class":"M-中成药费"},{"bills":[{"dept_code":"2","fee_id":"41644734","item_class":"A-医疗费","item_code":"7","item_name":"发热门诊诊查费","item_no":"2","name":"发热门诊诊查费","number":1,"pay_date":"2016-05-05 12:12:37","specifications":"","total_cost":100,"unit":null,"unit_price":100,"visit_date":"2016-05-05 12:12:30"}],"cost":100,"item_class":"A-医疗费"}]
     * total_sum : 10100.0
     */

    private double total_sum;
    /**
     * Reads as null until set, so iterating it needs a null check.
     */
    private List<BillsWithCostsBean> bills_with_costs;

    public double getTotal_sum() {
        return total_sum;
    }

    public void setTotal_sum(double total_sum) {
        this.total_sum = total_sum;
    }

    public List<BillsWithCostsBean> getBills_with_costs() {
        return bills_with_costs;
    }

    public void setBills_with_costs(List<BillsWithCostsBean> bills_with_costs) {
        this.bills_with_costs = bills_with_costs;
    }

    /**
     * One item_class group. Its cost is held as given, not derived from the bills list; the sample
     * group with a single 10000 line carries cost 10000.
     */
    public static class BillsWithCostsBean {
        private String item_class;
        private double cost;
        private List<BillsBean> bills;

        public String getItem_class() {
            return item_class;
        }

        public void setItem_class(String item_class) {
            this.item_class = item_class;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public List<BillsBean> getBills() {
            return bills;
        }

        public void setBills(List<BillsBean> bills) {
            this.bills = bills;
        }

        /**
         * One charged line. number, total_cost and unit_price are double, so integer amounts such
         * as 1 or 10000 appear as 1.0 and 10000.0, as the sample block shows, and a missing value
         * reads 0.0 rather than null.
         */
        public static class BillsBean {
            /**
             * dept_code : 40224
             * fee_id : 41647898
             * item_class : M-中成药费
             * item_code : 100000000602
             * item_name : 奥美拉唑镁肠溶片（海力欣）
             * item_no : 2
             * name : 奥美拉唑镁肠溶片（海力欣）
             * number : 1.0
             * pay_date : 2017-06-16 15:19:28
             * specifications : 20mgx14片/盒
             * total_cost : 10000.0
             * unit : null
             * unit_price : 1420000.0
             * visit_date : 2016-05-05 00:00:02
             */

            private String dept_code;
            /**
             * Not present in the sample block, so it stays null for lines that carry no such
             * value.
             */
            private String doctor_name;
            private String fee_id;
            private String item_class;
            private String item_code;
            private String item_name;
            private String item_no;
            /**
             * In the sample, name repeats item_name, but they are separate fields and can differ.
             */
            private String name;
            private double number;
            /**
             * pay_date and visit_date are kept as text holding a date and a time of day, with no
             * parsing here.
             */
            private String pay_date;
            private String specifications;
            private double total_cost;
            /**
             * May be null, as in the sample. Unlike the double fields, the String fields can carry
             * that absence through.
             */
            private String unit;
            private double unit_price;
            private String visit_date;

            public String getDept_code() {
                return dept_code;
            }

            public void setDept_code(String dept_code) {
                this.dept_code = dept_code;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public String getFee_id() {
                return fee_id;
            }

            public void setFee_id(String fee_id) {
                this.fee_id = fee_id;
            }

            public String getItem_class() {
                return item_class;
            }

            public void setItem_class(String item_class) {
                this.item_class = item_class;
            }

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getItem_no() {
                return item_no;
            }

            public void setItem_no(String item_no) {
                this.item_no = item_no;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getNumber() {
                return number;
            }

            public void setNumber(double number) {
                this.number = number;
            }

            public String getPay_date() {
                return pay_date;
            }

            public void setPay_date(String pay_date) {
                this.pay_date = pay_date;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public double getTotal_cost() {
                return total_cost;
            }

            public void setTotal_cost(double total_cost) {
                this.total_cost = total_cost;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
            }

            public String getVisit_date() {
                return visit_date;
            }

            public void setVisit_date(String visit_date) {
                this.visit_date = visit_date;
            }
        }
    }
}
