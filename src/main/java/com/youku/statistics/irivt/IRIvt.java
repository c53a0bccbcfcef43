/*
 * Reports video play start and end events to a tracking endpoint as HTTP GET requests. Each event
 * builds a fresh RequestParams, whose constructor gathers screen, device, app and OS details.
 * Chained setters then add the per-event vid, length, spend, progress and type. buildParams
 * rejects missing required fields and URL-encodes everything into a query string, which sendEvent
 * requests on a new background thread. One shared instance is created through getInstance and
 * keeps the context from its first call.
 */
package com.youku.statistics.irivt;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.baseproject.image.a;
import com.baseproject.utils.Logger;
import com.baseproject.utils.Util;
import com.youku.analytics.utils.Tools;
import com.youku.player.YoukuPlayerProfile;
import com.youku.player.util.PlayerUtil;
import com.youku.player.util.SessionUnitil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class IRIvt {

	private static final String TAG = IRIvt.class.getSimpleName();
	/**
	 * Created lazily by getInstance, so every later caller shares the context captured on the
	 * first call.
	 */
	private static IRIvt instance;
	private static final String START = "start"; 
	private static final String END = "end"; 
	private static final String IRIVT_UA = "UA-YOUKU-150001";
	private static final String IRIVT_DOMAIN = "http://irs01.com/hvt";

	private Context context;

	private IRIvt(Context context) {
		this.context = context;
	}

	/**
	 * Collects the values for one request: the constructor fills device and app fields, and the
	 * setters return this so per-event values can be chained.
	 */
	public static class RequestParams {
		private String os = "0";
		private String _UA = IRIVT_UA;
		private String type = null;
		private String _t = "i";
		private String _z = "m";
		private String v_id = null;
		private String spend = null;
		private String len = null;
		private String av = "1.0";
		private String progress;//播放进度
		/**
		 * This is a field initializer, so it runs before the constructor body; each RequestParams
		 * therefore captures the session value current when it is created.
		 */
		private String upid = SessionUnitil.getPlayVVBeginSession();//播放vv的upid
		private String sr = null;//屏幕尺寸
		private String device_name = null;//手机型号
		private String ts = null;
		private String p_media_type = null;//视频类型（优酷，土豆）
		private String p_device_type = null;//设备类型（平板，手机）
		private String os_version = null;//os版本
		private String app_version = null;//app的版本
		private String imei = null;//手机的imei
		private String androidid = null;//androidid
		private String androidid1 = null;
		private String mac1 = null;//mac地址
        private String mac = null;//直接去掉所有冒号的mac地址
		private String aaid = null;//AAID
		private String app_name = null;//app的名字
		private String app_code = null;//app的版本号
		private String useragent = null;//当前对应用户端的useragent
		
		public RequestParams(Context context) {
			sr = getScreenSize(context);
			device_name = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
			p_media_type = getMediaType();
			p_device_type = getDeviceType(context);
			os_version = Tools.getOsVersion();
			app_version = Tools.getAppVersionName(context);
			imei = Tools.getIMEI(context);
			androidid = Tools.getAndroidId(context);
			mac1 = Tools.getMacAddress(context);
			// A null MAC stays null, so buildParams omits both mac parameters; otherwise colons
			// are stripped, e.g. "aa:bb:cc" becomes "aabbcc".
			mac = mac1!=null? mac1.replace(":", ""):null;
			aaid = Tools.getUUID(context);
			app_name = Tools.getAppName();
			app_code = Tools.getAppVersionCode(context);
			useragent = getUserAgent();
		}

		private String getDeviceType(Context context) {
			boolean isTab = PlayerUtil.isTablet(context);
			if (isTab) {
				return "tablet";
			}
			return "phone";
		}

		private String getMediaType() {
			// Only the two platform codes checked here map to a media type; any other value gives
			// null, and buildParams then leaves p_media_type out.
			if (YoukuPlayerProfile.PLATFORM == 10001) {
				return "youku";
			} else if (YoukuPlayerProfile.PLATFORM == 10002) {
				return "tudou";
			}
			return null;
		}

		/**
		 * Joins width and height with "x", e.g. a 1080 by 1920 display gives "1080x1920".
		 */
		private String getScreenSize(Context context) {
			WindowManager wm = (WindowManager) context.getSystemService("window");
			int width = wm.getDefaultDisplay().getWidth();
			int height = wm.getDefaultDisplay().getHeight();
			StringBuilder builder = new StringBuilder();
			builder.append(width).append("x").append(height);
			return builder.toString();
		}

		private String getUserAgent() {
			if (YoukuPlayerProfile.PLATFORM == 10001) {
				return YoukuPlayerProfile.YOUKU_USER_AGENT;
			} else if (YoukuPlayerProfile.PLATFORM == 10002) {
				return YoukuPlayerProfile.TUDOU_USER_AGENT;
			}
			return null;
		}

		/**
		 * Long values are turned into decimal strings, e.g. 300 becomes "300", so these fields are
		 * never null once set and pass buildParams' required checks.
		 */
		public RequestParams setProgress(long progress) {
			this.progress = progress + ""; 
			return this;
		}

		public RequestParams setSpend(long spend) {
			this.spend = spend + ""; 
			return this;
		}

		public RequestParams setVideoLen(long len) {
			this.len = len + ""; 
			return this;
		}

		/**
		 * The timestamp is stamped only for END and is taken at the moment setType is called. A
		 * START request leaves ts null, so the ts parameter is not sent.
		 */
		public RequestParams setType(String type) {
			this.type = type; 
			if (END.equals(this.type)) {
				ts = System.currentTimeMillis() + "";//当前时间的Long型，精确到毫秒  
			}
			
			return this;
		}
		
		public RequestParams setVid(String vid) {
			this.v_id = vid;
			return this;
		}
		/**
		 * Used only for debug logging; values are not encoded and null fields print as "null".
		 */
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("os:" + this.os + ","); 
			builder.append("_UA:" + this._UA + ","); 
			builder.append("type:" + this.type + ","); 
			builder.append("_t:" + this._t + ","); 
			builder.append("_z" + this._z + ","); 
			builder.append("v_id:" + this.v_id + ","); 
			builder.append("spend:" + this.spend + ","); 
			builder.append("len:" + this.len + ","); 
			builder.append("av:" + this.av + ","); 
			builder.append("progress:" + this.progress + ","); 
			builder.append("upid:" + this.upid + ","); 
			builder.append("sr:" + this.sr + ","); 
			builder.append("device_name:" + this.device_name + ","); 
			builder.append("ts:" + this.ts + ","); 
			builder.append("p_media_type:" + this.p_media_type + ","); 
			builder.append("p_device_type:" + this.p_device_type + ","); 
			builder.append("os_version:" + this.os_version + ","); 
			builder.append("app_version:" + this.app_version + ","); 
			builder.append("imei:" + this.imei + ","); 
			builder.append("androidid:" + this.androidid + ","); 
			builder.append("androidid1:" + this.androidid1 + ","); 
			builder.append("mac:" + this.mac + ","); 
			builder.append("mac1:" + this.mac1 + ","); 
			builder.append("aaid:" + this.aaid + ","); 
			builder.append("app_name:" + this.app_name + ","); 
			builder.append("app_code:" + this.app_code + ","); 
			builder.append("useragent:" + this.useragent); 
			return builder.toString();
		}
		
	}

	/**
	 * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
	 * the inner check stops two threads that both saw null from creating two instances.
	 */
	public static IRIvt getInstance(Context context) {
		if (instance == null) {
			synchronized (IRIvt.class) {
				if (instance == null) {
					instance = new IRIvt(context);
				}
			}
		}
		return instance;
	}
	
	/**
	 * 拼参数
	 * @param requestParams
	 * @return
	 */
	private String buildParams(RequestParams requestParams) {
		StringBuilder builder = new StringBuilder();
		// type, v_id, spend and len are required; if any is null this throws before any part of
		// the query is built.
		if (requestParams.type == null) {
			throw new NullPointerException("type 为空！");
		}
		if (requestParams.v_id == null) {
			throw new NullPointerException("v_id 为空！");
		}
		if (requestParams.spend == null) {
			throw new NullPointerException("spend 为空！");
		}
		if (requestParams.len == null) {
			throw new NullPointerException("len 为空！");
		}
		// Required parameters always come first in this fixed order. The remaining parameters are
		// appended only when non-null, which also keeps null away from the encoder.
		builder.append("os=").append(urlEncodeString(requestParams.os)); 
		builder.append("&_UA=").append(urlEncodeString(requestParams._UA)); 
		builder.append("&type=").append(urlEncodeString(requestParams.type)); 
		builder.append("&_t=").append(urlEncodeString(requestParams._t)); 
		builder.append("&_z=").append(urlEncodeString(requestParams._z)); 
		builder.append("&v_id=").append(urlEncodeString(requestParams.v_id)); 
		builder.append("&spend=").append(urlEncodeString(requestParams.spend)); 
		builder.append("&len=").append(urlEncodeString(requestParams.len)); 
		if (requestParams.av != null) {
			builder.append("&av=").append(urlEncodeString(requestParams.av)); 
		}
		if (requestParams.progress != null) {
			builder.append("&progress=").append(urlEncodeString(requestParams.progress)); 
		}
		if (requestParams.upid != null) {
			builder.append("&upid=").append(urlEncodeString(requestParams.upid)); 
		}
		if (requestParams.sr != null) {
			builder.append("&sr=").append(urlEncodeString(requestParams.sr)); 
		}
		if (requestParams.device_name != null) {
			builder.append("&device_name=").append(urlEncodeString(requestParams.device_name)); 
		}
		if (requestParams.ts != null) {
			builder.append("&ts=").append(urlEncodeString(requestParams.ts)); 
		}
		if (requestParams.p_media_type != null) {
			builder.append("&p_media_type=").append(urlEncodeString(requestParams.p_media_type)); 
		}
		if (requestParams.p_device_type != null) {
			builder.append("&p_device_type=").append(urlEncodeString(requestParams.p_device_type)); 
		}
		if (requestParams.os_version != null) {
			builder.append("&os_version=").append(urlEncodeString(requestParams.os_version)); 
		}
		if (requestParams.app_version != null) {
			builder.append("&app_version=").append(urlEncodeString(requestParams.app_version)); 
		}
		if (requestParams.imei != null) {
			builder.append("&imei=").append(urlEncodeString(requestParams.imei)); 
		}
		if (requestParams.androidid != null) {
			builder.append("&androidid=").append(urlEncodeString(requestParams.androidid)); 
		}
		if (requestParams.androidid1 != null) {
			builder.append("&androidid1=").append(urlEncodeString(requestParams.androidid1)); 
		}
		if (requestParams.mac != null) {
			builder.append("&mac=").append(urlEncodeString(requestParams.mac)); 
		}
		if (requestParams.mac1 != null) {
			builder.append("&mac1=").append(urlEncodeString(requestParams.mac1)); 
		}
		if (requestParams.aaid != null) {
			builder.append("&aaid=").append(urlEncodeString(requestParams.aaid)); 
		}
		if (requestParams.app_name != null) {
			builder.append("&app_name=").append(urlEncodeString(requestParams.app_name)); 
		}
		if (requestParams.app_code != null) {
			builder.append("&app_code=").append(urlEncodeString(requestParams.app_code)); 
		}
		if (requestParams.useragent != null) {
			builder.append("&useragent=").append(urlEncodeString(requestParams.useragent)); 
		}
		return builder.toString();
	}
	
	/**
	 * 异步发送统计事件
	 */
	private void sendEvent(final String url) {
		// Each event gets its own thread, so the caller never waits on the network; when there is
		// no connection the event is silently dropped.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// 检测网络是否可用
				if (Util.hasInternet()) {
					a.a();
					// Any failure in building the URL or connecting is printed and the event is
					// lost, with no retry.
					try {
						// 创建新的URL对象
						URL trueURL = new URL(url);
						
						Logger.d(TAG, "airui "+" exposure url：" + url );

						// 创建链接
						HttpURLConnection conn = (HttpURLConnection) trueURL.openConnection();
						
						conn.connect();
						// Reading the response code completes the request; the status is only
						// logged and is not checked.
						int responseCode = conn.getResponseCode();
						Logger.d(TAG, "the response of "+"airui exposure url" + "：" + String.valueOf(responseCode) );
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
		
	}
	
	/**
	 * URLEncoder地址编码
	 * 
	 * @param str
	 * @return
	 */
	private static String urlEncodeString(String str) {
		// Uses the one-argument encoder with the platform default charset; spaces become "+", e.g.
		// the space between manufacturer and model in device_name.
		return URLEncoder.encode(str);
	}
	
	/**
	 * 视频播放事件
	 * @param vid
	 * @param len
	 */
	public void videoPlay(String vid, long len) {
		RequestParams requestParams = new RequestParams(context);
		// A start event reports progress and spend as 0 with the full video length; type is START,
		// so no timestamp is added.
		requestParams.setProgress(0).setSpend(0).setVideoLen(len).setVid(vid).setType(START);
		Logger.d(TAG, "start requestParams：" + requestParams.toString() );
		sendEvent(IRIVT_DOMAIN + "?" + buildParams(requestParams));
	}
	
	/**
	 * 视频播放结束 
	 * @param vid
	 * @param len
	 * @param spend
	 */
	public void videoEnd(String vid, long len, long spend) {
		RequestParams requestParams = new RequestParams(context);
		// An end event reports the watched time as both progress and spend. Setting type END
		// stamps ts with the current time.
		requestParams.setProgress(spend).setSpend(spend).setVideoLen(len).setVid(vid).setType(END);
		Logger.d(TAG, "end requestParams：" + requestParams.toString() );
		sendEvent(IRIVT_DOMAIN + "?" + buildParams(requestParams));
	}

}
