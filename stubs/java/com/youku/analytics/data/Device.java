// Stand-in for the analytics SDK's device record: the ids the player fills in at start.
package com.youku.analytics.data;

public class Device {
    public static String imei, mac, guid, gdid, operator;
}
