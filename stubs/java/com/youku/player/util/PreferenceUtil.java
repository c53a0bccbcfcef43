// Stand-in for the player SDK's preferences, kept in the app's SharedPreferences once
// YoukuPlayerApplication.onInitial has run.
package com.youku.player.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("youku_player", Context.MODE_PRIVATE);
    }

    public static void savePreference(String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public static boolean getPreferenceBoolean(String key, boolean defValue) {
        return preferences == null ? defValue : preferences.getBoolean(key, defValue);
    }
}
