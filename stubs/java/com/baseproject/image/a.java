// Stand-in for the player SDK's obfuscated image helper called before each tracker ping: does
// nothing.
package com.baseproject.image;

public class a {
    public static void a() {
    }
}
