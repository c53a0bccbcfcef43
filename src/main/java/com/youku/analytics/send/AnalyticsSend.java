/*
 * Collects analytics events in memory, packs them into compressed and encrypted packets, posts
 * them to a server, and writes unsent data to a local cache file when the network is down, a post
 * fails or the app goes to the background. Callers use the lazily built singleton, whose
 * constructor starts five HandlerThreads: one each for adding events, sending, saving, scanning
 * the duration and merge maps, and monitoring. Events move from mEventQueue into mSendQueue on the
 * send thread and are split into packets of at most Config.sendMax. After a successful send, data
 * held in the cache file is loaded back and sent the same way. mSendFinished keeps send rounds
 * from overlapping, mFlag marks that the cache file holds data, and mIsUnPacking with
 * mUnPackingCount track a split send. Send, save and heartbeat timers post messages to Handlers,
 * and a monitor loop polls every five seconds to save data, emit pause and resume events and renew
 * the session.
 */
package com.youku.analytics.send;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.youku.analytics.AnalyticsAgent;
import com.youku.analytics.data.BaseData;
import com.youku.analytics.data.ErrorData;
import com.youku.analytics.data.EventStartData;
import com.youku.analytics.data.JsonData;
import com.youku.analytics.data.MergeData;
import com.youku.analytics.data.PageStartData;
import com.youku.analytics.exception.AnalyticsExceptionHandler;
import com.youku.analytics.exception.CaughtThread;
import com.youku.analytics.exception.IThrowableHandler;
import com.youku.analytics.utils.Config;
import com.youku.analytics.utils.HttpUnitil;
import com.youku.analytics.utils.Log;
import com.youku.analytics.utils.ScreenObserver;
import com.youku.analytics.utils.StorageTools;
import com.youku.analytics.utils.Tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IThrowableHandler so that, once setUncaughtHandler has registered it, handleThrowable
 * records a crash event and saves every queue before the process dies.
 */
public class AnalyticsSend implements IThrowableHandler {

	/**
	 * Fallback for mLastHeartTime in startHeartTimer when no heartbeat has been sent yet, so the
	 * first heartbeat delay is measured from app start.
	 */
	public long mAppStartTime = 0l;
	// 应用从后台切回前台的时间点
	public long mReservedReturnForeGroundTime = 0l;
	// 应用在前台停留的时长
	public long mStayTime = 0l;
	// 最后一次发送心跳的时间点
	public long mLastHeartTime = 0l;
	// 应用从前台切入后台的时间点
	public long mReservedEnterBackGroundTime = 0l;
	// 同步锁
	private final byte[] mLock = new byte[0];
	// 进入后台时是否已保存数据的标识，返回前台时重置为false
	private boolean mIsSaved = false;
	// 检测应用是否在前台时使用
	public boolean mIsBackground = true;
	// 检测屏幕是否亮屏时使用
	public boolean mIsScreenOff = false;
	// 检测屏幕是否解锁时使用
	public boolean mIsUserPresent = true;
	// 页面名称
	public String mPage = "";
	// 发送是否完成标识
	private boolean mSendFinished = true;
	// 是否需要将本地缓存文件写到内存中的标识
	public int mFlag = 0;
	// 记录前一次播放的来源code
	public static String mLastPlaySource = "";
	// 记录前一次页面的来源code
	public static String mLastPageSource = "";
	// 记录前一次播放的sid
	public static String mLastPlaySid = "";
	// 记录当前播放的sid
	public static String mPlaySid = "";
	// 异常处理类
	private AnalyticsExceptionHandler mExceptionHandler = new AnalyticsExceptionHandler();
	// 发送拆分数据包时的计数器
	private int mUnPackingCount;
	// 发送缓存数据包时，是否做拆分包的标识
	private boolean mIsUnPacking = true;
	// 发送缓存数据包时，是否全部发送成功标识
	private boolean mIsSendSuccessful = true;
	// 通过拆分数据包分批发送缓存数据时，是否发送成功的标识
	private boolean mIsUnPackingSendSuccessful = false;
	// 检测应用是否在后台的线程
	private static MonitorBackgroundThread monitorBackgroundThread = null;
	// 监测屏幕状态的线程
	private static MonitorScreenStateThread monitorScreenStateThread = null;
	// 发送线程的Handler
	private Handler mSendHandler;
	// 保存数据线程的Handler
	private Handler mSaveHandler;
	// 添加事件线程的Handler
	private Handler mAddEventHandler;
	// 扫描队列线程的Handler
	private Handler mScanHandler;
	// 前后台及屏幕状态监听线程的Handler
	private static Handler mBackgroundMonitorHandler;
	// 扫描时长队列时的扫描任务
	private ScanDurationThread mScanDurationThread;
	// 扫描可合并队列时的扫描任务
	private ScanMergeThread mScanMergeThread;
	// httpClient对象，数据封装http通信成员对象
	private HttpClient mHttpClient;
	/**
	 * Formats the write-time header of each entry that flushToSDCard and saveStatusCode put into
	 * the test logs.
	 */
	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	// 关机标识
	public boolean mIsShutdown = false;
	// 屏幕锁定解锁状态监听
	public static ScreenObserver mScreenObserver;
	// 定时发送的定时任务
	private TimerTask mSendTask;
	// 定时发送的定时器
	private Timer mSendTimer;
	// 发送定时启动标识
	private boolean mSendTimerStarted = false;

	/**
	 * Runs on each tick of the send timer; it only calls startToSend, so the check that the
	 * previous round has finished happens later, on the send thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler mTimerSendHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				Log.d(Config.appname + "定时发送时间到，检验是否满足发送条件：");
				startToSend();
			} catch (Exception e) {
				Log.e("mTimerSendHandler异常信息为:" + e.toString());
			}
			// Called after the try block, so a failed send attempt still completes normal message
			// handling.
			super.handleMessage(msg);
		}
	};

	// 心跳启动标识
	private boolean mHeartTimerStarted = false;
	// 定时心跳的定时任务
	private TimerTask mHeartTask;
	// 定时心跳的定时器
	private Timer mHeartTimer;

	/**
	 * Runs on each heartbeat tick and queues an A3 event of type "sdkheart"; startHeartTimer reads
	 * the time stored here to work out how long to wait after a return from the background.
	 */
	@SuppressLint("HandlerLeak")
	Handler mTimerHeartHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				Log.d("定时心跳时间到，产生心跳事件：");
				// 心跳事件算作A3事件
				Log.e("添加心跳事件");
				// Recorded before the event is queued so that a background switch right after this
				// tick still sees the correct last heartbeat time.
				mLastHeartTime = System.currentTimeMillis();
				Map<String, String> paraMap = new HashMap<String, String>();
				paraMap.put("type", "sdkheart");
				paraMap.put("n3", "心跳事件");
				// The A3 branch of generateRequiredMap copies n3, p1, t3 and e from paraMap and
				// always appends locationProvider to e.
				HashMap<String, String> map = generateRequiredMap("A3", paraMap);
				BaseData baseData = new BaseData("A3", map);
				AnalyticsSend.getInstance().addEventToEventQueue(baseData);
				Log.d("baseData输出:" + baseData.toString());
				// Only affects logging; the event was already queued above, whatever the SDK
				// version.
				if (Config.sdkver.equals("2.3")) {
					Log.d("按2.3初始化，输出log日志:");
					Log.d("测试baseData.toLog()的输出:");
					Log.d(baseData.toLog(false));
					Log.d("测试baseData.toLogWithKeyValue()的输出:");
					Log.d(baseData.toLogWithKeyValue(false));
				} else if (Config.sdkver.equals("2.1")) {
					Log.d("按V2.1初始化，输出json字符串:");
					Log.d("测试A3事件的baseData.toJson()的json字符串输出:");
					try {
						Log.d(baseData.toJson().toString());
					} catch (JSONException e) {
						Log.e("异常信息为:" + e.toString());
					}
				}
			} catch (Exception e) {
				Log.e("mTimerHeartHandler异常信息为:" + e.toString());
			}
			super.handleMessage(msg);
		}
	};

	// 定时保存任务的定时器
	private Timer mSaveTimer;
	// 定时保存的定时任务
	private TimerTask mSaveTask;
	// 保存是否完成标识
	private boolean mIsSaveFinished = true;
	// 保存定时启动标识
	private boolean mSaveTimerStarted = false;

	/**
	 * Runs when the save timer fires. It holds mLock so that this save cannot overlap other work
	 * guarded by the same lock, such as posts to the send and add handlers.
	 */
	@SuppressLint("HandlerLeak")
	Handler mTimerSaveHandler = new Handler() {
		public void handleMessage(Message msg) {
			synchronized (mLock) {
				try {
					Log.d("**********进入定时存储逻辑，加锁：其他的存储操作都要等到本次存储结束后才能进行。**********：");
					// A clone is passed because readAndWriteFile adds cached events to the list it
					// receives and sorts it; saving mSendQueue directly would grow the live send
					// queue.
					ArrayList<BaseData> saveList = (ArrayList<BaseData>) mSendQueue
							.clone();
					Context context = Tools.getContext();
					// generateAndSaveData closes the save timer first, so each startSaveTimer call
					// yields a single timed save; another save needs another startSaveTimer call.
					generateAndSaveData(context, saveList, true);
				} catch (Exception e) {
					Log.e("mTimerSaveHandler异常信息为:" + e.toString());
				}
				super.handleMessage(msg);
			}
		}
	};

	/**
	 * 线程处理Runnable对象，添加模式
	 * 
	 * 
	 */
	private final class AddEventThread extends CaughtThread {
		/**
		 * The already-built event this task appends to mEventQueue.
		 */
		BaseData mBaseData;

		AddEventThread(BaseData baseData) {
			mBaseData = baseData;
		}

		/**
		 * Runs on the add-event HandlerThread, so events are appended one at a time in the order
		 * they were posted.
		 */
		public void caughtRun() {
			android.os.Process
					.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
			// 如果队列已满，先添加新数据，再删除最早的数据。
			synchronized (AnalyticsSend.this) {
				mEventQueue.add(mBaseData);
				// One event is added per call, so the queue reaches sendBuffer + 1 at most. For
				// example, with sendBuffer 500 the 501st event triggers a sort by BaseData's
				// ordering and drops index 0, leaving 500.
				if (mEventQueue.size() == Config.sendBuffer + 1) {
					Log.d("事件缓存中事件数已满" + Config.sendBuffer
							+ "条：先添加事件，然后对事件缓存按时间戳排序，再删除最早的事件.");
					Collections.sort(mEventQueue);
					mEventQueue.remove(0);
				}
			}
			// During shutdown no later send or save round is expected, so every queue is written
			// out right away.
			if (AnalyticsSend.getInstance().mIsShutdown) {
				Log.e("关机时，如果添加新事件要保存");
				saveOnClose();
			}
			// In test mode each single event is also appended to the event-cache log on external
			// storage.
			if (Config.isTest) {
				ArrayList<BaseData> eventList = new ArrayList<BaseData>();
				eventList.add(mBaseData);
				String eventCacheStr = generateStrForEventQueue(eventList);
				flushToSDCard(Tools.getContext(), eventCacheStr, 1,
						"YoukuAnalytics_Event_Cache.txt");
			}
			// Instant mode sends after every event. sendBySendLimit below can post a second round;
			// it then finds mEventQueue already drained or mSendFinished false.
			if (Config.isInstantSend) {
				Log.d("开始实时发送");
				startToSend();
			}
			sendBySendLimit();
		}
	}

	/**
	 * 添加一条统计事件(即时型)
	 * 
	 * @param baseData
	 *            baseData
	 */
	public void addEventToEventQueue(final BaseData baseData) {
		// Only the post happens under the lock; the add itself runs later on the add-event thread,
		// so the caller never waits for the queue.
		synchronized (mLock) {
			mAddEventHandler.post(new AddEventThread(baseData));
		}
	}

	/**
	 * 发送数据（sendLimit方式和定时发送方式的真正发送方法）
	 */
	public void startToSend() {
		// Posts one send round to the single send thread, so rounds run one after another and
		// never in parallel.
		synchronized (mLock) {
			mSendHandler.post(new Runnable() {
				@Override
				public void run() {
					android.os.Process
							.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
					try {
						Log.d("开启发送线程，加锁：之后的发送流程都要等到本次发送结束后才能进行。");
						// Returns false while an earlier round, such as a split send still
						// counting down its packets, has not set mSendFinished back to true.
						if (canSend()) {
							// 从事件缓存队列中取出所有数据放入到本地发送缓存mSendQueue中
							Log.d("将事件缓存mEventQueue中的事件取出，添加到发送缓存mSendQueue中:");
							// fetchDataFromSourceQueue clears mEventQueue under the instance
							// monitor, so each event moves into mSendQueue exactly once.
							mSendQueue.addAll(fetchDataFromSourceQueue(mEventQueue));
							// 判断发送缓存是否超限
							if (mSendQueue.size() > Config.sendBuffer) {
								Log.e("发送缓存中数据超限，淘汰旧数据.");
								// Keeps only the newest sendBuffer events: for example, 530 queued
								// with sendBuffer 500 drops the 30 oldest.
								removeOldData(mSendQueue);
							}
							if (mSendQueue == null || mSendQueue.size() == 0) {
								Log.e("发送缓存为空，发送结束.");
								// 用于释放对发送缓存的占用，从而继续下一次发送
								Log.e("发送缓存为空，将mSendFinished置为true，用于释放对发送缓存的占用，从而继续下一次发送.");
								mSendFinished = true;
							} else {
								// 开始发送数据拼包流程
								mSendFinished = false;
								doPostReport(false, false);
							}
						}
					} catch (Exception e) {
						Log.e("SendThread Exception：" + e.toString());
						// Resetting the flag here keeps one exception from blocking every later
						// send.
						mSendFinished = true;
					}
				}
			});
		}
	}

	/**
	 * 检查上次数据是否已经发送完成
	 * 
	 * @return boolean
	 */
	private boolean canSend() {
		// Reads mSendFinished without locking; it is safe only because every round that writes it
		// runs on the send thread.
		Log.d("校验上次是否发送完成：");
		boolean result = true;
		if (!mSendFinished) {
			Log.e("上次发送还没结束，本次发送停止.");
			result = false;
		} else {
			Log.d("上次发送已经完成，继续本次发送.");
		}
		return result;
	}

	/**
	 * 在发送线程中发送数据并获取服务器返回的ip，首次调用时添加初始化事件
	 * 
	 */
	public void requestIP(final boolean requestIpOnly) {
		// Sends whatever is in mSendQueue, even if it is empty, so that submitRequest stores the
		// server's ip in Config.ip; with requestIpOnly true, neither failure nor success touches
		// the queues or the cache file.
		synchronized (mLock) {
			mSendHandler.post(new Runnable() {
				@Override
				public void run() {
					android.os.Process
							.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
					try {
						doPostReport(false, requestIpOnly);
						// Config.isSdkinitial makes the "sdkinitial" A3 event a one-time event:
						// once it is set, later calls only request the ip.
						if (!Config.isSdkinitial
								&& !AnalyticsSend.getInstance().mIsShutdown) {
							Log.d("启动app时获取服务器返回的ip");
							Log.e("添加初始化事件");
							String type = "type";
							String value = "sdkinitial";
							Map<String, String> initialParaMap = new HashMap<String, String>();
							initialParaMap.put(type, value);
							AnalyticsAgent.unionOnEvent("初始化", "A3",
									initialParaMap);
							Config.isSdkinitial = true;
						}
					} catch (Exception e) {
						Log.e("SendThread Exception：" + e.toString());
					}
				}
			});
		}
	}

	/**
	 * 检查缓存数据是否超限，如果超限，则根据淘汰法删去发生时间较早的事件
	 * 
	 * @param baseDataList
	 *            baseDataList
	 */
	private void removeOldData(ArrayList<BaseData> baseDataList) {
		// Caller must make sure the list holds more than sendBuffer items, or the index goes
		// negative and subList throws. For example, 530 items with sendBuffer 500 gives 30, and
		// after the sort the first 30 are the oldest.
		int removeFromIndexInt = baseDataList.size() - Config.sendBuffer;
		Log.d("事件数已超过" + Config.sendBuffer + "条：按照淘汰策略删除发生时间较早的事件，保留最近的"
				+ Config.sendBuffer + "条事件.");
		// 按事件发生时间排序
		Collections.sort(baseDataList);
		// 克隆一个baseDataList，从原始的baseDataList中删去克隆体中最旧的那部分数据。
		ArrayList<BaseData> clone_baseDataList = (ArrayList<BaseData>) baseDataList
				.clone();
		// The cloned sublist is needed because removeAll on a list while using a view of that same
		// list would change the view mid-removal; removeAll also drops any later element equal to
		// one of the old ones.
		removeFromSourceQueue(baseDataList,
				clone_baseDataList.subList(0, removeFromIndexInt));
	}

	/**
	 * 向服务器上传发送数据包（主要是sendLimit方式、定时发送方式和启动应用的发送IP方式）
	 * 
	 * @param isLocalCache
	 *            isLocalCache 表示在调用此方法之前是否有得到本地缓存文件中的缓存数据
	 * @param requestIpOnly
	 *            requestIpOnly 是否仅为获取ip而发送
	 */
	private void doPostReport(boolean isLocalCache, boolean requestIpOnly) {
		// Runs on the send thread, either from startToSend or requestIP, or nested inside
		// processLocalData when cached file data is sent after a success.
		Log.d("开始发送数据流程");
		/***************** 1 如果缓存文件中数据有进到内存中，必须在此处将此标识置位 **************************/
		if (isLocalCache) {
			Log.d("上次发送成功，继续发送本地缓存文件中的数据，将mSendFinished置为false:");
			mSendFinished = false;
		}
		Log.d("发送缓存中当前事件数:" + mSendQueue.size());
		/***************** 2 检查是否测试模式开启，保存发送缓存中的数据到SD卡 **************************/
		if (Config.isTest) {
			Log.d("开始生成发送日志");
			Log.d("从发送缓存克隆需要发送的日志数据.");
			ArrayList<BaseData> clone_mSendQueue = (ArrayList<BaseData>) mSendQueue
					.clone();
			String sendCacheStr = generateSendDataPackage(clone_mSendQueue);
			flushToSDCard(Tools.getContext(), sendCacheStr,
					clone_mSendQueue.size(),
					"YoukuAnalytics_Send_Cache.txt");
		}
		/***************** 3 测试是否联网，若没联网则不发送并打开定时存储 **************************/
		boolean isConnected = Tools.isNetworkConnected(Tools.getContext());
		Log.d("isNetworkConnected:" + isConnected);
		if (!isConnected) {
			Log.e("没联网，将mSendFinished置为true，用于释放对发送缓存的占用，从而继续下一次发送.");
			mSendFinished = true;
			// Requests that are only for the ip skip the timed save, so an empty or small queue is
			// not written to disk just because the ip call failed.
			if (requestIpOnly) {
				// 请求ip，不进行保存本地文件
				Log.e("没联网，直接返回");
			} else {
				Log.e("没联网，即将打开定时存储.");
				startSaveTimer();
			}
		} else {
			/***************** 4 超过sendMax限定条数则要分批发送，其他不用 **************************/
			int totalSendDataSize = mSendQueue.size();
			// Example: 25 events with sendMax 10 gives 25 / 10 = 2, plus 1 for the remainder 5, so
			// 3 packets covering [0,10), [10,20) and [20,25).
			if (totalSendDataSize > Config.sendMax) {
				// In split mode, processSendSuccessful and processSendFailed remove or keep events
				// packet by packet and release mSendFinished only when mUnPackingCount reaches
				// zero.
				mIsUnPacking = false;
				int unPackingSize = totalSendDataSize / Config.sendMax;
				if (totalSendDataSize % Config.sendMax > 0) {
					unPackingSize += 1;
				}
				mUnPackingCount = unPackingSize;
				Log.d("发送缓存中的事件数:" + mSendQueue.size());
				Log.d("拆分的数据包个数:" + unPackingSize);
				// Packets are cut from a clone because processSendSuccessful removes sent events
				// from mSendQueue during this loop, which would shift the indexes.
				@SuppressWarnings("unchecked")
				ArrayList<BaseData> clone_mSendQueue = (ArrayList<BaseData>) mSendQueue
						.clone();
				for (int i = 0; i < unPackingSize; i++) {
					ArrayList<BaseData> sendList = new ArrayList<BaseData>();
					List<BaseData> list = new ArrayList<BaseData>();
					if (i < unPackingSize - 1) {
						list = clone_mSendQueue.subList(i * Config.sendMax,
								(i + 1) * Config.sendMax);
					} else if (i == unPackingSize - 1) {
						int lastIndex = clone_mSendQueue.size();
						list = clone_mSendQueue.subList((unPackingSize - 1)
								* Config.sendMax, lastIndex);
					}
					// processSend takes an ArrayList, so the subList view is copied into one.
					sendList.addAll(list);
					Log.d("克隆暂存的发送缓存中事件数:" + clone_mSendQueue.size());
					Log.d("拆分待发的数据包中事件数:" + sendList.size());
					// 对拆分的子数据包发送
					processSend(sendList, isLocalCache, requestIpOnly);
				}
			} else {
				Log.d("begin to processSend(mSendQueue).");
				// 非拆包数据包直接发送
				processSend(mSendQueue, isLocalCache, requestIpOnly);
			}
		}
	}

	/**
	 * 发送核心
	 * 
	 * @param clone_mSendQueue
	 *            List<BaseData>
	 */
	private void processSend(ArrayList<BaseData> clone_mSendQueue,
			boolean isLocalCache, boolean requestIpOnly) {
		// Form parameters go in the order p, g1, g2, t, v, s; getOriginalSendData depends on that
		// order to read t and s back by position.
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("p", Config.pid));
		params.add(new BasicNameValuePair("g1", Config.guid));
		params.add(new BasicNameValuePair("g2", Config.gdid));
		// Time in whole seconds; the same string is sent as t and used to derive the AES key, so
		// the key and the timestamp always match.
		String time = (System.currentTimeMillis() / 1000) + "";
		params.add(new BasicNameValuePair("t", time));
		params.add(new BasicNameValuePair("v", Config.sdkver));
		// 在参数中添加s字段值
		String sendData = generateSendDataPackage(clone_mSendQueue);
		// 压缩
		byte[] compressedByte = Tools.compress(sendData.getBytes());
		// 加密
		String aesKey = Tools.getAESKEY(Tools.getContext(), time);
		// Characters 8 to 23 of the derived key give 16 characters, so the string from
		// Tools.getAESKEY must be at least 24 characters long or substring throws.
		String aesEncodeStr = Tools.aesEncodeWithBase64(
				aesKey.substring(8, 24), compressedByte);
		params.add(new BasicNameValuePair("s", aesEncodeStr));
		// Blocks the send thread until the post finishes or fails.
		boolean isSentSuccessfully = submitRequest(params);
		if (isSentSuccessfully) {
			// In an unsplit send this records the success; processSendSuccessful reads the flag
			// only when the last packet of a split send finishes.
			if (mIsUnPacking) {
				mIsUnPackingSendSuccessful = true;
			}
			Log.d("发送成功");
			// 存储缓存本次发送数据到SD卡发送成功日志文件
			if (Config.isTest) {
				Log.d("将发送成功的数据添加到sd卡的发送成功日志文件YoukuAnalytics_Send_Successful.txt中");
				flushToSDCard(Tools.getContext(), sendData,
						clone_mSendQueue.size(),
						"YoukuAnalytics_Send_Successful.txt");
			}
			// Requests for the ip only release the send lock and leave the queues and the cache
			// file as they are.
			if (requestIpOnly) {
				Log.e("获取ip，不检查本地文件");
				mSendFinished = true;
			} else {
				Log.e("本次发送成功，检查本地文件");
				processSendSuccessful(clone_mSendQueue, isLocalCache);
			}
		} else {
			if (requestIpOnly) {
				Log.e("获取ip，不处理发送失败的逻辑");
				mSendFinished = true;
			} else {
				// Clearing this flag stops the final clearQueue in split mode, so events from
				// failed packets stay in mSendQueue.
				mIsUnPackingSendSuccessful = false;
				// 存储缓存发送失败日志
				if (Config.isTest) {
					Log.d("将发送失败的数据添加到sd卡根目录下的发送失败日志文件YoukuAnalytics_Send_Failed.txt中");
					flushToSDCard(Tools.getContext(), sendData,
							clone_mSendQueue.size(),
							"YoukuAnalytics_Send_Failed.txt");
				}
				// Retries reuse the same params, so each retry posts the same t and the same
				// encrypted s.
				processSendFailed(params, clone_mSendQueue, isLocalCache);
			}
		}
	}

	/**
	 * 重试，往服务器发送收集的数据
	 * 
	 * @param dataParams
	 *            dataParams
	 * @param baseDataList
	 *            baseDataList
	 * @return boolean
	 */
	private boolean isRetrySendSucess(ArrayList<BasicNameValuePair> dataParams,
			ArrayList<BaseData> baseDataList) {
		// Posts up to Config.maxSendRetryCount more times, one right after another; with a count
		// of 3, one send can make 4 posts in all, and with 0 it returns false at once.
		boolean isRetrySendSucess = true;
		String sendData = null;
		int maxRetrySendCount = Config.maxSendRetryCount;
		if (Config.isTest) {
			// The payload text is built only in test mode, for the success and failure logs.
			sendData = generateSendDataPackage(baseDataList);
		}
		for (int i = 1; i <= maxRetrySendCount; i++) {
			boolean isSuccess = submitRequest(dataParams);
			if (isSuccess) {
				// 存储缓存本次发送数据到SD卡发送成功日志文件
				if (Config.isTest) {
					Log.d("将重试发送成功的数据添加到sd卡的发送成功日志文件YoukuAnalytics_Send_Successful.txt中");
					flushToSDCard(Tools.getContext(), sendData,
							baseDataList.size(),
							"YoukuAnalytics_Send_Successful.txt");
				}
				return true;
			} else {
				// 存储缓存本次发送数据到SD卡发送失败日志文件
				if (Config.isTest) {
					Log.d("将重试发送失败的数据添加到sd卡根目录下的发送失败日志文件YoukuAnalytics_Send_Failed.txt中");
					flushToSDCard(Tools.getContext(), sendData,
							baseDataList.size(),
							"YoukuAnalytics_Send_Failed.txt");
				}
			}
		}
		isRetrySendSucess = false;
		return isRetrySendSucess;
	}

	/**
	 * 处理发送失败时的重试发送和保存的逻辑
	 * 
	 * @param postData
	 *            List<BasicNameValuePair>
	 * @param originalList
	 *            List<BaseData>
	 */
	private synchronized void processSendFailed(
			ArrayList<BasicNameValuePair> postData,
			ArrayList<BaseData> originalList, boolean isLocalCache) {
		// startSaveTimer starts a timed save with the network up only when a round has finished
		// and this flag is false.
		mIsSendSuccessful = false;
		if (isRetrySendSucess(postData, originalList)) {
			processSendSuccessful(originalList, isLocalCache);
		} else {
			// 开始保存(服务器异常时，不移除事件)
			if (mIsUnPacking) {
				mSendFinished = true;
				Log.d("发送完整数据包失败，正在打开定时存储器.");
				startSaveTimer();
			} else {
				// In split mode each failed packet counts down too. For a packet that is not the
				// last, mSendFinished is still false, so with the network up the startSaveTimer
				// call below does nothing.
				mUnPackingCount--;
				if (mUnPackingCount == 0) {
					mSendFinished = true;
					mIsUnPacking = true;
				}
				Log.d("发送拆分数据包失败，正在打开定时存储器.");
				startSaveTimer();
			}
		}
	}

	/**
	 * 处理发送成功逻辑
	 * 
	 * @param clone_mSendQueue
	 *            List<BaseData>
	 * @param isLocalCache
	 *            isLocalCache
	 */
	private void processSendSuccessful(ArrayList<BaseData> clone_mSendQueue,
			boolean isLocalCache) {
		// An unsplit success empties the whole send queue, including any events that
		// processLocalData added from the cache file.
		if (mIsUnPacking) {
			Log.d("发送缓存mSendQueue中的数据没有经过拆包，一次性发送成功，清空发送缓存.");
			clearQueue(mSendQueue);
		} else {
			Log.d("发送缓存mSendQueue中当前拆分的数据包发送成功，从发送缓存中清除发送成功的数据包.");
			// Removes the packet's events from the live queue by equals, so any other queued event
			// equal to one of them is removed as well.
			removeFromSourceQueue(mSendQueue, clone_mSendQueue);
			mUnPackingCount--;
			if (mUnPackingCount == 0) {
				Log.d("发送缓存mSendQueue中拆分的数据包全部发送成功，清空发送缓存.");
				// When the last packet is done, the queue is cleared only if no packet failed;
				// otherwise the failed packets' events stay for a later save or send.
				if (mIsUnPackingSendSuccessful) {
					clearQueue(mSendQueue);
				}
				Log.e("将mIsUnPacking置为默认值true，以保证下次发送需要拆包时正确执行");
				mIsUnPacking = true;
			}
		}
		// May call doPostReport again on this same thread to send data loaded from the cache file,
		// before this round releases mSendFinished.
		processLocalData(isLocalCache);
		// Released only after the nested cache-file send, so no timer round starts while that data
		// is being posted.
		mSendFinished = true;
	}

	/**
	 * 处理缓存文件
	 */
	private synchronized void processLocalData(boolean isLocalCache) {
		// 发送成功且当前应用在前台，可以释放本地文件
		if (AnalyticsSend.getInstance().mIsBackground
				|| AnalyticsSend.getInstance().mIsScreenOff) {
			Log.e("当前应用在后台，正在保存数据，不能清空文件!");
			AnalyticsSend.getInstance().mFlag = 1;
		} else {
			// Data that has just been sent came from the cache file, so the file and its test
			// copies are deleted, and mFlag 0 means there is nothing left to reload.
			if (isLocalCache) {
				Log.d("当前发送成功的是本地缓存文件中的数据，清空本地缓存文件中的数据.");
				Context context = Tools.getContext();
				StorageTools.deleteLocalCache(context);
				if (Config.isTest) {
					deleteSDCardFile("YoukuAnalytics_Save.txt");
					deleteSDCardFile("YoukuAnalytics_Before_Remove.txt");
					deleteSDCardFile("YoukuAnalytics_Remove.txt");
				}
				mFlag = 0;
			} else if (mFlag == 1) { // 发送成功，且本地缓存文件中有数据
				String str = loadDataFromLocal(); // 从本地文件加载数据
				// An empty cache file triggers no send, and mFlag stays 1.
				if (!TextUtils.isEmpty(str)) {
					Log.d("本次发送成功；本地文件有数据，将本地文件中的数据读至内存发送缓存mSendQueue中.");
					generateSendDataFromLocalCacheFile(str);
					// 在当前发送线程中(发送成功)，处理本地缓存文件中的数据
					doPostReport(true, false);
				}
			}
		}
	}

	/**
	 * 测试模式下，清空sd卡测试目录下的指定文件
	 * 
	 * @param fileName
	 *            fileName
	 */
	private void deleteSDCardFile(String fileName) {
		// Without a storage path nothing is deleted; otherwise the test directory is created first
		// so that the path exists.
		String sdcard = Tools.getSDPath();
		if (TextUtils.isEmpty(sdcard)) {
			Log.e("没有权限访问设备的存储位置.");
		} else {
			String directory = sdcard + Tools.getDirName()
					+ Tools.getDirectoryNameForTest(Tools.getContext());
			// 生成相应的目录
			Tools.makeRootDirectory(directory);
			Log.d("测试模式开启，当前发送成功的是本地缓存文件中的数据，也同步清空sd卡" + directory
					+ "目录下文件" + fileName + "中的数据.");
			StorageTools.deleteSDCardFile(new File(directory, fileName));
		}
	}

	/**
	 * 判断时长事件是否超时，超时则取出并添加到事件缓存中。
	 * 
	 */
	private synchronized void processDurationEventTimeOut() {
		// Looks only at the first key, which is the oldest insertion in the LinkedHashMap, so each
		// scan releases at most one entry, and younger entries wait until it times out.
		if (mDurationEventQueue == null || mDurationEventQueue.size() <= 0) {
			return;
		}
		Log.d("扫描前时长队列中事件数:" + mDurationEventQueue.size());
		Log.d("扫描前事件缓存中事件数:" + mEventQueue.size());
		String key = null;
		Iterator<String> iterator = mDurationEventQueue.keySet().iterator();
		if (iterator.hasNext()) {
			key = iterator.next();
		}
		// The check compares exact classes, so subclasses of the two start types and any other
		// BaseData stored here are never released by the scan.
		if (mDurationEventQueue.get(key).getClass().equals(PageStartData.class)) {
			PageStartData pageStartData = (PageStartData) mDurationEventQueue
					.get(key);
			// Example: with durationTimeOut 60,000 ms, a start recorded at 1,000,000 is released
			// by the first scan after 1,060,000.
			if ((System.currentTimeMillis() - pageStartData.getStartTime()) > Config.durationTimeOut) {
				Log.d("取出页面开始事件，添加到事件缓存中");
				// Removed from the map at once, but appended to mEventQueue later on the add
				// thread, so the count logged next may not include it yet.
				addEventToEventQueue(mDurationEventQueue.remove(key));
				Log.d("扫描后时长队列中事件数:" + mDurationEventQueue.size());
				Log.d("扫描后事件缓存中事件数:" + mEventQueue.size());
			}
		} else if (mDurationEventQueue.get(key).getClass()
				.equals(EventStartData.class)) {
			EventStartData eventStartData = (EventStartData) mDurationEventQueue
					.get(key);
			if ((System.currentTimeMillis() - eventStartData.getStartTime()) > Config.durationTimeOut) {
				Log.d("取出自定义开始事件，添加到事件缓存中");
				addEventToEventQueue(mDurationEventQueue.remove(key));
				Log.d("扫描后时长队列中事件数:" + mDurationEventQueue.size());
				Log.d("扫描后事件缓存中事件数:" + mEventQueue.size());
			}
		}
	}

	/**
	 * 每隔一段时间判断合并队列中事件，是否进行合并，或者超限。
	 * 
	 */
	private synchronized void processMergeEvent() {
		// Every entry is cast to MergeData; anything else throws, and ScanMergeThread catches the
		// exception and stops rescheduling.
		MergeData mergeData;
		Iterator<String> iterator = mMergeEventQueue.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			mergeData = (MergeData) mMergeEventQueue.get(key);
			Log.d("扫描前可合并事件缓存中事件数:" + mMergeEventQueue.size());
			Log.d("扫描前可合并事件缓存中该可合并事件数:" + mergeData.getEventCount());
			Log.d("扫描前事件缓存中事件数:" + mEventQueue.size());
			// The session timeout is checked first, so an entry past both limits is removed for
			// good and not reset.
			if ((System.currentTimeMillis() - mergeData.getMergeStartTime()) > Config.sessionInterval) {
				Log.d("达到系统会话超时时间sessionInterval,从可合并事件缓存中取出事件，并将其添加到事件缓存中");
				addEventToEventQueue(mergeData);
				// Removing through the iterator keeps the loop valid; map.remove here would cause
				// a ConcurrentModificationException.
				iterator.remove();
				Log.i("扫描后可合并事件缓存中事件数:" + mMergeEventQueue.size());
				Log.i("扫描后可合并事件缓存中该可合并事件数:" + mergeData.getEventCount());
				Log.i("扫描后事件缓存中事件数:" + mEventQueue.size());
			} else if ((System.currentTimeMillis() - mergeData
					.getMergeStartTime()) > mergeData.getEventTimeOut()) {
				Log.d("达到该可合并事件的超时时间eventTimeOut,将得到的当前可合并事件添加到事件缓存中");
				addEventToEventQueue(mergeData);
				// The fresh entry keeps type, merge method, limit and timeout but starts with an
				// empty map and zero counts; its start time is whatever the two zeros set in the
				// MergeData constructor.
				mergeData = new MergeData(mergeData.getEventType(), new HashMap<String, String>(),
						mergeData.getMergeMethod(), mergeData.getEventLimit(), mergeData.getEventTimeOut(), 0, 0);
				// Replacing the value of an existing key is not a structural change in an
				// insertion-ordered LinkedHashMap, so the iterator stays valid.
				mMergeEventQueue.put(key, mergeData);
				Log.i("扫描后可合并事件缓存中事件数:" + mMergeEventQueue.size());
				Log.i("扫描后可合并事件缓存中该可合并事件数:" + mergeData.getEventCount());
				Log.i("扫描后事件缓存中事件数:" + mEventQueue.size());
			} else if (mergeData.getEventCount() >= mergeData.getEventLimit()) {
				Log.d("达到该可合并事件的事件条数限制eventLimit,将得到的当前可合并事件添加到事件缓存中");
				addEventToEventQueue(mergeData);
				mergeData = new MergeData(mergeData.getEventType(), new HashMap<String, String>(),
						mergeData.getMergeMethod(), mergeData.getEventLimit(), mergeData.getEventTimeOut(), 0, 0);
				mMergeEventQueue.put(key, mergeData);
				Log.i("扫描后可合并事件缓存中事件数:" + mMergeEventQueue.size());
				Log.i("扫描后可合并事件缓存中该可合并事件数:" + mergeData.getEventCount());
				Log.i("扫描后事件缓存中事件数:" + mEventQueue.size());
			}
		}
	}

	/**
	 * 添加一条时长统计事件
	 * 
	 * @param key
	 *            key
	 * @param baseData
	 *            BaseData
	 */
	public void addEventToDurationEventQueue(final String key,
			final BaseData baseData) {
		// Runs on the add thread, so duration entries and normal events are added in the order
		// they were posted.
		synchronized (mLock) {
			mAddEventHandler.post(new Runnable() {
				@Override
				public void run() {
					android.os.Process
							.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
					// 如果队列已满，先删除源头最早的数据，再添加新数据。
					if (mDurationEventQueue.size() == Config.sendBuffer) {
						Log.d("时长统计事件缓存中事件数已满" + Config.sendBuffer
								+ "条，先删除最早发生的事件再添加新事件.");
						String earlyDurationEventKey = null;
						LinkedHashMap<String, BaseData> currentMap = mDurationEventQueue;
						Iterator<String> iterator = currentMap.keySet()
								.iterator();
						if (iterator.hasNext()) {
							earlyDurationEventKey = iterator.next();
						}
						if (earlyDurationEventKey != null) {
							mDurationEventQueue.remove(earlyDurationEventKey);
						}
					}
					mDurationEventQueue.put(key, baseData);
				}
			});
		}
	}

	/**
	 * 启动事件队列扫描任务
	 * 
	 */
	public void startScanDurationEventQueue() {
		// Does nothing while the map is empty. Each call starts one more self-rescheduling loop,
		// and every loop reposts whatever runnable the field holds at that moment.
		synchronized (mLock) {
			if (mDurationEventQueue == null || mDurationEventQueue.size() == 0) {
				return;
			}
			Log.d("开始扫描时长统计事件缓存");
			mScanDurationThread = new ScanDurationThread();
			mScanHandler.postDelayed(mScanDurationThread, Config.scanInterval);
		}
	}

	/**
	 * 扫描队列线程
	 * 
	 * 
	 */
	private final class ScanDurationThread implements Runnable {

		/**
		 * The repost comes after processing, so scans are spaced at least scanInterval apart. An
		 * exception skips the repost and ends that loop, while an empty map just reschedules.
		 */
		public void run() {
			android.os.Process
					.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
			try {
				processDurationEventTimeOut();
				mScanHandler.postDelayed(mScanDurationThread,
						Config.scanInterval);
			} catch (Exception e) {
				Log.e("ScanDurationThread异常信息为:" + e.toString());
			}
		}
	}

	/**
	 * 线程处理Runnable对象，添加模式
	 * 
	 * 
	 */
	private final class TrackDurationEventThread extends CaughtThread {
		/**
		 * Key under which the start event is stored; a later end call presumably finds it by this
		 * key, and a repeated key replaces the earlier start.
		 */
		private String mKey;
		private String mEventName;
		private String mEventType;
		private Map<String, String> mExtraParam;

		TrackDurationEventThread(String key, String eventName,
				String eventType, Map<String, String> extraParam) {
			mKey = key;
			mEventName = eventName;
			mEventType = eventType;
			mExtraParam = extraParam;
		}

		/**
		 * Builds the event on the add thread, stores it with the same oldest-first eviction as
		 * addEventToDurationEventQueue, and then makes sure a scan loop is running.
		 */
		public void caughtRun() {
			android.os.Process
					.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
			// For A3 and A5 types, generateRequiredMap removes "s1" from the caller's extraParam
			// map.
			HashMap<String, String> map = generateRequiredMap(mEventType,
					mExtraParam);
			// The event name overwrites any n3 that generateRequiredMap copied from extraParam.
			map.put("n3", mEventName);
			BaseData baseData = new BaseData(mEventType, map);
			Log.d("baseData输出:" + baseData.toString());
			// 如果队列已满，先删除源头最早的数据，再添加新数据。
			if (mDurationEventQueue.size() == Config.sendBuffer) {
				Log.d("时长统计事件缓存中事件数已满" + Config.sendBuffer
						+ "条，先删除最早发生的事件再添加新事件.");
				String earlyDurationEventKey = null;
				LinkedHashMap<String, BaseData> currentMap = mDurationEventQueue;
				Iterator<String> iterator = currentMap.keySet().iterator();
				if (iterator.hasNext()) {
					earlyDurationEventKey = iterator.next();
				}
				if (earlyDurationEventKey != null) {
					mDurationEventQueue.remove(earlyDurationEventKey);
				}
			}
			mDurationEventQueue.put(mKey, baseData);
			printEvent(mEventType, baseData);
			// Called after the put, so the map is non-empty and the scan is started.
			startScanDurationEventQueue();
			Log.d("测试时长统计事件队列mAnalyticsSend.mDurationEventQueue的输出:");
			Log.d(mDurationEventQueue.toString());
			if (AnalyticsSend.getInstance().mIsShutdown) {
				Log.e("关机时，如果添加新事件要保存");
				saveOnClose();
			}
		}
	}

	/**
	 * 线程处理Runnable对象，添加普通事件
	 * 
	 * 
	 */
	private final class TrackEventThread extends CaughtThread {
		/**
		 * Same queueing as AddEventThread, but the BaseData is built here on the add thread from
		 * the raw name, type and parameters.
		 */
		private String mEventName;
		private String mEventType;
		private Map<String, String> mExtraParam;

		TrackEventThread(String eventName, String eventType,
				Map<String, String> extraParam) {
			mEventName = eventName;
			mEventType = eventType;
			mExtraParam = extraParam;
		}

		public void caughtRun() {
			android.os.Process
					.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
			HashMap<String, String> map = generateRequiredMap(mEventType,
					mExtraParam);
			// Event name always wins over an n3 value passed in extraParam.
			map.put("n3", mEventName);
			BaseData baseData = new BaseData(mEventType, map);
			// 如果队列已满，先添加新数据，再删除最早的数据。
			synchronized (AnalyticsSend.this) {
				mEventQueue.add(baseData);
				// Example with sendBuffer 500: adding the 501st event sorts the queue and drops
				// the oldest, keeping 500.
				if (mEventQueue.size() == Config.sendBuffer + 1) {
					Log.d("事件缓存中事件数已满" + Config.sendBuffer
							+ "条：先添加事件，然后对事件缓存按时间戳排序，再删除最早的事件.");
					Collections.sort(mEventQueue);
					mEventQueue.remove(0);
				}
			}
			printEvent(mEventType, baseData);
			if (AnalyticsSend.getInstance().mIsShutdown) {
				Log.e("关机时，如果添加新事件要保存");
				saveOnClose();
			}
			if (Config.isTest) {
				ArrayList<BaseData> eventList = new ArrayList<BaseData>();
				eventList.add(baseData);
				String eventCacheStr = generateStrForEventQueue(eventList);
				flushToSDCard(Tools.getContext(), eventCacheStr, 1,
						"YoukuAnalytics_Event_Cache.txt");
			}
			if (Config.isInstantSend) {
				Log.d("开始实时发送");
				startToSend();
			}
			// Sends only if the queue now holds at least Config.sendLimit events.
			sendBySendLimit();
		}
	}

	/**
	 * 添加一条时长统计事件
	 * 
	 * @param key
	 *            key
	 * @param eventName
	 *            eventName
	 * @param eventType
	 *            eventType
	 * @param extraParam
	 *            extraParam
	 */
	public void trackDurationEvent(String key, String eventName,
			String eventType, Map<String, String> extraParam) {
		// Returns at once; the event is built later on the add thread, so extraParam must not be
		// changed by the caller afterwards.
		synchronized (mLock) {
			mAddEventHandler.post(new TrackDurationEventThread(key, eventName,
					eventType, extraParam));
		}
	}

	/**
	 * 添加一条普通统计事件
	 * 
	 * @param eventName
	 *            eventName
	 * @param eventType
	 *            eventType
	 * @param extraParam
	 *            extraParam
	 */
	public void trackEvent(String eventName, String eventType,
			Map<String, String> extraParam) {
		// Same rule as trackDurationEvent: the map is read later on the add thread, and the A3 and
		// A5 paths remove "s1" from it.
		synchronized (mLock) {
			mAddEventHandler.post(new TrackEventThread(eventName, eventType,
					extraParam));
		}
	}

	/**
	 * 扫描队列线程
	 * 
	 * 
	 */
	private final class ScanMergeThread implements Runnable {

		/**
		 * Same reschedule rule as ScanDurationThread: an exception, for example from a
		 * non-MergeData entry, ends this loop.
		 */
		public void run() {
			android.os.Process
					.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
			try {
				processMergeEvent();
				mScanHandler.postDelayed(mScanMergeThread, Config.scanInterval);
			} catch (Exception e) {
				Log.e("ScanMergeThread异常信息为:" + e.toString());
			}
		}
	}

	/**
	 * 启动可合并队列扫描任务
	 * 
	 */
	public void startScanMergeEventQueue() {
		// Needs at least one mergeable entry; as with the duration scan, each call adds one more
		// loop.
		synchronized (mLock) {
			if (mMergeEventQueue == null || mMergeEventQueue.size() <= 0) {
				return;
			}
			Log.d("开始扫描可合并事件缓存");
			mScanMergeThread = new ScanMergeThread();
			mScanHandler.postDelayed(mScanMergeThread, Config.scanInterval);
		}
	}

	/**
	 * 添加一条可合并事件
	 * 
	 * @param key
	 *            key
	 * @param baseData
	 *            BaseData
	 */
	public void addEventToMergeEventQueue(final String key,
			final BaseData baseData) {
		// Evicts the oldest key once the map holds sendBuffer entries, then stores the new entry,
		// which replaces any entry under the same key.
		synchronized (mLock) {
			mAddEventHandler.post(new Runnable() {
				@Override
				public void run() {
					android.os.Process
							.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
					// 如果队列已满，先删除源头最早的数据，再添加新数据。
					if (mMergeEventQueue.size() == Config.sendBuffer) {
						Log.d("可合并事件缓存中事件数已满" + Config.sendBuffer
								+ "条，先删除最早发生的事件再添加新事件.");
						String earlyMergeEventKey = null;
						LinkedHashMap<String, BaseData> currentMap = mMergeEventQueue;
						Iterator<String> iterator = currentMap.keySet()
								.iterator();
						if (iterator.hasNext()) {
							earlyMergeEventKey = iterator.next();
						}
						if (earlyMergeEventKey != null) {
							mMergeEventQueue.remove(earlyMergeEventKey);
						}
					}
					mMergeEventQueue.put(key, baseData);
				}
			});
		}
	}

	/**
	 * 事件缓存中的事件数达到sendLimit时发送
	 */
	public synchronized void sendBySendLimit() {
		// Example with sendLimit 30: the 30th event posts a send, and every later add posts
		// another until the send thread has moved mEventQueue into mSendQueue.
		Log.d("事件缓存中的当前事件数为:" + mEventQueue.size());
		if (mEventQueue.size() >= Config.sendLimit) {
			Log.d("检查是否符合满" + Config.sendLimit + "条数发送条件：");
			startToSend();
		}
	}

	/**
	 * Polls the app's foreground state and drives the pause, save, resume and session-renewal
	 * logic; only one instance is kept, in a static field.
	 */
	private class MonitorBackgroundThread extends CaughtThread {
		private Context mContext;
		/**
		 * Set on entering the background and reset to 0 after calculateBackGroundStayTime, so each
		 * background period is measured once.
		 */
		private long mEnterBackGroundTime = 0l;
		private long mReturnForeGroundTime = 0l;
		private long mBackGroundStayTime = 0l;
		private boolean mIsScreenLocked = false;

		private MonitorBackgroundThread(Context context) {
			mContext = context;
		}

		/**
		 * Never returns, so it keeps the monitor HandlerThread busy for good. The screen-state
		 * runnable, posted to the same handler, only runs if it was posted before this loop
		 * starts.
		 */
		public void caughtRun() {
			android.os.Process
					.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
			while (true) {
				// Written every 5 seconds from this thread; other threads read it without
				// synchronisation.
				AnalyticsSend.getInstance().mIsBackground = isApplicationBroughtToBackground(mContext);
				// 核心逻辑判断是执行保存还是写入的逻辑
				processForegroundAndBackground();
				try {
					// An interrupt is only logged, and polling goes on.
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		/**
		 * 计算应用退到后台持续的时长
		 */
		private void calculateBackGroundStayTime() {
			// Nothing is computed unless a background entry was recorded and the return came after
			// it.
			if (mEnterBackGroundTime <= 0) {
				// 如果应用启动后没有进入后台，直接返回。
				return;
			} else if (mReturnForeGroundTime <= mEnterBackGroundTime) {
				// 应用返回前台的时间点早于等于应用进入后台的时间点，直接返回，从而不用计算应用在后台待的时间。
				return;
			}
			// Inclusive difference: entering at 1,000,000 ms and returning at 1,030,000 ms gives
			// 30,001 ms; with a sessionInterval of 30,000 ms that starts a new session id.
			mBackGroundStayTime = mReturnForeGroundTime - mEnterBackGroundTime
					+ 1;
			Log.d("由前台进入后台的时间点："
					+ Tools.getFormatDateTime(mEnterBackGroundTime));
			Log.d("由后台返回前台的时间点："
					+ Tools.getFormatDateTime(mReturnForeGroundTime));
			Log.d("进入后台的停留时间："
					+ Tools.getFormatTime(mBackGroundStayTime) + "秒");
			if (mBackGroundStayTime >= Config.sessionInterval) {
				Config.sessionId = Tools.createSessionId(mContext);
				Log.e("后台停留时间达到" + Config.sessionInterval
						+ "毫秒，重新生成sessionId:" + Config.sessionId);
			}
			// 为再次可以计算应用后台停留时间，将各时间点重置为初始值0。
			Log.d("重置进入后台的时间、返回前台的时间、后台停留时间为0。");
			mEnterBackGroundTime = 0l;
			mReturnForeGroundTime = 0l;
			mBackGroundStayTime = 0l;
		}

		/**
		 * 判断前后台逻辑
		 */
		private void processForegroundAndBackground() {
			// A switched-off screen counts as background even when the app's activity is on top.
			if (AnalyticsSend.getInstance().mIsBackground
					|| AnalyticsSend.getInstance().mIsScreenOff) {
				// mIsSaved makes the pause work below run at most once per background period; it
				// is reset when the app returns to the foreground.
				if (!AnalyticsSend.getInstance().mIsSaved) {
					// 保证下面的逻辑在每次进入后台时至多被执行一次
					mEnterBackGroundTime = System.currentTimeMillis();
					// Kept for startHeartTimer, which works out from it how much of the heartbeat
					// interval had passed before the pause.
					AnalyticsSend.getInstance().mReservedEnterBackGroundTime = mEnterBackGroundTime;
					Log.d("进入后台时的sessionId:" + Config.sessionId);

					Log.e("监听到应用进入后台，保存数据");
					AnalyticsSend.getInstance().mIsSaved = true;
					if (Config.isHeart) {
						Log.e("在后台时，关闭心跳定时器");
						closeHeartTimer();
					}
					if (!AnalyticsSend.getInstance().mIsShutdown) {
						// 分别记录应用切后台时的系统时间和应用运行的时长
						Log.e("非关机时才产生应用进入后台事件");
						// Inclusive foreground time since the last return, e.g. returning at
						// 500,000 and leaving at 560,000 gives 60,001 ms.
						AnalyticsSend.getInstance().mStayTime = mEnterBackGroundTime
								- AnalyticsSend.getInstance().mReservedReturnForeGroundTime
								+ 1;
						printAppRunTime(
								mEnterBackGroundTime,
								AnalyticsSend.getInstance().mReservedReturnForeGroundTime,
								AnalyticsSend.getInstance().mStayTime);
						// 分别记录进入后台这个过程的动作和应用运行时长
						Log.e("添加进入后台事件");
						Map<String, String> paraMap = new HashMap<String, String>();
						paraMap.put("type", "sdkpause");
						paraMap.put("stayTime", AnalyticsSend.getInstance().mStayTime
								+ "");
						paraMap.put("n3", "应用进入后台");
						HashMap<String, String> map = AnalyticsSend.getInstance()
								.generateRequiredMap("A3", paraMap);
						BaseData baseData = new BaseData("A3", map);
						// Posted to the add thread, so the save just below may run before this
						// event is queued; the next 5-second poll then picks it up.
						AnalyticsSend.getInstance().addEventToEventQueue(baseData);
						Log.d("baseData输出:" + baseData.toString());
						if (Config.sdkver.equals("2.3")) {
							Log.d("按2.3初始化，输出log日志:");
							Log.d("测试baseData.toLog()的输出:");
							Log.d(baseData.toLog(false));
							Log.d("测试baseData.toLogWithKeyValue()的输出:");
							Log.d(baseData.toLogWithKeyValue(false));
						} else if (Config.sdkver.equals("2.1")) {
							Log.d("按V2.1初始化，输出json字符串:");
							Log.d("测试A3事件的baseData.toJson()的json字符串输出:");
							try {
								Log.d(baseData.toJson().toString());
							} catch (JSONException e) {
								Log.e("异常信息为:" + e.toString());
							}
						}
					}
				}
				// 将内存中的数据同步到缓存文件中，避免应用异常等原因导致内存中的正常数据丢失
				ArrayList<BaseData> needSaveList = getNeedSaveList();
				if (needSaveList.size() != 0) {
					saveOnEnterBackGround(needSaveList);
				}
			}
			mIsScreenLocked = isScreenLocked(mContext);
			// The second alternative only adds mIsUserPresent to the first, so the test is really:
			// in the foreground, screen on, not locked, and a pause was recorded.
			if (((!AnalyticsSend.getInstance().mIsBackground
					&& !AnalyticsSend.getInstance().mIsScreenOff && !mIsScreenLocked) || (!AnalyticsSend
					.getInstance().mIsBackground
					&& !AnalyticsSend.getInstance().mIsScreenOff
					&& !mIsScreenLocked && AnalyticsSend.getInstance().mIsUserPresent))
					&& AnalyticsSend.getInstance().mIsSaved) {
				// 总是重置之前保存数据的标识
				Log.e("监听到应用返回前台，检查sessionId");
				Log.d("返回前台前的sessionId:" + Config.sessionId);
				if (Config.isHeart) {
					Log.e("在前台时，重新打开心跳定时器");
					// Started before the return time is stored, using mReservedEnterBackGroundTime
					// from the last pause to shorten the first delay.
					startHeartTimer();
				}
				mReturnForeGroundTime = System.currentTimeMillis();
				AnalyticsSend.getInstance().mReservedReturnForeGroundTime = mReturnForeGroundTime;
				calculateBackGroundStayTime();
				Log.d("返回前台后的sessionId:" + Config.sessionId);
				// Cleared here so that the next background switch records a new pause and saves
				// again.
				AnalyticsSend.getInstance().mIsSaved = false;
				Log.e("添加返回前台事件");
				HashMap<String, String> systemInitalParaMap = new HashMap<String, String>();
				systemInitalParaMap.put("type", "sdkresume");
				// The resume event goes through AnalyticsAgent and not straight to the queue, so
				// it takes the same path as a caller's event.
				AnalyticsAgent.unionOnEvent("应用返回前台", "A3",
						systemInitalParaMap);
			}
		}
	}

	/**
	 * 监听屏幕状态的线程
	 * 
	 * 
	 */
	private final class MonitorScreenStateThread extends CaughtThread {
		/**
		 * Registers a ScreenObserver listener whose callbacks only set the shared screen flags;
		 * the background monitor reads them on its next poll.
		 */
		private Context mContext;

		MonitorScreenStateThread(Context context) {
			mContext = context;
		}

		public void caughtRun() {
			android.os.Process
					.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
			mScreenObserver = new ScreenObserver(mContext);
			mScreenObserver
					.requestScreenStateUpdate(new ScreenObserver.ScreenStateListener() {
						// Unlocking sets mIsUserPresent back to true; screen-off clears it, so an
						// unlock always follows a screen-off.
						public void onUserPresent() {
							Log.e("屏幕当前状态为：解锁.");
							AnalyticsSend.getInstance().mIsUserPresent = true;
						}
						public void onScreenOn() {
							AnalyticsSend.getInstance().mIsScreenOff = false;
							Log.e("屏幕当前状态为：开屏.");
						}
						public void onScreenOff() {
							Log.e("屏幕当前状态为：锁定.");
							AnalyticsSend.getInstance().mIsScreenOff = true;
							AnalyticsSend.getInstance().mIsUserPresent = false;
						}
					});
		}
	}

	/**
	 * 设置前端应用最近一次页面的来源code值
	 * 
	 * @param lastPageSource
	 *            String
	 */
	private void setLastPageSource(String lastPageSource) {
		// Writes a static field through an instance method, so the value is shared by the whole
		// process and not tied to the instance.
		mLastPageSource = lastPageSource;
	}

	/**
	 * 获取前端应用最近一次页面的来源code值
	 * 
	 * @return mLastPageSource
	 */
	public String getLastPageSource() {
		return mLastPageSource;
	}

	/**
	 * 获取前端应用最近一次播放的来源code值
	 * 
	 * @return mLastPlaySource
	 */
	public String getLastPlaySource() {
		// Read by the A2002 path of generateRequiredMap to build rp1.
		return mLastPlaySource;
	}

	/**
	 * 设置前端应用最近一次播放的来源code值
	 * 
	 * @param lastPlaySource
	 *            String
	 */
	private void setLastPlaySource(String lastPlaySource) {
		mLastPlaySource = lastPlaySource;
	}

	/**
	 * 获取前端应用最近一次播放的sid值
	 * 
	 * @return mLastPlaySid
	 */
	public String getLastPlaySid() {
		// Holds the sid of the playback before the current one; A2002 appends it to rp1.
		return mLastPlaySid;
	}

	/**
	 * 设置前端应用最近一次播放的sid值
	 * 
	 * @param lastPlaySid
	 *            String
	 */
	private void setLastPlaySid(String lastPlaySid) {
		mLastPlaySid = lastPlaySid;
	}

	/**
	 * 获取前端应用当前一次播放的sid值
	 * 
	 * @return mPlaySid
	 */
	public String getPlaySid() {
		// Set by each A2001 event and attached as s2 to later playback events until the next
		// A2001.
		return mPlaySid;
	}

	/**
	 * 设置前端应用当前一次播放的sid值
	 * 
	 * @param playSid
	 *            String
	 */
	private void setPlaySid(String playSid) {
		mPlaySid = playSid;
	}

	/**
	 * 获取页面名称
	 * 
	 * @return mPage
	 */
	public String getPageName() {
		return mPage;
	}

	/**
	 * 设置页面名称
	 * 
	 * @param page
	 *            String
	 */
	public void setPageName(String page) {
		this.mPage = page;
	}

	/**
	 * 发生异常必须进入的非捕获异常处理接口
	 * 
	 * @param ex
	 *            Throwable
	 */
	public void handleThrowable(Throwable ex) {
		// Called by the registered exception handler on the crashing thread. It records an
		// "sdkcrash" event with the foreground time, then saves every queue at once.
		Log.d("进入handleThrowable方法，开始处理非捕获异常：" + ex.toString());

		// Inclusive time since the last return to the foreground, computed the same way as the
		// pause event's stayTime.
		AnalyticsSend.getInstance().mStayTime = System.currentTimeMillis()
				- AnalyticsSend.getInstance().mReservedReturnForeGroundTime
				+ 1;
		printAppRunTime(System.currentTimeMillis(),
				AnalyticsSend.getInstance().mReservedReturnForeGroundTime,
				AnalyticsSend.getInstance().mStayTime);
		// 分别记录应用崩溃这个过程的动作和应用运行时间
		Map<String, String> paraMap = new HashMap<String, String>();
		paraMap.put("type", "sdkcrash");
		paraMap.put("stayTime", AnalyticsSend.getInstance().mStayTime + "");
		paraMap.put("n3", "应用崩溃退出");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("n3", "应用崩溃退出");
		// Only n3 is set on map; type, stayTime and n3 from paraMap are passed to
		// Tools.findNotHitExtend together with it, and generateFinalExtend appends
		// locationProvider.
		map.put("e", generateFinalExtend(Tools.findNotHitExtend(map, paraMap), ""));
		ErrorData errorData = new ErrorData(ex, map);
		// Posted to the add thread, while saveOnClose below reads the queues on this thread, so
		// the crash event is saved only if the add thread has already queued it.
		addEventToEventQueue(errorData);
		Log.d("测试异常错误处理接口unionOnError:");
		if (Config.sdkver.equals("2.3")) {
			Log.d("按2.3初始化，输出log日志:");
			Log.d("测试errorData.toLog()的输出:");
			Log.d(errorData.toLog(false));
			Log.d("测试errorData.toLogWithKeyValue()的输出:");
			Log.d(errorData.toLogWithKeyValue(false));
		} else if (Config.sdkver.equals("2.1")) {
			Log.d("按V2.1初始化，输出json字符串:");
			Log.d("测试A02事件的errorData.toJson()的json字符串输出:");
			try {
				Log.d(errorData.toJson().toString());
			} catch (JSONException e) {
				Log.e("异常信息为:" + e.toString());
			}
		}
		Log.d("发生非捕获异常时保存数据，以免数据丢失");
		saveOnClose();
	}

	/**
	 * 输出系统当前时间、应用之前在前台的时间和应用运行时长
	 * 
	 * @param currentTime
	 *            long
	 * @param foreGroundTime
	 *            long
	 * @param stayTime
	 *            long
	 */
	public void printAppRunTime(long currentTime, long foreGroundTime,
			long stayTime) {
		Log.e("系统当前时间:" + Tools.getFormatDateTime(currentTime));
		Log.e("应用之前在前台时间:" + Tools.getFormatDateTime(foreGroundTime));
		Log.d("应用运行时长：" + Tools.getFormatTime(stayTime) + "秒");
	}

	/**
	 * 输出当前的前后台及屏幕状态
	 */
	private void printBackgroundAndScreenState() {
		Log.e("当前是否在后台mIsBackground:" + mIsBackground);
		Log.e("当前屏幕是否关闭mIsScreenOff:" + mIsScreenOff);
		Log.e("之前屏幕是否解锁mIsUserPresent:" + mIsUserPresent);
		Log.e("***********************************************");
	}

	/**
	 * 按sdk版本输出事件内容
	 * 
	 * @param eventType
	 *            eventType
	 * @param baseData
	 *            baseData
	 */
	private void printEvent(String eventType, BaseData baseData) {
		// Logging only; any sdkver other than "2.3" or "2.1" prints nothing.
		if (Config.sdkver.equals("2.3")) {
			Log.d("按2.3初始化，输出log日志:");
			Log.d("测试" + eventType
					+ "事件的baseData.toLog(false)的log日志字符串输出:");
			Log.d(baseData.toLog(false));
			Log.d("测试" + eventType
					+ "事件的baseData.toLogWithKeyValue(false)的log日志字符串输出:");
			Log.d(baseData.toLogWithKeyValue(false));
		} else if (Config.sdkver.equals("2.1")) {
			Log.d("按V2.1初始化，输出json字符串:");
			Log.d("测试" + eventType + "事件的baseData.toJson()的json字符串输出:");
			try {
				Log.d(baseData.toJson().toString());
			} catch (JSONException e) {
				Log.e("输出json字符串时发生异常:" + e.toString());
			}
		}
	}

	/**
	 * 初始化拦截异常线程，异常时执行handleThrowable方法
	 * 
	 * @param context
	 *            Context
	 */
	public void setUncaughtHandler(Context context) {
		// The handler must be given a context before it can deliver crashes to handleThrowable.
		mExceptionHandler.init(context);
		mExceptionHandler.setThrowableHandler(this);
	}

	/**
	 * 在没联网或发送最终失败时，启动定时存储任务
	 */
	private synchronized void startSaveTimer() {
		boolean isConnected = Tools.isNetworkConnected(Tools.getContext());
		// 没联网，或者联网但是最终发送结果为失败
		if (!isConnected || (mSendFinished && !mIsSendSuccessful)) {
			// A second call while the timer is running schedules nothing new; closeSaveTimer
			// resets the flag.
			if (!mSaveTimerStarted) {
				Log.d("将mSaveTimerStarted置为true，开始启动存储定时器...");
				mSaveTimerStarted = true;
				Log.d("创建存储定时器.");
				mSaveTimer = new Timer();
				Log.d("创建计时器任务.");
				mSaveTask = new TimerTask() {
					@Override
					public void run() {
						// TimerTask runs on the Timer's own thread; the message moves the save
						// onto mTimerSaveHandler, which then takes mLock.
						Message message = new Message();
						message.what = 1;
						mTimerSaveHandler.sendMessage(message);
					}
				};
				// First save after saveInterval, then repeats at that interval, but the first save
				// cancels the timer.
				mSaveTimer.schedule(mSaveTask, Config.saveInterval,
						Config.saveInterval);
			} else {
				Log.d("存储定时器已启动，不必再次启动.");
			}
		}

	}

	/**
	 * 关闭定时存储器
	 */
	private void closeSaveTimer() {
		// 释放定时器相关
		if (mSaveTimer != null) {
			// Cancels both the timer and its task and clears the started flag so startSaveTimer
			// can schedule again.
			Log.d("关闭存储定时器.");
			mSaveTimer.cancel();
			mSaveTimer = null;
		}
		if (mSaveTask != null) {
			Log.d("取消存储计时器任务.");
			mSaveTask.cancel();
			mSaveTask = null;
		}
		// 重置定时器启动标识
		mSaveTimerStarted = false;
	}

	/**
	 * 创建定时器任务用来定时发送数据
	 */
	public void startSendTimer() {
		// Sends are scheduled only once; only closeSendTimer, which saveOnClose calls, clears the
		// flag again.
		if (!mSendTimerStarted) {
			Log.d("将mSendTimerStarted置为true，开始启动发送定时器...");
			mSendTimerStarted = true;
			mSendTimer = new Timer();
			mSendTask = new TimerTask() {
				@Override
				public void run() {
					Message message = new Message();
					message.what = 1;
					mTimerSendHandler.sendMessage(message);
				}
			};
			Log.d("启动发送定时器，发送时间间隔为：" + Config.sendInterval);
			// The first tick comes after one sendInterval, not right away.
			mSendTimer.schedule(mSendTask, Config.sendInterval,
					Config.sendInterval);
		} else {
			Log.d("发送定时器已启动，不必再次启动.");
		}

	}

	/**
	 * 关闭定时发送器
	 */
	private void closeSendTimer() {
		// 释放定时器相关
		if (mSendTimer != null) {
			Log.d("关闭发送定时器.");
			mSendTimer.cancel();
			mSendTimer = null;
		}
		if (mSendTask != null) {
			Log.d("取消发送计时器任务.");
			mSendTask.cancel();
			mSendTask = null;
		}
		// 重置定时器启动标识
		mSendTimerStarted = false;
	}

	/**
	 * 创建定时器任务用来定时发送心跳
	 */
	public void startHeartTimer() {
		// The first delay continues the heartbeat rhythm from before the pause instead of starting
		// a full interval again.
		if (!mHeartTimerStarted) {
			Log.d("将mHeartTimerStarted置为true，开始启动心跳定时器...");
			mHeartTimerStarted = true;
			mHeartTimer = new Timer();
			mHeartTask = new TimerTask() {
				@Override
				public void run() {
					Message message = new Message();
					message.what = 1;
					mTimerHeartHandler.sendMessage(message);
				}
			};
			Log.d("启动心跳定时器，心跳时间间隔为：" + Config.heartInterval);
			Log.e("mReservedEnterBackGroundTime:"
					+ Tools.getFormatDateTime(mReservedEnterBackGroundTime));
			Log.e("mLastHeartTime转换前:" + mLastHeartTime);
			// With no heartbeat sent yet, the app start time stands in as the last heartbeat.
			if (mLastHeartTime == 0) {
				mLastHeartTime = mAppStartTime;
			}
			Log.e("mLastHeartTime:" + Tools.getFormatDateTime(mLastHeartTime));
			// Example: last heartbeat at 100,000 ms and background entry at 140,000 ms gives
			// 40,001 ms; with heartInterval 60,000 the next heartbeat comes after 19,999 ms.
			long lastSendHeartTimeBeforeEnterBackGround = mReservedEnterBackGroundTime
					- mLastHeartTime + 1;
			Log.e("应用上次发送心跳到进入后台的时间间隔为:"
					+ lastSendHeartTimeBeforeEnterBackGround);
			long nextHeartTime = Config.heartInterval
					- lastSendHeartTimeBeforeEnterBackGround;
			// If the pause came more than a full interval after the last heartbeat, the heartbeat
			// fires at once.
			if (nextHeartTime < 0) {
				nextHeartTime = 0;
			}
			Log.e("再次发送心跳的时间间隔为:" + nextHeartTime);
			Log.e("将mReservedEnterBackGroundTime和mLastHeartTime重置为0");
			// Both are cleared so a later restart only measures the next pause.
			mReservedEnterBackGroundTime = 0;
			mLastHeartTime = 0;
			Log.e("开始定时心跳");
			mHeartTimer.schedule(mHeartTask, nextHeartTime, Config.heartInterval);
		} else {
			Log.d("心跳定时器已启动，不必再次启动.");
		}

	}

	/**
	 * 关闭心跳定时器
	 */
	private void closeHeartTimer() {
		// 释放定时器相关
		if (mHeartTimer != null) {
			// Same cleanup as closeSaveTimer, for the heartbeat timer; the monitor calls it on
			// entering the background.
			Log.d("关闭心跳定时器.");
			mHeartTimer.cancel();
			mHeartTimer = null;
		}
		if (mHeartTask != null) {
			Log.d("取消心跳计时器任务.");
			mHeartTask.cancel();
			mHeartTask = null;
		}
		// 重置定时器启动标识
		mHeartTimerStarted = false;
	}

	/**
	 * 启动监听屏幕前后台切换的逻辑
	 * 
	 * @param context
	 *            Context
	 */
	public void startBackgroundMonitor(Context context) {
		Log.e("启动当前应用在前台还是后台的监听线程");
		// Always posts the same static monitor instance, whose loop then holds the monitor thread
		// for good.
		mBackgroundMonitorHandler.post(getMonitorBackgroundThreadInstance(context));
	}

	/**
	 * 启动监听屏幕状态(锁定和非锁定)的逻辑
	 * 
	 * @param context
	 *            Context
	 */
	public void startScreenStateMonitor(Context context) {
		Log.e("启动屏幕状态（锁定和非锁定）监听线程");
		// This must be posted before startBackgroundMonitor, since nothing posted to this handler
		// after the endless monitor loop gets to run.
		mBackgroundMonitorHandler.post(getMonitorScreenStateThreadInstance(context));
	}

	/**
	 * 获得监听应用前后台切换的线程实例(单例模式)
	 * 
	 */
	private MonitorBackgroundThread getMonitorBackgroundThreadInstance(
			Context context) {
		// Built once; the context from the first call is kept for the life of the process.
		if (monitorBackgroundThread == null) {
			monitorBackgroundThread = new MonitorBackgroundThread(context);
		}
		return monitorBackgroundThread;
	}

	/**
	 * 获得监听屏幕锁定和非锁定状态的线程实例(单例模式)
	 * 
	 */
	private MonitorScreenStateThread getMonitorScreenStateThreadInstance(
			Context context) {
		if (monitorScreenStateThread == null) {
			monitorScreenStateThread = new MonitorScreenStateThread(context);
		}
		return monitorScreenStateThread;
	}

	/**
	 * 判断应用是否在后台
	 * 
	 * @param context
	 *            Context
	 */
	private boolean isApplicationBroughtToBackground(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Compares the package of the top activity in the most recent task with this app's
		// package; an empty task list counts as foreground.
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (!topActivity.getPackageName().equals(context.getPackageName())) {
				// 应用在后台
				return true;
			} else {
				// 应用在前台
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * 判断屏幕是否锁定
	 * 
	 * @param context
	 *            Context
	 */
	@SuppressWarnings("deprecation")
	public final static boolean isScreenLocked(Context context) {
		android.app.KeyguardManager mKeyguardManager = (KeyguardManager) context
				.getSystemService(Context.KEYGUARD_SERVICE);
		// inKeyguardRestrictedInputMode reports whether the keyguard is showing.
		return mKeyguardManager.inKeyguardRestrictedInputMode();
	}

	/**
	 * 应用退出时，保存发送缓存、事件缓存、可合并事件缓存、时长统计事件缓存中的数据
	 */
	public void saveOnClose() {
		// Runs on the calling thread. Unlike getNeedSaveList it leaves mSendQueue and mEventQueue
		// as they are, while the duration and merge maps are emptied by
		// mergeDataFromDurationQueueOrMergeQueue2SendQueue.
		try {
			ArrayList<BaseData> saveList = new ArrayList<BaseData>();
			Log.d("应用退出时：关闭发送定时器，保存发送缓存、事件缓存、可合并事件缓存、时长统计事件缓存中的日志");

			if (mSendQueue != null && mSendQueue.size() > 0) {
				Log.d("将发送缓存mSendQueue中的事件取出，添加到saveList中");
				saveList.addAll(mSendQueue);
				Log.d("当前需要保存的事件数:" + saveList.size());
			}

			if (mEventQueue != null && mEventQueue.size() > 0) {
				Log.d("将事件缓存mEventQueue中的事件取出，添加到saveList中");
				saveList.addAll(mEventQueue);
				Log.d("当前需要保存的事件数:" + saveList.size());
			}

			if (mDurationEventQueue != null && mDurationEventQueue.size() > 0) {
				Log.d("将时长统计事件缓存中的事件添加到saveList中");
				saveList.addAll(mergeDataFromDurationQueueOrMergeQueue2SendQueue(mDurationEventQueue));
				Log.d("当前需要保存的事件数:" + saveList.size());
			}

			if (mMergeEventQueue != null && mMergeEventQueue.size() > 0) {
				Log.d("将可合并事件缓存中的事件添加到saveList中");
				saveList.addAll(mergeDataFromDurationQueueOrMergeQueue2SendQueue(mMergeEventQueue));
				Log.d("当前需要保存的事件数:" + saveList.size());
			}

			// When nothing is pending, the timers are left running.
			if (saveList.size() == 0) {
				Log.e("内存中无新增事件，不必保存!");
				return;
			} else {
				generateAndSaveData(Tools.getContext(), saveList, true);
				// Both timers are stopped after the save so no timed send or save runs during
				// shutdown.
				closeSaveTimer();
				closeSendTimer();
			}
		} catch (Exception e) {
			Log.e("saveOnClose Exception：" + e.toString());
		}
	}

	/**
	 * 取出各缓存中的事件，并清空这些缓存，用于进入后台时保存
	 * 
	 * @return ArrayList<BaseData>
	 */
	private synchronized ArrayList<BaseData> getNeedSaveList() {
		// Holds the instance monitor, so the add threads cannot append while the four queues are
		// drained in order: send, event, duration, merge.
		ArrayList<BaseData> saveList = new ArrayList<BaseData>();
		if (mSendQueue != null && mSendQueue.size() > 0) {
			Log.d("将发送缓存mSendQueue中的事件取出，添加到saveList中");
			saveList.addAll(mSendQueue);
			mSendQueue.clear();
			Log.d("当前需要保存的事件数:" + saveList.size());
		}
		if (mEventQueue != null && mEventQueue.size() > 0) {
			Log.d("将事件缓存mEventQueue中的事件取出，添加到saveList中");
			saveList.addAll(mEventQueue);
			mEventQueue.clear();
			Log.d("当前需要保存的事件数:" + saveList.size());
		}
		if (mDurationEventQueue != null && mDurationEventQueue.size() > 0) {
			Log.d("将时长统计事件缓存中的事件添加到saveList中");
			saveList.addAll(mergeDataFromDurationQueueOrMergeQueue2SendQueue(mDurationEventQueue));
			mDurationEventQueue.clear();
			Log.d("当前需要保存的事件数:" + saveList.size());
		}
		if (mMergeEventQueue != null && mMergeEventQueue.size() > 0) {
			Log.d("将可合并事件缓存中的事件添加到saveList中");
			saveList.addAll(mergeDataFromDurationQueueOrMergeQueue2SendQueue(mMergeEventQueue));
			mMergeEventQueue.clear();
			Log.d("当前需要保存的事件数:" + saveList.size());
		}
		return saveList;
	}

	/**
	 * 取出时长队列或可合并队列中的所有事件，并清空该队列
	 * 
	 * @param queue
	 *            LinkedHashMap<String, BaseData>
	 * @return ArrayList<BaseData>
	 */
	private synchronized ArrayList<BaseData> mergeDataFromDurationQueueOrMergeQueue2SendQueue(
			LinkedHashMap<String, BaseData> queue) {
		// Returns the values in insertion order and empties the map; the callers are synchronized
		// on the same monitor, and the lock is re-entrant, so nesting is fine.
		ArrayList<BaseData> list = new ArrayList<BaseData>();
		if (queue != null) {
			for (Map.Entry<String, BaseData> entry : queue.entrySet()) {
				list.add(entry.getValue());
			}
			queue.clear();
		}
		return list;
	}

	/**
	 * 后台切入时采取的保存逻辑
	 * 
	 * @param needSaveList
	 *            ArrayList<BaseData>
	 */
	public void saveOnEnterBackGround(final ArrayList<BaseData> needSaveList) {
		// The list has already been taken out of the live queues, so the save thread works on data
		// no other thread touches.
		mSaveHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					Log.d("应用进入后台时：保存发送缓存、事件缓存、可合并事件缓存、时长统计事件缓存中的日志");
					generateAndSaveData(Tools.getContext(), needSaveList, true);
				} catch (Exception e) {
					Log.e("saveOnEnterBackGround Exception：" + e.toString());
				}
			}
		});
	}

	/**
	 * 生成发送、存储的拼包字符串并存储
	 * 
	 * @param context
	 *            context
	 * @param baseDataList
	 *            baseDataList
	 */
	private void generateAndSaveData(Context context,
			ArrayList<BaseData> baseDataList, boolean isIncrement) {
		// 每次保存时总是先关闭存储定时器
		closeSaveTimer();
		// The timer is closed before the empty check, so an empty save also cancels a pending
		// timed save.
		if (baseDataList == null || baseDataList.size() == 0) {
			Log.e("内存中没有需要保存的数据，直接返回，不必保存。");
			return;
		}
		// mFlag 1 means the cache file may hold data, so the file is read, merged with the list
		// and rewritten; otherwise the list is appended.
		if (AnalyticsSend.getInstance().mFlag == 1) {
			String localData = loadDataFromLocal();
			if (!TextUtils.isEmpty(localData)) {
				readAndWriteFile(context, baseDataList, localData);
			} else {
				saveDataNotMergeLocalFileData(context, baseDataList, isIncrement);
			}
		} else {
			saveDataNotMergeLocalFileData(context, baseDataList, isIncrement);
		}
	}

	/**
	 * 从一个源队列中移出一个目标队列数据
	 * 
	 * @param sourceList
	 *            List<BaseData>
	 * @param destinationList
	 *            List<BaseData>
	 */
	private void removeFromSourceQueue(List<BaseData> sourceList,
			List<BaseData> destinationList) {
		// removeAll uses equals, so every element equal to one in destinationList is removed, not
		// one per match.
		if (sourceList != null) {
			sourceList.removeAll(destinationList);
		}
	}

	/**
	 * 保存但不与本地文件数据合并
	 * 
	 * @param context
	 *            context
	 * @param dataList
	 *            dataList
	 * @param isIncrement
	 *            isIncrement
	 */
	private void saveDataNotMergeLocalFileData(Context context,
			List<BaseData> dataList, boolean isIncrement) {
		String saveStr = null;
		// Only "2.3" stores log lines; every other version stores JSON, unlike
		// generateSendDataPackage, which uses log text for anything but "2.1".
		if (Config.sdkver.equals("2.3")) {
			saveStr = generateLogData(dataList, isIncrement);
		} else {
			saveStr = generateJsonData(dataList);
		}
		// 保存数据到本地缓存文件中
		if (!TextUtils.isEmpty(saveStr)) {
			Log.d("保存数据到本地缓存文件中。");
			saveToLocal(context, saveStr);
		}
		if (Config.isTest) {
			flushToSDCard(context, saveStr, dataList.size(),
					"YoukuAnalytics_Save.txt");
		}
	}

	/**
	 * 从本地文件中读取数据
	 * 
	 */
	private String loadDataFromLocal() {
		Context mContext = Tools.getContext();
		String str = StorageTools.getLocalCache(mContext);
		return str;
	}

	/**
	 * 保存数据到文件中
	 * 
	 * @param context
	 *            context
	 * @param str
	 *            str
	 */
	private void saveToLocal(Context context, String str) {
		// The default mode appends, so unsent data grows in the file until a merge rewrites it or
		// a successful cache-file send deletes it.
		saveToLocal(context, str, true);
	}

	/**
	 * 按指定方式(追加或覆盖)保存数据到文件中
	 */
	private void saveToLocal(Context context, String str, boolean isIncrement) {
		// The result decides whether mSendQueue is cleared as saved or moved back to mEventQueue
		// for a later send.
		boolean isSuccess = StorageTools.writeToLocalCache(context, str,
				isIncrement);
		if (isSuccess) {
			processWriteSuccessful();
		} else {
			processWriteFailed();
		}
	}

	/**
	 * 重试存储，最多重复Config.maxWriteRetryCount次
	 * 
	 * @param str
	 *            str
	 * @return boolean
	 */
	private boolean isRetryWriteSucess(String str) {
		boolean isRetrySendSucess = false;
		int maxWriteRetryCount = Config.maxWriteRetryCount;
		Context context = Tools.getContext();
		// Appends up to maxWriteRetryCount times and stops at the first success; a count of 0
		// returns false.
		for (int i = 0; i < maxWriteRetryCount; i++) {
			boolean isSuccess = StorageTools.writeToLocalCache(context, str,
					true);
			if (isSuccess) {
				isRetrySendSucess = true;
				break;
			}
		}
		return isRetrySendSucess;
	}

	/**
	 * 事件存储失败
	 */
	private void processWriteFailed() {
		// The unsaved send queue goes back into the event queue so the next send round picks it up
		// again; trimming keeps the newest sendBuffer events.
		mEventQueue.addAll(fetchDataFromSourceQueue(mSendQueue));
		if (mEventQueue.size() > Config.sendBuffer) {
			removeOldData(mEventQueue);
		}
		clearQueue(mSendQueue);
		Log.d("文件保存完成：失败");
		closeSaveTimer();
	}

	/**
	 * 保存成功的处理
	 */
	private void processWriteSuccessful() {
		// 置1后，表示缓存文件已有缓存数据
		AnalyticsSend.getInstance().mFlag = 1;
		// 存储成功，清空发送缓存
		clearQueue(mSendQueue);
		// 数据成功进入缓存，关闭定时任务
		closeSaveTimer();
		Log.d("文件保存完成：成功");
	}

	/**
	 * 将本地缓存数据与内存中的数据合并、排序、去重，保留不超过Config.sendBuffer条后写入本地缓存文件
	 * 
	 * @param context
	 *            context
	 * @param baseDataList
	 *            baseDataList
	 * @param str
	 *            str
	 */
	private void readAndWriteFile(Context context,
			List<BaseData> baseDataList, String str) {
		// baseDataList is changed in place: cached events are added, then the list is sorted and
		// duplicates are removed, so callers must pass a list they own.
		List<BaseData> readedLocalDataList = generateLocalDataList(str);
		int localDelSize = readedLocalDataList.size();
		int memoryDelSize = baseDataList.size();
		Log.d("合并写入本地缓存文件前，本地缓存文件中的事件数为:" + localDelSize);
		Log.d("合并写入本地缓存文件前，内存中的事件数为:" + memoryDelSize);
		baseDataList.addAll(readedLocalDataList);
		long orderByBeforeTime = System.currentTimeMillis();
		Collections.sort(baseDataList);
		long orderByAfterTime = System.currentTimeMillis();
		removeDuplicate(baseDataList);
		int sumSize = baseDataList.size();
		String sisStr = "";
		// Example: 480 cached plus 40 in memory gives 520; if duplicate removal leaves 515 and
		// sendBuffer is 500, removeIndex is 15 and the newest 500, [15,515), overwrite the file.
		if (sumSize > Config.sendBuffer) {
			Log.d("本地缓存文件和内存中需要保存的事件数总和" + sumSize + "已超过"
					+ Config.sendBuffer + "条，先将本地缓存文件中的事件读至内存中，再从内存中删除超出存储上限的部分老数据.");
			int removeIndex = sumSize - Config.sendBuffer;
			List<BaseData> listEventsWithinSidBuffer = baseDataList.subList(
					removeIndex, sumSize);
			// Over the limit, only "2.3" and "2.1" write anything; other versions leave the file
			// as it is.
			if (Config.sdkver.equals("2.3")) {
				sisStr = generateLogData(listEventsWithinSidBuffer, true);
				Log.d("生成最终要保存的数据。");
				// false means overwrite: the merged list replaces the whole file content.
				saveToLocal(context, sisStr, false);
				Log.d("保存数据到本地缓存文件中。");
				if (Config.isTest) {
					flushToSDCard(context, sisStr,
							listEventsWithinSidBuffer.size(),
							"YoukuAnalytics_Save.txt");
					String readFromCacheDataBeforeRemoveStr = generateLogData(
							baseDataList, true);
					flushToSDCard(Tools.getContext(),
							readFromCacheDataBeforeRemoveStr, sumSize,
							"YoukuAnalytics_Before_Remove.txt");
					String readFromCacheDataRemoveStr = generateLogData(
							baseDataList.subList(0, removeIndex), true);
					flushToSDCard(Tools.getContext(),
							readFromCacheDataRemoveStr, removeIndex,
							"YoukuAnalytics_Remove.txt");
				}
			} else if (Config.sdkver.equals("2.1")) {
				sisStr = generateJsonData(listEventsWithinSidBuffer);
				Log.d("生成最终要保存的数据。");
				saveToLocal(context, sisStr, false);
				Log.d("保存数据到本地缓存文件中。");
				if (Config.isTest) {
					flushToSDCard(context, sisStr,
							listEventsWithinSidBuffer.size(),
							"YoukuAnalytics_Save.txt");
					String readFromCacheDataBeforeRemoveStr = generateJsonData(baseDataList);
					flushToSDCard(Tools.getContext(),
							readFromCacheDataBeforeRemoveStr, sumSize,
							"YoukuAnalytics_Before_Remove.txt");
					String readFromCacheDataRemoveStr = generateJsonData(baseDataList
							.subList(0, removeIndex));
					flushToSDCard(Tools.getContext(),
							readFromCacheDataRemoveStr, removeIndex,
							"YoukuAnalytics_Remove.txt");
				}
			}
		} else if (sumSize <= Config.sendBuffer) {
			Log.d("本地缓存文件和内存中的事件数总和" + sumSize + "不超过"
					+ Config.sendBuffer + "条，直接将本地缓存文件中的事件添加到内存中.");
			// Under the limit the whole merged list overwrites the file.
			if (Config.sdkver.equals("2.3")) {
				sisStr = generateLogData(baseDataList, true);
			} else if (Config.sdkver.equals("2.1")) {
				sisStr = generateJsonData(baseDataList);
			}
			Log.d("生成最终要保存的数据。");
			saveToLocal(context, sisStr, false);
			Log.d("保存数据到本地缓存文件中。");
			if (Config.isTest) {
				flushToSDCard(context, sisStr, baseDataList.size(),
						"YoukuAnalytics_Save.txt");
			}
		}
	}

	/**
	 * 去重：每到一个位置就和它后面的元素比较，删除相同的元素
	 * 
	 * @param savingDataList
	 *            savingDataList
	 */
	private void removeDuplicate(List<BaseData> savingDataList) {
		Log.d("去重前的事件数:" + savingDataList.size());
		// For each position, later copies are removed, scanning from the end so removals never
		// shift unvisited indexes. For example, [a,b,a,a] becomes [a,b], keeping the first
		// occurrence; the cost grows with the square of the size.
		for (int i = 0; i < savingDataList.size() - 1; i++) {
			for (int j = savingDataList.size() - 1; j > i; j--) {
				if (savingDataList.get(j).equals(savingDataList.get(i))) {
					savingDataList.remove(j);
				}
			}
		}
		Log.d("去重后的事件数:" + savingDataList.size());
	}

	/**
	 * 根据本地缓存数据的格式，将其转换为事件列表
	 * 
	 * @param eventCacheStr
	 *            eventCacheStr
	 */
	private List<BaseData> generateLocalDataList(String eventCacheStr) {
		List<BaseData> localEventList = new ArrayList<BaseData>();
		// Text with any newline is treated as log lines; text without one is JSON, tagged "2.2" if
		// it contains "h:" and "2.1" otherwise.
		if (!eventCacheStr.contains("\n") && !eventCacheStr.contains("h:")) {
			Log.e("本地缓存文件中的数据是统计sdk2.1版本的json格式");
			localEventList = generateJsonBaseDataListFromLocalCache(
					eventCacheStr, "2.1");
		} else if (!eventCacheStr.contains("\n") && eventCacheStr.contains("h:")) {
			Log.e("本地缓存文件中的数据是统计sdk2.2版本的json格式");
			localEventList = generateJsonBaseDataListFromLocalCache(
					eventCacheStr, "2.2");
		} else {
			Log.d("本地缓存文件中的数据是统计sdk2.3版本的log格式");
			localEventList = generateLogBaseDataListFromLocalCache(eventCacheStr);
		}
		return localEventList;
	}

	/**
	 * 根据本地缓存的数据生成log格式的事件数据
	 * 
	 * @param eventCacheStr
	 *            eventCacheStr
	 * @return List<BaseData>
	 */
	private List<BaseData> generateLogBaseDataListFromLocalCache(
			String eventCacheStr) {
		List<BaseData> baseDateList = new ArrayList<BaseData>();
		Log.d("将文件中log格式的数据读至内存中");
		Log.d("开始将本地文件中的log字符串转换为具体的事件类对象.");
		// String.split drops trailing empty strings, so a final newline does not produce an empty
		// event.
		String[] logs = eventCacheStr.split("\n");
		for (String log : logs) {
			BaseData baseData = new BaseData().fromLog(log);
			baseDateList.add(baseData);
		}
		return baseDateList;
	}

	/**
	 * 根据本地缓存的数据生成json格式的事件数据
	 * 
	 * @param str
	 *            str
	 * @return List<BaseData>
	 */
	private List<BaseData> generateJsonBaseDataListFromLocalCache(String str,
			String sdkver) {
		Log.d("将文件中json格式的数据读至内存中：" + str);
		Log.d("开始将本地文件中的json字符串转换为具体的事件类对象.");
		JsonData jsonData = new JsonData();
		// The version tag picks how JsonData reads the stored JSON.
		return jsonData.generateBaseData(str, sdkver);
	}

	/**
	 * 生成log日志字符串
	 * 
	 * @param dataList
	 *            List<BaseData>
	 * @param isSave
	 *            isSave
	 * @return String
	 */
	private String generateLogData(List<BaseData> dataList, boolean isSave) {
		StringBuilder builder = new StringBuilder();
		for (BaseData bData : dataList) {
			// No separator is added here; the line breaks that generateLocalDataList and the log
			// parser rely on come only from what toLog returns.
			builder.append(bData.toLog(isSave));
		}
		return builder.toString();
	}

	/**
	 * 生成json拼包字符串
	 * 
	 * @param dataList
	 *            dataList
	 * @return String
	 */
	private String generateJsonData(List<BaseData> dataList) {
		// Callers that save must expect null for an empty list; saveDataNotMergeLocalFileData
		// skips writing when it gets null.
		if (dataList == null || dataList.size() == 0) {
			return null;
		}
		JSONObject mJsonObject = new JSONObject();
		JSONObject header = generateJsonHeader();
		try {
			// Result has the shape {"h": header, "b": {"a": [events]}}; if an event's toJson
			// throws, the loop stops and "b" may be missing.
			mJsonObject.put("h", header);
		} catch (JSONException e) {
			Log.e("generateJsonData异常信息为:" + e.toString());
		}
		JSONObject jsObj = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		try {
			for (BaseData baseData : dataList) {
				jsonArray.put(baseData.toJson());
			}
			jsObj.put("a", jsonArray);
			mJsonObject.put("b", jsObj);
		} catch (JSONException e) {
			Log.e("generateJsonData异常信息为:" + e.toString());
		}
		String jsonStr = null;
		if (mJsonObject != null) {
			jsonStr = mJsonObject.toString();
		}
		return jsonStr;
	}

	/**
	 * 根据事件队列生成一个用于发送的拼包内容字符串
	 * 
	 * @param baseDataList
	 *            List<BaseData>
	 * @return String
	 */
	private String generateSendDataPackage(List<BaseData> baseDataList) {
		String sendData = null;
		// Every version except "2.1" sends log text, including versions that are saved as JSON.
		if (!Config.sdkver.equals("2.1")) {
			sendData = generateLogData(baseDataList, false);
		} else {
			sendData = generateJsonData(baseDataList);
		}
		return sendData;
	}

	/**
	 * 根据事件队列生成写入事件缓存日志的字符串
	 * 
	 * @param baseDataList
	 *            List<BaseData>
	 * @return String
	 */
	private String generateStrForEventQueue(List<BaseData> baseDataList) {
		String eventData = null;
		if (!Config.sdkver.equals("2.1")) {
			eventData = generateLogData(baseDataList, false);
		} else {
			eventData = generateJsonData(baseDataList);
		}
		return eventData;
	}

	/**
	 * 生成json拼包头部
	 * 
	 * @return JSONObject
	 */
	public JSONObject generateJsonHeader() {
		JSONObject heaerBase = new JSONObject();
		try {
			JSONObject myJsonObject = new JSONObject();
			// p, o1, w and h are always present; every later field is added only when non-empty.
			myJsonObject.put("p", Config.pid);
			myJsonObject.put("o1", Config.os);
			myJsonObject.put("w", Config.wt);
			myJsonObject.put("h", Config.ht);
			if (!TextUtils.isEmpty(Config.guid)) {
				myJsonObject.put("g1", Config.guid);
			}
			if (!TextUtils.isEmpty(Config.gdid)) {
				myJsonObject.put("g2", Config.gdid);
			}
			if (!TextUtils.isEmpty(Config.appname)) {
				myJsonObject.put("a1", Config.appname);
			}
			if (!TextUtils.isEmpty(Config.brand)) {
				myJsonObject.put("b1", Config.brand);
			}
			if (!TextUtils.isEmpty(Config.btype)) {
				myJsonObject.put("b2", Config.btype);
			}
			if (!TextUtils.isEmpty(Config.osver)) {
				myJsonObject.put("o2", Config.osver);
			}
			if (!TextUtils.isEmpty(Config.sdkver)) {
				myJsonObject.put("s", Config.sdkver);
			}
			if (!TextUtils.isEmpty(Config.imei)) {
				myJsonObject.put("i1", Config.imei);
			}
			if (!TextUtils.isEmpty(Config.imsi)) {
				myJsonObject.put("i2", Config.imsi);
			}
			if (!TextUtils.isEmpty(Config.uuid)) {
				myJsonObject.put("u", Config.uuid);
			}
			if (!TextUtils.isEmpty(Config.mac)) {
				myJsonObject.put("m", Config.mac);
			}
			if (!TextUtils.isEmpty(Config.appver)) {
				myJsonObject.put("a2", Config.appver);
			}
			if (!TextUtils.isEmpty(Config.displayName)) {
				myJsonObject.put("a3", Config.displayName);
			}
			if (!TextUtils.isEmpty(Config.rguid)) {
				myJsonObject.put("n3", Config.rguid);
			}
			heaerBase.put("i", myJsonObject);
		} catch (JSONException e) {
			Log.e("generateJsonHeader异常信息为:" + e.toString());
		}
		return heaerBase;
	}

	/**
	 * 根据事件类型从原始参数中取出必需的字段，生成事件参数（A5、A3事件会移除原始参数中的s1）
	 * 
	 * @param eventType
	 *            eventType
	 * @param extraParam
	 *            extraParam
	 * @return HashMap<String, String>
	 */
	public HashMap<String, String> generateRequiredMap(String eventType,
			Map<String, String> extraParam) {
		HashMap<String, String> map = new HashMap<String, String>();
		// 用户id
		updateUserIdAndLogin(extraParam.get("u1"), map);
		if (eventType.equals("A5")) {
			// 实时事件
			extraParam.remove("s1");
			map.put("n3", extraParam.get("n3"));
			map.put("p1", extraParam.get("p1"));
			map.put("t3", extraParam.get("t3"));
			map.put("rc1", extraParam.get("rc1"));
			map.put("e", extraParam.get("e"));
			String ext = extraParam.get("e");
			StringBuilder buf = new StringBuilder();
			String rc1Value = map.get("rc1");
			if (!TextUtils.isEmpty(rc1Value)) {
				// Example: rc1 "a.b.c.d" with e "k=v" gives source "refercode=a.b.c.d&k=v"; four
				// dot-separated parts make it the play source, any other count makes it the page
				// source.
				buf.append("refercode").append("=").append(rc1Value);
				if (!TextUtils.isEmpty(ext)) {
					buf.append("&").append(ext);
				}
				String source = buf.toString();
				// 存储来源
				if (!TextUtils.isEmpty(rc1Value)) {
					String[] temp = rc1Value.split("\\.");
					Log.e("当前的refercode=" + rc1Value);
					Log.e("当前的refercode段数=" + temp.length);
					if (temp.length == 4) {
						// 四段为播放来源
						setLastPlaySource(source);
						Log.e("refercode为四段，为播放来源赋值:" + getLastPlaySource());
					} else {
						// 其余为页面来源
						setLastPageSource(source);
						Log.e("refercode为三段，为页面来源赋值:" + getLastPageSource());
					}
				}
			}
			String finalExt = generateFinalExtend(Tools.findNotHitExtend(map,
					extraParam), ext);
			map.put("e", finalExt);
		} else if (eventType.equals("A3")) {
			extraParam.remove("s1");
			map.put("n3", extraParam.get("n3"));
			map.put("p1", extraParam.get("p1"));
			map.put("t3", extraParam.get("t3"));
			map.put("e", extraParam.get("e"));
			String ext = extraParam.get("e");
			if (!TextUtils.isEmpty(ext)) {
				if (ext.contains("refercode")) {
					// 将页面来源存储在事件缓存区
					setLastPageSource(ext);
					Log.e("A3事件扩展参数中有refercode键值，为页面来源赋值:" + getLastPageSource());
				}
			}
			String finalExt = generateFinalExtend(Tools.findNotHitExtend(map,
					extraParam), ext);
			map.put("e", finalExt);
		} else {
			if (eventType.equals("A1005")) {
				map.put("p1", extraParam.get("p1"));
				Log.e("当前获取到的页面来源:" + getLastPageSource());
				// A1005 carries the page source from the last A5 or A3 event that set one, as rp1.
				map.put("rp1", getLastPageSource());
			} else if (eventType.equals("A1006")) {
				map.put("p1", extraParam.get("p1"));
			} else if (eventType.equals("A2001")) {
				// 每次开始播放时生成新的播放sid
				String playSid = Tools.createSessionId(Tools.getContext());
				setPlaySid(playSid);
				map.put("s2", playSid);
				map.put("v", extraParam.get("v"));
				map.put("p2", extraParam.get("p2"));
			} else if (eventType.equals("A2002")) {
				map.put("s2", getPlaySid());
				map.put("v", extraParam.get("v"));
				map.put("p2", extraParam.get("p2"));
				map.put("v1", extraParam.get("v1"));
				map.put("p3", extraParam.get("p3"));
				map.put("ft1", extraParam.get("ft1"));
				map.put("cf", extraParam.get("cf"));
				map.put("st", extraParam.get("st"));
				map.put("cp", extraParam.get("cp"));
				map.put("fu", extraParam.get("fu"));
				map.put("v2", extraParam.get("v2"));
				map.put("rp", extraParam.get("rp"));
				map.put("c2", extraParam.get("c2"));
				map.put("sc2", extraParam.get("sc2"));
				map.put("p4", extraParam.get("p4"));
				map.put("p5", extraParam.get("p5"));
				map.put("sp5", extraParam.get("sp5"));
				map.put("s4", extraParam.get("s4"));
				map.put("s5", extraParam.get("s5"));
				map.put("ss5", extraParam.get("ss5"));
				map.put("ss", extraParam.get("ss"));
				map.put("iv", extraParam.get("iv"));
				map.put("ps1", extraParam.get("ps1"));
				map.put("ps2", extraParam.get("ps2"));
				map.put("cr", extraParam.get("cr"));
				map.put("tr", extraParam.get("tr"));
				map.put("s3", extraParam.get("s3"));
				map.put("ct1", extraParam.get("ct1"));
				map.put("ev1", extraParam.get("ev1"));
				map.put("tk1", extraParam.get("tk1"));
				map.put("oip1", extraParam.get("oip1"));
				map.put("ln", extraParam.get("ln"));
				map.put("ap", extraParam.get("ap"));
				Log.e("上一次播放的playSid为:" + getLastPlaySid());
				// Example: play source "refercode=a.b.c.d" and previous sid S give rp1
				// "refercode=a.b.c.d&lastPlaySid=S"; the current sid then becomes the previous one
				// for the next A2002.
				String playSource = getLastPlaySource();
				if (!TextUtils.isEmpty(playSource)) {
					playSource += "&lastPlaySid=" + getLastPlaySid();
					Log.e("当前获取到的播放来源:" + playSource);
					map.put("rp1", playSource);
				}
				setLastPlaySid(getPlaySid());
			} else if (eventType.equals("A2003")) {
				map.put("s2", getPlaySid());
				map.put("v", extraParam.get("v"));
			} else if (eventType.equals("A2004")) {
				map.put("s2", getPlaySid());
				map.put("v", extraParam.get("v"));
				map.put("p3", extraParam.get("p3"));
			} else if (eventType.equals("A2005")) {
				map.put("s2", getPlaySid());
				map.put("v", extraParam.get("v"));
				map.put("ad", extraParam.get("ad"));
				map.put("bd", extraParam.get("bd"));
				map.put("v1", extraParam.get("v1"));
				map.put("d1", extraParam.get("d1"));
				map.put("pe", extraParam.get("pe"));
				map.put("pr", extraParam.get("pr"));
				map.put("px", extraParam.get("px"));
				map.put("pt1", extraParam.get("pt1"));
				map.put("pd1", extraParam.get("pd1"));
				map.put("pt2", extraParam.get("pt2"));
				map.put("pd2", extraParam.get("pd2"));
				map.put("pt3", extraParam.get("pt3"));
				map.put("pd3", extraParam.get("pd3"));
				map.put("c1", extraParam.get("c1"));
				map.put("cf", extraParam.get("cf"));
				map.put("ct", extraParam.get("ct"));
				map.put("ln", extraParam.get("ln"));
				map.put("ss", extraParam.get("ss"));
				map.put("fu", extraParam.get("fu"));
				map.put("s3", extraParam.get("s3"));
				map.put("ct1", extraParam.get("ct1"));
				map.put("ev1", extraParam.get("ev1"));
				map.put("tk1", extraParam.get("tk1"));
				map.put("oip1", extraParam.get("oip1"));
				map.put("ft1", extraParam.get("ft1"));
				map.put("pv1", extraParam.get("pv1"));
				map.put("ip1", extraParam.get("ip1"));
			} else if (eventType.equals("A2006")) {
				map.put("s2", getPlaySid());
				map.put("v", extraParam.get("v"));
				map.put("c1", extraParam.get("c1"));
				map.put("u2", extraParam.get("u2"));
			} else if (eventType.equals("A2007")) {
				map.put("s2", getPlaySid());
				map.put("v", extraParam.get("v"));
				map.put("c1", extraParam.get("c1"));
				map.put("u2", extraParam.get("u2"));
			} else if (eventType.equals("A2008")) {
				map.put("s2", getPlaySid());
				map.put("v", extraParam.get("v"));
				map.put("cf", extraParam.get("cf"));
				map.put("ct", extraParam.get("ct"));
				map.put("ln", extraParam.get("ln"));
				map.put("ss", extraParam.get("ss"));
				map.put("fu", extraParam.get("fu"));
				map.put("s3", extraParam.get("s3"));
				map.put("ct1", extraParam.get("ct1"));
				map.put("ev1", extraParam.get("ev1"));
				map.put("tk1", extraParam.get("tk1"));
				map.put("oip1", extraParam.get("oip1"));
				map.put("pv1", extraParam.get("pv1"));
				map.put("ip1", extraParam.get("ip1"));
			} else if (eventType.equals("A4")) {
				map.put("s2", getPlaySid());
				map.put("v", extraParam.get("v"));
				map.put("v1", extraParam.get("v1"));
				map.put("c2", extraParam.get("c2"));
				map.put("p4", extraParam.get("p4"));
				map.put("p5", extraParam.get("p5"));
				map.put("s4", extraParam.get("s4"));
				map.put("s5", extraParam.get("s5"));
				map.put("cf", extraParam.get("cf"));
				map.put("ft1", extraParam.get("ft1"));
				map.put("ss", extraParam.get("ss"));
				map.put("e2", extraParam.get("e2"));
				map.put("pg", extraParam.get("pg"));
				map.put("ab", extraParam.get("ab"));
				map.put("ae", extraParam.get("ae"));
			}
			// Other types ignore the caller's e value and pass an empty one, so e comes only from
			// findNotHitExtend plus locationProvider. Keys the caller did not supply are stored
			// with null values.
			String ext = "";
			String finalExt = generateFinalExtend(Tools.findNotHitExtend(map,
					extraParam), ext);
			map.put("e", finalExt);
		}
		return map;
	}

	/**
	 * 取出本地缓存文件中的数据,添加到发送缓存中
	 * 
	 * @param str
	 *            str
	 */
	private void generateSendDataFromLocalCacheFile(String str) {
		// 读取代表本地缓存数据的str，生成事件列表
		List<BaseData> baseDataList = generateLocalDataList(str);
		// Only "2.3" and "2.1" add the parsed events; for other versions the loaded data is
		// dropped from this send.
		if (Config.sdkver.equals("2.3")) {
			mSendQueue.addAll(baseDataList);
		} else if (Config.sdkver.equals("2.1")) {
			mSendQueue.addAll(baseDataList);
		}

	}

	/**
	 * 生成最终拼包e字段值
	 * 
	 * @param base
	 *            base
	 * @param et
	 *            et
	 * @return String
	 */
	private String generateFinalExtend(String base, String et) {
		String e = "";
		// Joins et and base with "&" and always adds locationProvider: et "x=1" with base "y=2"
		// gives "x=1&y=2&locationProvider=" followed by Config.locationProvider, and both empty
		// give "locationProvider=" followed by that value alone.
		if (!TextUtils.isEmpty(et) && TextUtils.isEmpty(base)) {
			e = et;
		} else if (TextUtils.isEmpty(et) && !TextUtils.isEmpty(base)) {
			e = base;
		} else if (!TextUtils.isEmpty(et) && !TextUtils.isEmpty(base)) {
			e = et + "&" + base;
		}
		if (TextUtils.isEmpty(e)) {
			e = "locationProvider=" + Config.locationProvider;
		} else {
			e += "&locationProvider=" + Config.locationProvider;
		}
		return e;
	}

	/**
	 * 清空队列
	 * 
	 * @param mQueues
	 *            List<BaseData>
	 */
	private void clearQueue(List<BaseData> mQueues) {
		// The list must not be null; isEmpty would throw before anything is cleared.
		if (!mQueues.isEmpty()) {
			mQueues.clear();
		}
	}

	/**
	 * 从来源队列中一次取出所有数据，并清空来源队列
	 * 
	 * @param sourceQueue
	 *            sourceQueue
	 * @return List<BaseData>
	 */
	private synchronized List<BaseData> fetchDataFromSourceQueue(
			ArrayList<BaseData> sourceQueue) {
		// Synchronized on the instance like the add threads' blocks, so the copy and the clear
		// happen with no add in between; an empty or null source gives a new empty list.
		Log.e("从来源队列中取出数据！！！");
		ArrayList<BaseData> clone_fromListHead = new ArrayList<BaseData>();
		if (sourceQueue != null && sourceQueue.size() > 0) {
			clone_fromListHead = (ArrayList<BaseData>) sourceQueue.clone();
			sourceQueue.clear();
		}
		return clone_fromListHead;
	}

	/**
	 * 设置用户ID,是否登录
	 * 
	 * @param base64UserId
	 *            base64UserId
	 * @param map
	 *            map
	 */
	private static void updateUserIdAndLogin(String base64UserId,
			Map<String, String> map) {
		Log.d("前端传入的userid:" + base64UserId);
		// Tools.evaluate turns the raw u1 value into the stored id; l is "true" only when that
		// result is non-empty.
		String userId = Tools.evaluate(base64UserId);
		map.put("u1", userId);
		map.put("l", TextUtils.isEmpty(userId) ? "false" : "true");
		// Config.userid keeps the first non-empty id and is not overwritten by later events.
		if (TextUtils.isEmpty(Config.userid)) {
			Config.userid = userId;
		}
		Log.d("base64解码后的userid:" + Config.userid);
	}

	/**
	 * 向服务器提交数据
	 * 
	 * @param params
	 *            params
	 * @return boolean
	 */
	private boolean submitRequest(ArrayList<BasicNameValuePair> params) {
		boolean isSuccess = false;
		// With no gdid, no request is made and the call counts as a failed send, so the retry and
		// save logic runs.
		if (Config.gdid == null || "".equals(Config.gdid)) {
			return false;
		}
		mHttpClient = HttpUnitil.getHttpClient();
		String url;
		if (Config.isTestMode) {
			url = "http://test.sdk.example/sdk/data.json";
		} else {
			url = "http://sdk.example/sdk/data.json";
		}
		Log.d("服务器url:" + url);
		HttpPost httpPost = new HttpPost(url);
		if (Config.sdkver.equals("2.1")) {
			Log.d("使用2.1初始化，检查UA字段，发送时为header部分赋UA字段的值:"
					+ Config.userAgent);
			if (TextUtils.isEmpty(Config.userAgent)) {
				Log.e("user-agent为空!");
			}
			// User-Agent is set only for "2.1"; other versions use the client's default header.
			httpPost.setHeader("User-Agent", Config.userAgent);
		}
		httpPost.setHeader("Connection", "close");
		// A null client is reported as a failure, after the request has been built but before
		// anything is sent.
		if (mHttpClient == null) {
			return false;
		}
		HttpEntity entity = null;
		try {
			UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(params,
					"utf-8");
			// Reads the form body and throws the result away; UrlEncodedFormEntity is repeatable,
			// so the body is still sent in full below.
			inputStreamToString(formEntity.getContent()).toString();
			httpPost.setEntity(formEntity);
			HttpResponse response = mHttpClient.execute(httpPost);
			if (response != null) {
				int statusCode = response.getStatusLine().getStatusCode();
				Log.d("服务器返回的状态码:" + statusCode);
				entity = response.getEntity();
				String result = EntityUtils.toString(entity);
				// The response must be JSON with status, desc and ip; a missing key throws
				// JSONException, which the final catch turns into a failure.
				JSONObject resultJson = new JSONObject(result);
				String status = resultJson.getString("status");
				String desc = resultJson.getString("desc");
				String ip = resultJson.getString("ip");
				Log.e("服务器返回的ip:" + ip);
				// Config.ip is updated from any parsed response, even one that counts as a failed
				// send.
				Config.ip = ip;
				Log.e("code：" + statusCode);
				Log.e("status：" + status);
				Log.e("desc：" + desc);
				Log.e("ip：" + ip);
				// Success requires status 200 together with the exact status and desc strings; any
				// other text counts as a failure.
				if (statusCode == 200 && status.equals("success")
						&& desc.equals("submit datas success!")) {
					Log.d("成功发送到服务器.");
					isSuccess = true;
				} else if (statusCode == 403 && status.equals("failed")
						&& desc.equals("pid not exist")) {
					Log.d("pid错误，直接清空缓存数据.");
					// A 403 "pid not exist" counts as success, so the queued data is cleared and
					// not retried.
					isSuccess = true;
				} else {
					httpPost.abort();
					isSuccess = false;
				}
			} else {
				httpPost.abort();
				isSuccess = false;
			}
		} catch (UnsupportedEncodingException e) {
			Log.e("发送失败，UnsupportedEncodingException异常信息为 ：" + e.toString());
			isSuccess = false;
		} catch (ClientProtocolException e) {
			Log.e("发送失败，ClientProtocolException异常信息为 ：" + e.toString());
			isSuccess = false;
		} catch (ConnectTimeoutException e) {
			Log.e("发送失败，ConnectTimeoutException异常信息为 ：" + e.toString());
			isSuccess = false;
		} catch (InterruptedIOException e) {
			Log.e("发送失败，InterruptedIOException异常信息为 ：" + e.toString());
			isSuccess = false;
		} catch (IOException e) {
			Log.e("发送失败，IOException异常信息为 ：" + e.toString());
			// Only the IOException path closes the response stream; the other failures leave it to
			// the client.
			consumeQuietly(entity);
			isSuccess = false;
		} catch (Exception e) {
			Log.e("发送失败，异常信息为 ：" + e.toString());
			isSuccess = false;
		}
		return isSuccess;
	}

	/**
	 * 关闭响应实体的输入流
	 * 
	 * @param entity
	 *            HttpEntity
	 */
	private static void consume(HttpEntity entity) throws IOException {
		// Non-streaming entities have no open stream to close.
		if (entity != null && entity.isStreaming()) {
			InputStream inputStream = entity.getContent();
			if (inputStream != null) {
				Log.d("consume and close");
				inputStream.close();
			}
		}
	}

	/**
	 * 关闭响应实体的输入流，忽略异常
	 * 
	 * @param entity
	 *            HttpEntity
	 */
	private void consumeQuietly(HttpEntity entity) {
		try {
			consume(entity);
		} catch (Exception e) {
			Log.e("consumeQuietly异常信息为:" + e.toString());
		}
	}

	/**
	 * 将输入流按行读取为字符串
	 * 
	 * @param inputStream
	 *            InputStream
	 * @return StringBuilder
	 */
	private StringBuilder inputStreamToString(InputStream inputStream) {
		StringBuilder builder = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				inputStream));
		try {
			String line;
			// Lines are joined without separators, and the reader is never closed.
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}
		} catch (IOException e) {
			Log.e("inputStreamToString异常信息为:" + e.toString());
		}
		return builder;
	}

	/**
	 * 从发送的参数串中还原原始的发送数据(解密并解压s字段)
	 * 
	 * @param sendParams
	 *            sendParams
	 * @return String
	 */
	private String getOriginalSendData(String sendParams) {
		String decodedParams = "";
		try {
			// Undoes processSend: URL-decodes the form body, then reads s and t by position from
			// the p, g1, g2, t, v, s order.
			decodedParams = URLDecoder.decode(sendParams, "utf-8");
		} catch (UnsupportedEncodingException e) {
			Log.e("UnsupportedEncodingException异常信息为:" + e.toString());
		}
		// Index 5 is s and index 3 is t; the text after '=' is decoded with Base64 default flags,
		// decrypted with the same 16-character key slice, and then decompressed.
		byte[] encryptedBytes = Base64.decode(
				decodedParams.split("&")[5].split("=")[1], 0);
		String time = decodedParams.split("&")[3].split("=")[1];
		return Tools.decompress(Tools.decrypt(encryptedBytes,
				Tools.getAESKEY(Tools.getContext(), time).substring(8, 24)));
	}

	/**
	 * 测试模式下输出sd卡中各日志文件的内容
	 */
	public void getSDCardFileContent() {
		Log.d("测试模式开启：获取挂载的sd卡路径：" + Tools.getSDPath());
		// Logs the event-cache, send-cache, send-successful and save test logs; an empty or
		// missing log is reported as having no data.
		String str = StorageTools.getSdCardFileContent("YoukuAnalytics_Event_Cache.txt");
		if (TextUtils.isEmpty(str)) {
			Log.d("sd卡根目录下事件缓存日志文件YoukuAnalytics_Event_Cache.txt中无数据.");
		} else {
			Log.d("sd卡根目录下事件缓存日志文件YoukuAnalytics_Event_Cache.txt数据为:" + str);
		}
		String str2 = StorageTools.getSdCardFileContent("YoukuAnalytics_Send_Cache.txt");
		if (TextUtils.isEmpty(str2)) {
			Log.d("sd卡根目录下发送缓存日志文件YoukuAnalytics_Send_Cache.txt中无数据.");
		} else {
			Log.d("sd卡根目录下发送缓存日志文件YoukuAnalytics_Send_Cache.txt数据为:" + str2);
		}
		String str3 = StorageTools.getSdCardFileContent("YoukuAnalytics_Send_Successful.txt");
		if (TextUtils.isEmpty(str3)) {
			Log.d("sd卡根目录下发送成功日志文件YoukuAnalytics_Send_Successful.txt中无数据.");
		} else {
			Log.d("sd卡根目录下发送成功日志文件YoukuAnalytics_Send_Successful.txt数据为:" + str3);
		}
		String str4 = StorageTools.getSdCardFileContent("YoukuAnalytics_Save.txt");
		if (TextUtils.isEmpty(str4)) {
			Log.d("sd卡根目录下发送失败日志文件YoukuAnalytics_Save.txt中无数据.");
		} else {
			Log.d("sd卡根目录下发送失败日志文件YoukuAnalytics_Save.txt数据为:\n"
					+ str4);
		}
	}

	/**
	 * 带状态保存日志信息并生成sd文件
	 * 
	 * @param context
	 *            context
	 * @param str
	 *            str
	 */
	private void saveStatusCode(Context context, String str, int status,
			String fileName) {
		// Same layout as flushToSDCard, but the header carries a status code in place of an event
		// count, and the entry is always appended.
		String sdcard = Tools.getSDPath();
		if (TextUtils.isEmpty(sdcard)) {
			Log.e("没有权限访问设备存储位置.");
		} else {
			String directory = sdcard + Tools.getDirName()
					+ Tools.getDirectoryNameForTest(context);
			Tools.makeRootDirectory(directory);
			File sdFile = new File(directory + File.separator + fileName);
			Log.d("将状态码status保存到sd卡" + directory + "目录下的文件" + fileName + "中.");
			StringBuilder sb = new StringBuilder();
			sb.append("写入时间:" + sdf.format(new Date(System.currentTimeMillis())))
					.append("\t").append("写入状态码:" + status).append("\n")
					.append(str).append("\n").append("\n");

			StorageTools.appendSaveToSDCard(sdFile, sb.toString());
		}
	}

	/**
	 * 生成日志信息并生成sd文件
	 * 
	 * @param context
	 *            context
	 * @param str
	 *            str
	 * @param length
	 *            length
	 * @param fileName
	 *            fileName
	 */
	private void flushToSDCard(Context context, String str, int length,
			String fileName) {
		// Empty text is skipped, so a null JSON package creates no entry.
		if (TextUtils.isEmpty(str)) {
			return;
		}
		String sdcard = Tools.getSDPath();
		if (TextUtils.isEmpty(sdcard)) {
			Log.e("没有权限访问设备存储位置.");
		} else {
			String directory = sdcard + Tools.getDirName()
					+ Tools.getDirectoryNameForTest(context);
			Tools.makeRootDirectory(directory);
			File sdFile = new File(directory + File.separator + fileName);
			Log.d("测试模式开启，将测试数据保存到sd卡" + directory + "目录下的文件" + fileName + "中.");
			StringBuilder sb = new StringBuilder();
			sb.append("写入时间:" + sdf.format(new Date(System.currentTimeMillis())))
					.append("\t").append("写入事件数:" + length).append("\n")
					.append(str).append("\n").append("\n");
			// The save, before-remove and remove logs are overwritten to show the latest cache
			// state; all other test logs keep growing as running histories.
			if (fileName.equals("YoukuAnalytics_Save.txt")
					|| fileName.equals("YoukuAnalytics_Before_Remove.txt")
					|| fileName.equals("YoukuAnalytics_Remove.txt")) {
				StorageTools.saveToSDCard(sdFile, sb.toString(), false);
			} else { // 其它文件以追加方式写入
				StorageTools.appendSaveToSDCard(sdFile, sb.toString());
			}
		}
	}

	/**
	 * 用"||"拼接url列表
	 * 
	 * @param currentVideoList
	 *            ArrayList<String>
	 * @return String
	 */
	public String spliceUrls(ArrayList<String> currentVideoList) {
		// Example: ["a","b","c"] gives "a||b||c"; a null or empty list gives null.
		String url = null;
		if (currentVideoList == null || currentVideoList.isEmpty()) {
			Log.e("Urls is null or empty");
		} else {
			StringBuilder builder = new StringBuilder();
			Iterator<String> iter = currentVideoList.iterator();
			builder.append(iter.next());
			while (iter.hasNext()) {
				builder.append("||").append(iter.next());
			}
			url = builder.toString();
		}
		return url;
	}

	/**
	 * 单例模式
	 */
	private static AnalyticsSend mInstance = null;

	/**
	 * Each HandlerThread is started before getLooper is called, since getLooper waits for a
	 * started thread's looper.
	 */
	private AnalyticsSend() {
		HandlerThread sendThread = new HandlerThread("SendDataThread");
		sendThread.start();
		mSendHandler = new Handler(sendThread.getLooper());
		HandlerThread saveThread = new HandlerThread("SaveDataThread");
		saveThread.start();
		mSaveHandler = new Handler(saveThread.getLooper());
		HandlerThread addThread = new HandlerThread("AddEventThread");
		addThread.start();
		mAddEventHandler = new Handler(addThread.getLooper());
		HandlerThread scanThread = new HandlerThread("ScanQueue");
		scanThread.start();
		mScanHandler = new Handler(scanThread.getLooper());
		HandlerThread monitortThread = new HandlerThread("BackgroundMonitorThread");
		monitortThread.start();
		// The monitor handler is static, but each construction replaces it; getInstance builds the
		// object only once.
		mBackgroundMonitorHandler = new Handler(monitortThread.getLooper());
	}

	public static AnalyticsSend getInstance() {
		// The first call builds the instance and starts all five threads; later calls reuse it.
		if (null == mInstance) {
			mInstance = new AnalyticsSend();
		}
		return mInstance;
	}

	/**
	 * 事件队列缓存，用于预留一定量的历史事件，不超过Config.sendBuffer的数量
	 */

	public ArrayList<BaseData> mEventQueue = new ArrayList<BaseData>();

	/**
	 * 发送缓存
	 */
	public ArrayList<BaseData> mSendQueue = new ArrayList<BaseData>();

	/**
	 * 有开始和结束记录的时长统计事件队列
	 */
	public LinkedHashMap<String, BaseData> mDurationEventQueue = new LinkedHashMap<String, BaseData>();

	/**
	 * 可合并事件队列
	 */
	public LinkedHashMap<String, BaseData> mMergeEventQueue = new LinkedHashMap<String, BaseData>();

	public static String mClassName;
}
