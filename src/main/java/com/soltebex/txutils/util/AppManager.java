/*
 * Keeps two static stacks of activities, a main one and a secondary one, so screens can be
 * finished in bulk or one at a time from anywhere. Activities are tracked only after addActivity
 * or pushSecondary. The finish methods call finish() and drop the entries, while removeActivity
 * only forgets one entry. The two stacks are independent: finishAll and finishAllExcept touch only
 * the main stack, and finishSecondaryAll touches only the secondary one.
 */
package com.soltebex.txutils.util;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;
import java.util.Stack;

/**
 * 应用程序Activity管理类
 */
public class AppManager {
    private static Stack<Activity> activityStack = new Stack<Activity>();
    /**
     * 次级页面集合
     **/
    private static Stack<Activity> secondaryStack = new Stack<Activity>();
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * 单一实例
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除Activity（不关闭）
     */
    public void removeActivity(Activity activity) {
        // Only untracks the activity; it keeps running.
        activityStack.remove(activity);
    }

    /**
     * 关闭所有Activity并结束进程
     */
    public void exitApp() {
        finishAll();
        // Ends the whole process right after the finish calls, without waiting for the activities
        // to close.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 根据类名称关闭除[className]外所有Activity，如果[className]为null,则不做处理
     */
    public void finishAllExcept(String... className) {
        // Names are compared with getClass().getName(), so they must be fully qualified. A call
        // with no names passes an empty array and finishes every tracked activity.
        if (className == null) return;
        List classList = Arrays.asList(className);
        // Walks backwards so that removing index i leaves the indexes still to visit unchanged.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!classList.contains(activity.getClass().getName())) {
                activity.finish();
                activityStack.remove(i);
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public void finishAll() {
        // Size is read once; null entries are skipped here but still removed by the clear below.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 添加次级Activity
     */
    public void pushSecondary(Activity activity) {
        if (secondaryStack == null) {
            secondaryStack = new Stack<Activity>();
        }
        secondaryStack.add(activity);
    }

    /**
     * 关闭所有次级Activity
     */
    public void finishSecondaryAll() {
        for (int i = 0, size = secondaryStack.size(); i < size; i++) {
            if (null != secondaryStack.get(i)) {
                secondaryStack.get(i).finish();
            }
        }
        secondaryStack.clear();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed from the stack before finishing, so a later bulk call does not finish it a
            // second time.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定的次级Activity
     */
    public void finishSecondary(Activity activity) {
        if (activity != null) {
            secondaryStack.remove(activity);
            activity.finish();
        }
    }

}
