/*
 * Models an inpatient cost listing on four levels: the listing with department, balance, admission
 * time and overall total; per-day BillsBean entries; per-class BillWithClassesBean groups inside
 * each day; and BillResponsesBean item lines inside each group. Each level only stores values and
 * none sums its children. In the sample, amount 125 times unit_price 0.1 gives 12.5, which matches
 * the group, day and overall totals only because the data says so. None of the four classes
 * declares serialVersionUID, so the runtime derives one from each class's structure, and a field
 * change makes earlier serialized copies fail to read back. The List fields serialize only when
 * the list object itself is serializable.
 */
package com.soltebex.txutils.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can be passed whole. The nested bill classes are Serializable as well.
 */
public class InPatientListBean implements Serializable{

    /**
     * dept_name : 内科
     * inhos_time : 2017-07-06
     * inbalance : 0.25
     * total_cost : 12.50
     * bills : [{"date":"2017-07-06","total":12.5,"bill_with_classes":[{"item_class":"A-医疗费","total_cost":"12.50","bill_responses":[{"item_class":"A-医疗费","item_code":"100","amount":125,"date":"2017-07-06","unit_price":"0.1","name":"知柏地黄丸(丹鹤-黄河)10袋/盒","specifications":"4.5g","total_price":"12.50"}]}]}]
     */

    private String dept_name;//科室名
    /**
     * Kept as text such as 0.25, so it must be parsed before any arithmetic.
     */
    private String inbalance;//住院预交金余额
    private String inhos_time;//入院日期
    /**
     * The top-level total is a String while the nested totals are double, so comparing them needs
     * a parse first.
     */
    private String total_cost;//费用总金额
    private List<BillsBean> bills;

    public List<BillsBean> getBills() {
        return bills;
    }

    public void setBills(List<BillsBean> bills) {
        this.bills = bills;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getInbalance() {
        return inbalance;
    }

    public void setInbalance(String inbalance) {
        this.inbalance = inbalance;
    }

    /**
     * Reads inhos_time under the name getTime, and setTime writes the same field; there is no
     * getInhos_time accessor.
     */
    public String getTime() {
        return inhos_time;
    }

    /**
     * The parameter is named date, but it fills inhos_time.
     */
    public void setTime(String date) {
        this.inhos_time = date;
    }

    public String getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    /**
     * One day's entry: a date, that day's total, and the class groups for that day.
     */
    public static class BillsBean implements Serializable {
        /**
         * date : 2017-07-06
         * total : 12.5
         * bill_with_classes : [{"item_class":"A-医疗费","total_cost":"12.50","bill_responses":[{"item_class":"A-医疗费","item_code":"100","amount":125,"date":"2017-07-06","unit_price":"0.1","name":"知柏地黄丸(丹鹤-黄河)10袋/盒","specifications":"4.5g","total_price":"12.50"}]}]
         */

        private String date;//开支日期
        /**
         * Reads 0.0 when absent, being a double. The sample's 12.5 equals its single group's
         * total_cost.
         */
        private double total;//每日开支总额
        private List<BillWithClassesBean> bill_with_classes;

        public List<BillWithClassesBean> getBill_with_classes() {
            return bill_with_classes;
        }

        public void setBill_with_classes(List<BillWithClassesBean> bill_with_classes) {
            this.bill_with_classes = bill_with_classes;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        /**
         * Groups the lines of one item_class. Its total_cost is a double even though the sample
         * writes it as the quoted text 12.50.
         */
        public static class BillWithClassesBean implements Serializable {
            /**
             * item_class : A-医疗费
             * total_cost : 12.50
             * bill_responses : [{"item_class":"A-医疗费","item_code":"100","amount":125,"date":"2017-07-06","unit_price":"0.1","name":"知柏地黄丸(丹鹤-黄河)10袋/盒","specifications":"4.5g","total_price":"12.50"}]
             */

            private String item_class;
            private double total_cost;
            private List<BillResponsesBean> bill_responses;

            public List<BillResponsesBean> getBill_responses() {
                return bill_responses;
            }

            public void setBill_responses(List<BillResponsesBean> bill_responses) {
                this.bill_responses = bill_responses;
            }

            public String getItem_class() {
                return item_class;
            }

            public void setItem_class(String item_class) {
                this.item_class = item_class;
            }

            public double getTotal_cost() {
                return total_cost;
            }

            public void setTotal_cost(double total_cost) {
                this.total_cost = total_cost;
            }

            /**
             * One item line whose amount, unit_price and total are doubles, for example amount 125
             * and unit_price 0.1 in the sample.
             */
            public static class BillResponsesBean implements Serializable {
                /**
                 * item_class : A-医疗费
                 * item_code : 100
                 * amount : 125.0
                 * date : 2017-07-06
                 * unit_price : 0.1
                 * name : 知柏地黄丸(丹鹤-黄河)10袋/盒
                 * specifications : 4.5g
                 * total_price : 12.50
                 */

                private String item_class;
                private String item_code;
                private double amount;
                private String date;
                private double unit_price;
                private String name;
                private String specifications;
                /**
                 * Reachable only through getTotal_price and setTotal_price, so the field name, the
                 * accessor name and the sample key total_price do not all match.
                 */
                private double total_cost;

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                public double getTotal_price() {
                    return total_cost;
                }

                public void setTotal_price(double total_price) {
                    this.total_cost = total_price;
                }

                public double getUnit_price() {
                    return unit_price;
                }

                public void setUnit_price(double unit_price) {
                    this.unit_price = unit_price;
                }

            }
        }
    }
}
