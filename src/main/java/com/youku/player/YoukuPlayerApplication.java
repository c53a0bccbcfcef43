/*
 * Sets up the player's static state. onInitial stores the context and fills in Profile (platform,
 * player type, version name, user agent) and the Device identifiers. It then hands the aes.lua
 * asset to a.a and starts the network cache. initStatistics and initNetCache read the static
 * context, so onInitial has to run before initStatistics. resetPlatformParams later switches the
 * platform code and user agent and drops the MediaPlayerConfiguration instance.
 */
package com.youku.player;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.a.a;
import com.baseproject.utils.Logger;
import com.youku.analytics.data.Device;
import com.youku.analytics.utils.Tools;
import com.youku.player.config.MediaPlayerConfiguration;
import com.youku.player.goplay.Profile;
import com.youku.player.util.AnalyticsManager;
import com.youku.player.util.MediaPlayerProxyUtil;
import com.youku.player.util.PlayerUiUtile;
import com.youku.player.util.PlayerUtil;
import com.youku.player.util.PreferenceUtil;
import com.youku.player.util.URLContainer;
import com.youku.uplayer.PlayerNetCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class YoukuPlayerApplication {

	private static final String TAG = YoukuPlayerApplication.class
			.getSimpleName();

	public static Context context;
	public static boolean isHighEnd = false;

	/**
	 * Free bytes are available blocks times block size, both held as long so the product does not
	 * overflow int; for example 1,000,000 blocks of 4096 bytes gives 4,096,000,000.
	 */
	private static long getAvailableSize(String path) {
		StatFs statFs = new StatFs(path);
		statFs.restat(path);
		long blockCount = statFs.getAvailableBlocks();
		long blockSize = statFs.getBlockSize();

		return blockCount * blockSize;
	}

	/**
	 * Get the available space of the SD card
	 * 
	 * @return bytes, 0 if not mounted
	 */
	private static double getSdAvailableSize() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			return getAvailableSize(sdcardDir.toString());

		}
		return 0;
	}

	private static void initNetCache() {

		// These defaults, an empty path and size 0, are what the cache gets started with when
		// storage is unmounted, there is no external cache dir, or the block throws.
		String path = "";
		long size = 0;
		try {
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())
					&& context.getExternalCacheDir() != null) {
				path = context.getExternalCacheDir().getAbsolutePath();
				Logger.d(TAG, "getExternalCacheDir().getAbsolutePath():" + path);
				path += "/youku_video_cache";
				// The cache size in megabytes is 2% of free SD space: 10,737,418,240 free bytes
				// times 0.02 is 214,748,364.8, and dividing by 1024 twice gives 204.8, which the
				// cast truncates to 204.
				final double PERCENT = 0.02;
				size = (long) (getSdAvailableSize() * PERCENT / 1024 / 1024);
				Logger.d(TAG, "size:" + size);
			} else {
				Logger.d(TAG, "not mounted");
			}
		} catch (Exception e) {
			Logger.d(TAG, "initPlayer().Exception");
			e.printStackTrace();
		}
		Logger.d(TAG, "Youku.User_Agent:" + Profile.USER_AGENT);
		// The user agent is set before start, so Profile.USER_AGENT has to be filled in first, as
		// onInitial does before calling this.
		PlayerNetCache.getInstance().setUserAgent(Profile.USER_AGENT);
		PlayerNetCache.getInstance().dnsPreParse();
		PlayerNetCache.getInstance().start(path, size);

	}

	/**
	 * 初始化统计
	 */
	public static void initStatistics() {
		Logger.d("PlayFlow", "initStatistics()");
		// init analytics
		AppTrackManager.init(context);
		// Reads the static context, which is null unless onInitial has already run.
		MediaPlayerConfiguration.getInstance().mPlantformController
				.initIRVideo(context);
		AnalyticsManager.init(context);

	}

	/**
	 * 初始化配置
	 */
	public static void onInitial(Context c) {
		context=c;
		// The platform is set to 10001 here, so unless a call in between changes it, the version
		// check below yields "4.7.1".
		Profile.PLANTFORM = 10001;
		com.baseproject.utils.Profile.mContext = context;
		PreferenceUtil.init(context);
		PlayerUiUtile.initDex(context);
		// isHighEnd is only ever set to true here and never reset, so it stays true once any call
		// finds uplayer supported.
		if(MediaPlayerProxyUtil.isUplayerSupported()){
			isHighEnd = true;
			Profile.setVideoType_and_PlayerType(5, context);
		}else{
			Profile.setVideoType_and_PlayerType(4, context);
		}
		URLContainer.verName = Profile.PLANTFORM == 10004 ? String.valueOf(PlayerUtil.getVersion()) : "4.7.1";
		Device.imei = Tools.getIMEI(context);
		Device.mac = Tools.getMacAddress(context);
		Device.guid = Tools.getGUID(context);
		Device.gdid = Tools.getGDID(context);
		Device.operator = Tools.getNetworkType(context);
		com.baseproject.utils.Profile.User_Agent = MediaPlayerConfiguration.getInstance().getUserAgent();
		Profile.USER_AGENT = MediaPlayerConfiguration.getInstance().getUserAgent();
		Profile.USER_AGENT = MediaPlayerConfiguration.getInstance().getUserAgent();
		// The stream is closed in finally whether or not opening the asset or the a.a call fails;
		// an IOException is only printed and setup continues.
		InputStream is = null;
        try {
            is = context.getAssets().open("aes.lua");
			a.a(context, is);
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            if(is != null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
		// Runs last, after Profile.USER_AGENT is assigned, because initNetCache passes that value
		// to PlayerNetCache.
		initNetCache();
	}

	public static void exit() {
		AnalyticsManager.close();
		android.os.Process.killProcess(android.os.Process.myPid());
		PlayerNetCache.getInstance().stop();
	}

	/**
	 * Does nothing when the platform is unchanged. For 10001, 10002 or 10004 it sets the version
	 * name and both user-agent fields. Any other value still clears the configuration instance but
	 * leaves the platform, version name and user agent as they were.
	 */
	public static void resetPlatformParams(int newplatform) {
		if (Profile.PLANTFORM != newplatform) {
			MediaPlayerConfiguration.clearInstance();
			if (newplatform == 10001) {

				Profile.PLANTFORM = 10001;
				URLContainer.verName = "4.7.2";

				com.baseproject.utils.Profile.User_Agent = YoukuPlayerProfile.YOUKU_USER_AGENT;
				Profile.USER_AGENT = YoukuPlayerProfile.YOUKU_USER_AGENT;
				Profile.USER_AGENT = YoukuPlayerProfile.YOUKU_USER_AGENT;
			} else if (newplatform == 10002) {

				Profile.PLANTFORM = 10002;
				URLContainer.verName = "4.7.2";

				com.baseproject.utils.Profile.User_Agent = YoukuPlayerProfile.TUDOU_USER_AGENT;
				Profile.USER_AGENT = YoukuPlayerProfile.TUDOU_USER_AGENT;
				Profile.USER_AGENT = YoukuPlayerProfile.TUDOU_USER_AGENT;
			} else if (newplatform == 10004) {
				Profile.PLANTFORM = 10004;
				URLContainer.verName = String.valueOf(PlayerUtil.getVersion());

				// Uses the static context from onInitial; the cloud user agent carries the host
				// app's versionCode in place of the fixed version string.
				com.baseproject.utils.Profile.User_Agent = YoukuPlayerProfile
						.getCloudUserAgent(context);
				Profile.USER_AGENT = com.baseproject.utils.Profile.User_Agent;
				Profile.USER_AGENT = com.baseproject.utils.Profile.User_Agent;
			}
		}
	}

	public static void setNativeLibraryPath(String path) {
		Profile.NATIVE_LIB_PATH = path;
	}

	public static void setPid(String pid) {
		Profile.pid = pid;
	}

}
