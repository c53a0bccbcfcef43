// Stand-in for ActivityRouter's ExtraTypes: which query parameters of a route become int or
// boolean extras (all others are strings), and which are renamed (transfer).
package com.github.mzule.activityrouter.router;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ExtraTypes {
    private List<String> intExtra = Collections.emptyList();
    private List<String> booleanExtra = Collections.emptyList();
    private Map<String, String> transfer;

    public void setIntExtra(String[] names) {
        intExtra = Arrays.asList(names);
    }

    public void setBooleanExtra(String[] names) {
        booleanExtra = Arrays.asList(names);
    }

    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }

    String transfer(String name) {
        return transfer != null && transfer.containsKey(name) ? transfer.get(name) : name;
    }

    boolean isInt(String name) {
        return intExtra.contains(name);
    }

    boolean isBoolean(String name) {
        return booleanExtra.contains(name);
    }
}
