/*
 * Keeps a process-wide list of activities, each registered under a string name as a one-pair map.
 * Entries are added and removed only through the static methods, and matched by name alone, so the
 * same name may appear more than once.
 */
package com.soltebex.txutils.app;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class TxApp extends Application {
    public static List<Map<String, Activity>> activityStack = new LinkedList<Map<String, Activity>>();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Walks from the end so that removing index i does not shift entries still to be checked;
     * every entry holding the name is removed.
     */
    public static void removeActivity(String name) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).containsKey(name)) {
                activityStack.remove(i);
            }
        }
    }

    public static void addActivity(String name, Activity activity) {
        Map<String, Activity> map = new HashMap<String, Activity>();
        map.put(name, activity);
        activityStack.add(map);
    }
}
