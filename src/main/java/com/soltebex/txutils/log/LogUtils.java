/*
 * Text helpers for the log package: turning a throwable's stack trace into a string, and
 * null-tolerant empty and equality checks on character sequences.
 */
package com.soltebex.txutils.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

final class LogUtils {

    static String stackTraceToString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        // No stack trace when an UnknownHostException is anywhere in the cause chain.
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace writes the whole chain, causes included, into the StringWriter through
        // the PrintWriter.
        tr.printStackTrace(pw);
        // Flushing makes sure all buffered output has reached the StringWriter before it is read.
        pw.flush();
        return sw.toString();
    }

    static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    static boolean areEqual(CharSequence a, CharSequence b) {
        // The same reference, or both null, counts as equal. One null and one non-null falls
        // through to false.
        if (a == b) return true;
        if (a != null && b != null) {
            int length = a.length();
            if (length != b.length()) return false;
            // Two Strings use String.equals. Other sequence types are compared char by char after
            // the lengths match.
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
            }
            return true;
        }
        return false;
    }
}
