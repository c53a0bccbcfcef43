/*
 * Runs the app from system properties. It starts the host, optionally opens the route property,
 * then runs the steps property one by one and prints the screen at the end. Each step is a word
 * with an optional argument after the first colon. An unknown step fails the run.
 */
package com.alleno.hmrmyy;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the server stand-in and the launcher activity, then (optionally) a route and steps
 * given on the command line, then the screen as text. See README.
 * -Droute=news?tab=1  -Dsteps="login:13800000000/123456;open:family/list;tap:王建国;back"
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Settling here lets the launcher's first requests finish before any route or step is
        // applied.
        Host host = Host.start().settle();
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            host.open(route);
        }
        // Steps are separated by semicolons. An empty property splits into a single empty string,
        // which the empty check skips.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            // The argument is everything after the first colon. For example, "type:etPhone=123"
            // gives "etPhone=123", which the type branch splits at '=' into an id name and the
            // text.
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("tap:")) host.tap(arg);
            else if (step.startsWith("long:")) host.longPress(arg);
            else if (step.startsWith("type:")) host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            else if (step.startsWith("open:")) host.open(arg);
            else if (step.startsWith("wait:")) host.advance(Long.parseLong(arg));
            else if (step.startsWith("login:")) host.login(arg.substring(0, arg.indexOf('/')), arg.substring(arg.indexOf('/') + 1));
            else if (step.startsWith("click:")) host.view(arg).performClick();
            else if (step.startsWith("touch:")) host.touch(arg.substring(0, arg.indexOf('@')),
                    Float.parseFloat(arg.substring(arg.indexOf('@') + 1, arg.indexOf(','))), Float.parseFloat(arg.substring(arg.indexOf(',') + 1)));
            else if (step.startsWith("pick:")) host.pick(new java.io.File(arg));
            else if (step.equals("back")) host.back();
            else if (step.equals("backkey")) {
                // Sends a real down and up key pair through the activity instead of calling
                // onBackPressed, so the app's own key handling runs.
                host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            else if (step.equals("scroll")) host.scrollDown();
            else if (step.equals("pull")) host.pullToRefresh();
            else if (step.equals("print")) System.out.println(host.screen());
            else throw new IllegalArgumentException("unknown step " + step);
            // The extra settle covers the steps that do not settle themselves: click, type and
            // backkey.
            host.settle();
        }
        System.out.println(host.screen());
    }
}
