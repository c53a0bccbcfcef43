/*
 * Holds one enabled flag, set in the constructor and read back by isEnabled.
 */
package com.soltebex.txutils.bean;

public class Toggle {
    private boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
