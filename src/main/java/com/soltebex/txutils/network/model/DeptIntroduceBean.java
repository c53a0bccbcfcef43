/*
 * A named group of departments, where each nested DeptsBean carries a code, a name and intro text.
 * getDepts returns the held list directly, so changes a caller makes to it show up in this bean.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class DeptIntroduceBean extends BaseBean {

    private String name;
    private List<DeptsBean> depts;

    public String getName() {
        return name;
    }

    public List<DeptsBean> getDepts() {
        return depts;
    }

    public static class DeptsBean extends BaseBean {

        private String code;
        private String name;
        private String intro;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }
    }
}
