// Stand-in for the player SDK's URL holder. No host is named here and nothing is requested.
package com.youku.player.util;

public class URLContainer {
    public static String verName;
    public static String CLOUD_AD_DOMAIN;

    public static String getStatisticsParameter() {
        return "";
    }
}
