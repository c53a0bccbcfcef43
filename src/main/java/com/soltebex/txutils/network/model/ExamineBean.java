/*
 * Describes one examination record: its name, three date strings, a report code and an examine
 * code. It also holds three people, each in its own nested class with a name and a doctor code.
 * The nested classes share the same two fields but are separate types, so one cannot be assigned
 * where another is expected. Every member is a plain stored value with a getter and setter;
 * nothing here parses the dates or checks the codes.
 */
package com.soltebex.txutils.network.model;

public class ExamineBean extends BaseBean{

    private String name;
    /**
     * Dates are kept as strings, so comparing or sorting them depends entirely on how the text is
     * written.
     */
    private String apply_date;

    private OrdersProviderBean orders_provider;
    private String execute_date;

    private PerformerBean performer;
    private String report_date;

    private VerifierBean verifier;
    /**
     * report_code and examine_code share their names with fields in ExamineDetailBean; nothing in
     * this class looks those up or enforces a match.
     */
    private String report_code;
    private String examine_code;

    public String getName() {
        return name;
    }

    public String getApply_date() {
        return apply_date;
    }

    public OrdersProviderBean getOrders_provider() {
        return orders_provider;
    }

    public String getExecute_date() {
        return execute_date;
    }

    public PerformerBean getPerformer() {
        return performer;
    }

    public String getReport_date() {
        return report_date;
    }

    public VerifierBean getVerifier() {
        return verifier;
    }

    public String getReport_code() {
        return report_code;
    }

    public String getExamine_code() {
        return examine_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setApply_date(String apply_date) {
        this.apply_date = apply_date;
    }

    public void setOrders_provider(OrdersProviderBean orders_provider) {
        this.orders_provider = orders_provider;
    }

    public void setExecute_date(String execute_date) {
        this.execute_date = execute_date;
    }

    public void setPerformer(PerformerBean performer) {
        this.performer = performer;
    }

    public void setReport_date(String report_date) {
        this.report_date = report_date;
    }

    public void setVerifier(VerifierBean verifier) {
        this.verifier = verifier;
    }

    public void setReport_code(String report_code) {
        this.report_code = report_code;
    }

    public void setExamine_code(String examine_code) {
        this.examine_code = examine_code;
    }

    /**
     * Unlike the outer class, this and the two nested classes below do not extend BaseBean.
     */
    public static class OrdersProviderBean {
        private String name;
        private String doctor_code;

        public String getName() {
            return name;
        }

        public String getDoctor_code() {
            return doctor_code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDoctor_code(String doctor_code) {
            this.doctor_code = doctor_code;
        }
    }

    public static class PerformerBean {
        private String name;
        private String doctor_code;

        public String getName() {
            return name;
        }

        public String getDoctor_code() {
            return doctor_code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDoctor_code(String doctor_code) {
            this.doctor_code = doctor_code;
        }
    }

    /**
     * doctor_code is a string in all three person classes, so codes with leading zeros or letters
     * are kept as written.
     */
    public static class VerifierBean {
        private String name;
        private String doctor_code;

        public String getName() {
            return name;
        }

        public String getDoctor_code() {
            return doctor_code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDoctor_code(String doctor_code) {
            this.doctor_code = doctor_code;
        }
    }
}
