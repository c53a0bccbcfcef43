// Stand-in for the iResearch app tracker bundled with the player SDK (obfuscated class b): keeps
// no state and sends nothing.
package cn.com.iresearch.mapptracker.youtu;

import android.content.Context;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a(Context context) {
        return INSTANCE;
    }

    public void a(String appKey, String channel, boolean debug) {
    }

    public void a() {
    }

    public void b() {
    }
}
