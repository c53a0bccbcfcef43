// Stand-in for the player SDK's obfuscated class that takes the aes.lua asset: it keeps and reads
// nothing.
package com.a;

import android.content.Context;

import java.io.InputStream;

public class a {
    public static void a(Context context, InputStream is) {
    }
}
