/*
 * Manages the analytics agent's lifecycle. init checks that the pid and client ID profile values
 * are set, then starts the agent with them and applies the profile's debug, test-host and logging
 * flags. It records success in isInitialed, so close only shuts the agent down after an init that
 * completed.
 */
package com.youku.player.util;

import android.content.Context;
import android.text.TextUtils;

import com.baseproject.utils.Logger;
import com.youku.analytics.AnalyticsAgent;
import com.youku.player.YoukuPlayerProfile;
import com.youku.player.goplay.Profile;

import java.security.InvalidParameterException;

public class AnalyticsManager {
	private static final String TAG = AnalyticsManager.class.getSimpleName();
	private static boolean isOpen = true;
	private static boolean isInitialed = false;

	/**
	 * 关闭统计
	 */
	public static void close() {
		// Guarded by isInitialed, so calling close before init has completed does nothing.
		if (isInitialed) {
			Logger.d(TAG, "close analytics sdk");
			AnalyticsAgent.unionOnClose();
		}
	}

	/**
	 * 初始化统计Agent
	 * 
	 * @param context
	 *            上下文
	 */
	public static void init(Context context) {
		if (isOpen) {
			Logger.d(TAG, "init cloud analytics sdk");
			// Both checks run before the agent is touched, so an empty value throws and leaves
			// isInitialed false.
			if (TextUtils.isEmpty(Profile.pid)) {
				throw new InvalidParameterException(
						"the pid parameter is invalid, please set pid first");
			}

			if (TextUtils.isEmpty(YoukuPlayerProfile.CLIENT_ID)) {
				throw new InvalidParameterException(
						"the client_id is invalid, please set client_id before initial");
			}
			AnalyticsAgent.unionInit(context, YoukuPlayerProfile.CLIENT_ID,
					Profile.pid);
			AnalyticsAgent
					.unionSetDebugMode(YoukuPlayerProfile.analytics_log);
			AnalyticsAgent.unionSetTestMode(YoukuPlayerProfile.analytics_test_host);
			AnalyticsAgent.unionIsLogging(YoukuPlayerProfile.analytics_sd_log);
			isInitialed = true;
		}
	}
}
