/*
 * Holds static settings: client credentials, default quality, analytics flags, version codes, and
 * per-platform user agents of the form "name;4.7.1;Android;release;model". getCloudUserAgent
 * rebuilds the cloud user agent with the host package's versionCode, falling back to
 * CLOUD_USER_AGENT when the package lookup throws.
 */
package com.youku.player;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class YoukuPlayerProfile {

	/**
	 * Distinct from Profile.PLANTFORM, which YoukuPlayerApplication reads and writes.
	 */
	public static int PLATFORM = 10001;

	/* Youku Client ID */
	public static String CLIENT_ID = "";

	/* Youku Client Secret */
	public static String CLIENT_SECRET = "";

	/* Youku Client Secret */
	public static final String YOUKU_SECRET = "YOUR_YOUKU_SECRET";

	/* Tudou Client Secret */
	public static final String TUDOU_SECRET = "YOUR_TUDOU_SECRET";

	/* Cloud Client Secret */
	public static final String CLOUD_SECRET = "YOUR_CLOUD_SECRET";

	/* 默认清晰度 */
	public static final int DEFAULT_VIDEO_Q = 2;

	/* 优酷user-agent */
	public static final String YOUKU_USER_AGENT = "Youku;" + "4.7.1"
			+ ";Android;" + Build.VERSION.RELEASE + ";" + Build.MODEL;

	/* 统计 SDK app id，手机 */
	public static final String CLOUD_PHONE_APP_ID_FOR_ANALYTICS_SDK = "YOUR_CLOUD_PHONE_APP_ID";
	// 平板
	public static final String CLOUD_PAD_APP_ID_ANALYTICS_SDK = "YOUR_CLOUD_PAD_APP_ID";

	/* 土豆user-agent */
	public static final String TUDOU_USER_AGENT = "Tudou;" + "4.7.1"
			+ ";Android;" + Build.VERSION.RELEASE + ";" + Build.MODEL;

	/* cloud user-agent */
	public static String CLOUD_USER_AGENT = "yk_cloud;" + "4.7.1" + ";Android;"
			+ Build.VERSION.RELEASE + ";" + Build.MODEL;

	/* apk插件版本 */
	public static final int APK_PLUGIN_VERSION_CODE = 5;

	public static boolean analytics_log = true; // 是否输出统计日志
	public static boolean analytics_test_host = false; // 是否调用测试服务器
	public static final int SDK_VERSION_CODE = 2016031711; // SDK版本号
	public static boolean analytics_sd_log = true; // 日志写入SD卡

	/** cloud user-agent，带应用版本号 */
	public static String getCloudUserAgent(Context context) {
		String ua = CLOUD_USER_AGENT;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo info = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			int versionCode = info.versionCode;
			// For example, versionCode 120 on Android release 6.0 with model M1 gives
			// "yk_cloud;120;Android;6.0;M1".
			ua = "yk_cloud;" + versionCode + ";Android;"
					+ Build.VERSION.RELEASE + ";" + Build.MODEL;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return ua;
	}
}
