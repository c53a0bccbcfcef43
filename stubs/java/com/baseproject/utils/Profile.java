// Stand-in for the player SDK's base profile: the context and user agent the SDK keeps.
package com.baseproject.utils;

import android.content.Context;

public class Profile {
    public static Context mContext;
    public static String User_Agent;
}
