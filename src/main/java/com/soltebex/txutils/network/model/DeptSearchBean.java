/*
 * Holds a name string together with a list of ResultBean rows; both are stored and returned
 * exactly as set, with no filtering, sorting or validation.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

/**
 * 搜索 科室bean
 */
public class DeptSearchBean extends BaseBean{

    private String name;

    private List<ResultBean> result;

    public String getName() {
        return name;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Unlike the outer class, ResultBean does not extend BaseBean, so whatever BaseBean provides
     * is absent on each row.
     */
    public static class ResultBean {
        private String dept_name;
        private String branch;
        private String branch_name;
        /**
         * dept_id is a String while id is an int; the two are separate fields and neither is
         * computed from the other.
         */
        private String dept_id;
        private int id;
        /**
         * parent is a String here, whereas the NewsBean classes in this package keep a field of
         * the same name as an int.
         */
        private String parent;
        /**
         * type is a plain int with no range check; an unset value reads as 0.
         */
        private int type;

        public String getDept_name() {
            return dept_name;
        }

        public String getBranch() {
            return branch;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getDept_id() {
            return dept_id;
        }

        public int getId() {
            return id;
        }

        public String getParent() {
            return parent;
        }

        public int getType() {
            return type;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParent(String parent) {
            this.parent = parent;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
