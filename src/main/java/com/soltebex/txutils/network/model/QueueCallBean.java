/*
 * Holds a department's queue values as set, dept_code, dept_name, show_no, next_no, see_no and
 * wait_quantity, with no parsing, conversion or checks.
 */
package com.soltebex.txutils.network.model;

public class QueueCallBean {

    /**
     * wait_quantity is a String, so any arithmetic on it needs a parse by the caller, which fails
     * on non-numeric or null text.
     */
    private String wait_quantity;
    private String show_no;
    /**
     * see_no is typed as Object, unlike the String fields beside it, so a caller must check its
     * runtime type before casting; it is null until set.
     */
    private Object see_no;
    private String dept_code;
    private String dept_name;
    private String next_no;
    
    public String getDept_code() {
        return dept_code;
    }
    
    public String getDept_name() {
        return dept_name;
    }
    
    public String getNext_no() {
        return next_no;
    }
    
    public Object getSee_no() {
        return see_no;
    }
    
    public String getShow_no() {
        return show_no;
    }
    
    public String getWait_quantity() {
        return wait_quantity;
    }
    
    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }
    
    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }
    
    public void setNext_no(String next_no) {
        this.next_no = next_no;
    }
    
    public void setSee_no(Object see_no) {
        this.see_no = see_no;
    }
    
    public void setShow_no(String show_no) {
        this.show_no = show_no;
    }
    
    public void setWait_quantity(String wait_quantity) {
        this.wait_quantity = wait_quantity;
    }
}
