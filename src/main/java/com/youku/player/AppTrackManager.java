/*
 * Wraps calls to b_2 behind the open_ir_monitor flag: init stores the context and passes the app
 * key to b_2, and onPause and onResume forward to b_2 only when Profile.PLANTFORM is not 10004.
 */
package com.youku.player;

import android.content.Context;

import cn.com.iresearch.mapptracker.youtu.b_2;

import com.baseproject.utils.Logger;
import com.youku.player.goplay.Profile;

public class AppTrackManager {
	public static boolean open_ir_monitor = true;
	private static final String AR_APP_KEY = "YOUR_AR_APP_KEY";
	/**
	 * Set only by init, and only while open_ir_monitor is true; onPause and onResume pass it to
	 * b_2, so init must run before them.
	 */
	private static Context context;
	public AppTrackManager() {
	}

	public static void init(Context ctx){
		if(open_ir_monitor){
			context = ctx;
			Logger.d("ir_tracker", "爱瑞初始化");
			b_2.a(context).a(AR_APP_KEY, null, Logger.DEBUG);
		}
	}

	public static void onPause(){
		if(open_ir_monitor && (Profile.PLANTFORM != 10004)){
			Logger.d("ir_tracker", "爱瑞onPause");
			b_2.a(context).b();
		}
	}

	public static void onResume(){
		if(open_ir_monitor && (Profile.PLANTFORM != 10004)){
			Logger.d("ir_tracker", "爱瑞：onResume()");
			b_2.a(context).a();
		}
	}
}
