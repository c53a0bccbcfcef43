/*
 * DeptBean holds no fields itself. Its nested DeptsBean pairs a department id and name, set once
 * through the constructor and then only read.
 */
package com.soltebex.txutils.network.model;

public class DeptBean extends BaseBean {

    public static class DeptsBean extends BaseBean {

        private String dept_id;
        private String dept_name;

        public DeptsBean(String dept_id, String dept_name) {
            this.dept_id = dept_id;
            this.dept_name = dept_name;
        }

        public String getDept_id() {
            return dept_id;
        }

        public String getDept_name() {
            return dept_name;
        }
    }
}
