/*
 * Wraps one boolean active flag, set at construction, with no accessor.
 */
package com.soltebex.txutils.bean;

public class Status {
    private boolean active;

    public Status(boolean active) {
        this.active = active;
    }
}
