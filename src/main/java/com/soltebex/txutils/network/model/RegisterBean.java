/*
 * Pure nesting: RegisterBean and BranchBean hold no fields, and the innermost BranchDeptsBean
 * carries a department code and name read through getters.
 */
package com.soltebex.txutils.network.model;

public class RegisterBean extends BaseBean {

    public static class BranchBean extends BaseBean {

        public static class BranchDeptsBean extends BaseBean {

            private String dept_code;
            private String dept_name;

            public String getDept_code() {
                return dept_code;
            }

            public String getDept_name() {
                return dept_name;
            }
        }
    }
}
