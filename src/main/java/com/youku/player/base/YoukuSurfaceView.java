/*
 * Wraps a remote media-player delegate behind the IYoukuPlayer interface and shows its output in a
 * SurfaceView added to a layout the caller supplies. init must run before anything else: it adds
 * the surface, then initialize gets the delegate and player from RemoteInterface and registers
 * both the player and a local callback on the surface holder. Each play request sets the static
 * platform code, resets platform parameters when the code changes, and routes to the matching
 * delegate call. Delegate events come back through two inner callbacks, which update local state
 * (video size, ad index, definition) and forward to optional outside listeners. The userpause flag
 * ties together ad-detail handling, play and onResume.
 */
package com.youku.player.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.baseproject.utils.Logger;
import com.baseproject.utils.Util;
import com.youku.player.AppTrackManager;
import com.youku.player.Track;
import com.youku.player.VideoDefinition;
import com.youku.player.YoukuPlayerApplication;
import com.youku.player.YoukuPlayerProfile;
import com.youku.player.config.MediaPlayerConfiguration;
import com.youku.player.goplay.Profile;
import com.youku.player.module.PlayerCustomInfo;
import com.youku.player.module.VideoCacheInfo;
import com.youku.player.module.VideoInfo;
import com.youku.player.ui.interf.IAdInfoCallback;
import com.youku.player.ui.interf.IPlayerInfoCallback;
import com.youku.player.ui.interf.IUserInfo;
import com.youku.player.util.AnalyticsWrapper;
import com.youku.player.util.PlayerUtil;
import com.youku.player.util.PreferenceUtil;
import com.youku.player.util.RemoteInterface;
import com.youku.player.util.URLContainer;
import com.youku.player.util.ValidateUtil;
import com.youku.statistics.OfflineStatistics;
import com.youku.uplayer.OnSurfaceCallbackListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class YoukuSurfaceView implements IYoukuPlayer {
	private static final String			TAG						= "YoukuSurfaceView";
	/**
	 * Host layout set by init; adaptVideoSize measures against it, and onDestroy clears it.
	 */
	protected YoukuRelativeLayout		rootView;
	private SurfaceView					surfaceView;
	protected Activity					activity;

	protected boolean					useOrientation			= true;
	/**
	 * Set while playback is held for the ad detail page; onResume skips auto-play while it is
	 * true, and play clears it.
	 */
	protected boolean					userpause				= false;
	protected boolean					showbackbtn				= true;
	private boolean						showPasswordDialog		= true;
	/**
	 * When true, onVideoInfoGetted seeks past the video head after starting playback, but only if
	 * the video reports a head.
	 */
	private boolean 					skipVideoHead;

	/**
	 * Last size reported by onVideoSizeChanged; both stay 0 until then, and adaptVideoSize does
	 * nothing while either is 0.
	 */
	private int							videoWidth, videoHeight;
	/**
	 * Count passed to onAdBegin, reused by showAdvDetail to choose which ad's detail to open.
	 */
	private int							curAdvIndex;
	/**
	 * Definition last seen by onVideoSizeChanged or set by setPreferVideoDefinition; it starts
	 * null, so the first size report counts as a definition change unless a matching preferred
	 * definition was set.
	 */
	private VideoDefinition				oldVideoDefinition;

	protected IMediaPlayerDelegate		mMediaPlayerDelegate;
	/**
	 * Optional outside listeners; every forward checks them for null, so leaving them unset only
	 * drops the events.
	 */
	private IPlayerInfoCallback			outSidePlayerInfoCallback;
	private IAdInfoCallback				outSideAdInfoCallback;

	protected String					currentvid;

	protected YoukuPlayerResId			resId;

	public void attachActivity(Activity activity) {
		this.activity = activity;
	}

	public void setResId(YoukuPlayerResId resId) {
		this.resId = resId;
	}

	protected void setPlayerInfoCallback(IPlayerInfoCallback _callback) {
		this.outSidePlayerInfoCallback = _callback;
	}

	protected void setAdInfoCallback(IAdInfoCallback _callback) {
		this.outSideAdInfoCallback = _callback;
	}

	/**
	 * Needs rootView and surfaceView already set by init. The measured load time ends before
	 * initial() runs, so initial() is not part of the reported duration.
	 */
	private void initialize() {
		long startTime = SystemClock.elapsedRealtime();
		// Forces the non-system player, non-float mode and software decoding before the delegate
		// is fetched.
		Profile.USE_SYSTEM_PLAYER = false;
		PreferenceUtil.savePreference("is_float_mode", false);
		MediaPlayerConfiguration.getInstance().setUseHardwareDecode(false);
		try {
			// The asset stream goes into a static field on IMediaPlayerDelegate; a read failure is
			// only logged, and setup continues.
			IMediaPlayerDelegate.is = rootView.getContext().getAssets().open("aes.lua");
		} catch (IOException e) {
			Logger.e("sgh", "read lua error: " + e.toString());
			e.printStackTrace();
		}
		mMediaPlayerDelegate = RemoteInterface.getMediaPlayerDelegate();
		mMediaPlayerDelegate.mediaPlayer = RemoteInterface.getMediaPlayer();
		// The player's own surface listener is set to one that does nothing.
		mMediaPlayerDelegate.mediaPlayer.setOnSurfaceCallbackListener(new OnSurfaceCallbackListener() {

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}
		});
		// The player itself is registered as a holder callback so it gets surface events;
		// onDestroy removes it again.
		surfaceView.getHolder().addCallback(mMediaPlayerDelegate.mediaPlayer);
		// Added after the player's callback; it resizes the video output on every surface change
		// and releases the player when the surface is destroyed.
		surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				Logger.d("liyh", "surfaceCreated");
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				Logger.d("liyh", "surfaceChanged");
				mMediaPlayerDelegate.mediaPlayer.changeVideoSize(surfaceView.getWidth(), surfaceView.getHeight());
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				Logger.d("liyh", "surfaceDestroyed");
				release();
			}
		});
		Util.TIME_STAMP = -7;
		URLContainer.getStatisticsParameter();
		MediaPlayerConfiguration.getInstance();

		long endTime = SystemClock.elapsedRealtime();
		trackPlayerLoad(endTime - startTime);
		// Callbacks are attached only after initial() returns.
		mMediaPlayerDelegate.initial();

		mMediaPlayerDelegate.setPlayerInfoCallback(inSidePlayerInfoCallback);
		mMediaPlayerDelegate.setAdInfoCallback(adInfoCallback);
	}

	/**
	 * Shared path for id-only requests; password is passed on only for platform 10002. For a
	 * platform code other than the three checked, no delegate call is made, yet onLoading is still
	 * reported.
	 */
	private void playVideo(String vid, int password) {
		// An invalid id is not rejected: it is replaced by a fixed fallback id, and the request
		// still goes to the delegate.
		if (!ValidateUtil.isValid(vid)) {
			vid = "XXXXXXXXXXXXX";
		}

		recreateSurfaceView();
		this.currentvid = vid;

		// platforms: 10001 Youku, 10002 Tudou, 10004 cloud
		if (YoukuPlayerProfile.PLATFORM == 10001) {
			mMediaPlayerDelegate.playVideo(vid);
		} else if (YoukuPlayerProfile.PLATFORM == 10002) {
			mMediaPlayerDelegate.playTudouVideo(vid, password);
		} else if (YoukuPlayerProfile.PLATFORM == 10004) {
			mMediaPlayerDelegate.playVideo(vid);
		}
		if (outSidePlayerInfoCallback != null)
			outSidePlayerInfoCallback.onLoading();
	}

	/**
	 * s is the setup duration, et the wall-clock end, and st is et minus the duration; for example
	 * using=120 and et=1000120 give st=1000000.
	 */
	private void trackPlayerLoad(long using) {
		long et = System.currentTimeMillis();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("pltype", "playerload");
		map.put("s", using + "");
		map.put("st", (et - using) + "");
		map.put("et", et + "");
		AnalyticsWrapper.trackExtendCustomEvent(rootView.getContext(), "播放器加载", "详情页", null, IMediaPlayerDelegate.getUserID(), map);
	}

	/**
	 * Fits the video inside rootView at its aspect ratio. If the video is relatively taller than
	 * the view, the height fills and the width shrinks; otherwise the width fills. For example, a
	 * 1920x1080 view and a 720x1280 video give vRate 1.778 > pRate 0.5625, so width = 1080/1.778 =
	 * 607 (truncated), size 607x1080. A 1280x720 video has equal rates, so height = 1920*0.5625 =
	 * 1080, size 1920x1080.
	 */
	@Override
	public void adaptVideoSize() {
		double width, height;
		int pw, ph;

		if (videoHeight > 0 && videoWidth > 0) {
			pw = rootView.getWidth();
			ph = rootView.getHeight();
			double pRate = (double) ph / (double) pw;
			double vRate = (double) videoHeight / (double) videoWidth;
			if (vRate > pRate) {
				width = (double) ph / vRate;
				changeSurfaceViewSize((int) width, ph);
				Logger.d("liyh", "adaptVideoSize:" + "pw" + pw + "ph" + ph + "vw" + videoWidth + "vh" + videoHeight + "pr" + pRate + "vr" + vRate + "w" + width + "h" + ph);
			} else {
				height = (double) pw * vRate;
				changeSurfaceViewSize(pw, (int) height);
				Logger.d("liyh", "adaptVideoSize:" + "pw" + pw + "ph" + ph + "vw" + videoWidth + "vh" + videoHeight + "pr" + pRate + "vr" + vRate + "w" + pw + "h" + height);
			}
		}
	}

	@Override
	public void changeOrientation() {
	}

	@Override
	public void changeSurfaceViewSize(int width, int height) {
		// The MATCH_PARENT values are overwritten below; only the centering rule and the explicit
		// size remain.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		lp.width = width;
		lp.height = height;
		surfaceView.setLayoutParams(lp);
	}

	/**
	 * Returns true only when the delegate's supported list is valid and contains def. true means
	 * the request was handed to the delegate, not that the switch has completed.
	 */
	@Override
	public boolean changeVideoDefinition(VideoDefinition def) {
		boolean changeResult = false;
		List<VideoDefinition> supportDefs = getSupportVideoDefinitions();
		if (ValidateUtil.isValid(supportDefs)) {
			if (supportDefs.contains(def)) {
				changeResult = true;
				mMediaPlayerDelegate.changeVideoDefinition(def);
			}
		}
		return changeResult;
	}

	@Override
	public int getAdvDuration() {
		return mMediaPlayerDelegate.getAdvDuration();
	}

	@Override
	public int getCurrentPosition() {
		return mMediaPlayerDelegate.getCurrentPosition();
	}

	@Override
	public VideoDefinition getCurrentVideoDefinition() {
		return mMediaPlayerDelegate.getCurrentVideoDefinition();
	}

	@Override
	public int getDuration() {
		// 0 until video info has arrived; getTitle likewise returns an empty string.
		return mMediaPlayerDelegate.videoInfo == null ? 0 : mMediaPlayerDelegate.videoInfo.getDurationMills();
	}

	@Override
	public int getHeadPosition() {
		return mMediaPlayerDelegate.getHeadPosition();
	}

	@Override
	public List<VideoDefinition> getSupportVideoDefinitions() {
		return mMediaPlayerDelegate.getSupportVideoDefinitions();
	}

	@Override
	public int getTailPosition() {
		return mMediaPlayerDelegate.getTailPosition();
	}

	@Override
	public String getTitle() {
		return mMediaPlayerDelegate.videoInfo == null ? "" : mMediaPlayerDelegate.videoInfo.getTitle();
	}

	@Override
	public boolean getUseOrientation() {
		return useOrientation;
	}

	@Override
	public void goFullScreen() {

	}

	@Override
	public void goSmallScreen() {

	}

	@Override
	public boolean hasVideoHead() {
		return mMediaPlayerDelegate.hasVideoHead();
	}

	@Override
	public boolean hasVideoTail() {
		return mMediaPlayerDelegate.hasVideoTail();
	}

	/**
	 * Immersive mode: navigation is hidden and the layout stays stable. showSystemUI sets
	 * SYSTEM_UI_FLAG_VISIBLE, which clears all of these flags.
	 */
	@Override
	public void hideSystemUI() {
		rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
	}

	/**
	 * Adds a transparent surface centered over a black background and starts a background thread
	 * that sends offline view statistics. initialize runs last because it needs both views in
	 * place.
	 */
	@Override
	public void init(YoukuRelativeLayout rl) {
		this.rootView = rl;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// -1 is RelativeLayout.TRUE, the same effect as the one-argument addRule.
		lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		surfaceView = new SurfaceView(rootView.getContext());
		surfaceView.setBackgroundColor(Color.TRANSPARENT);
		rl.setBackgroundColor(Color.BLACK);
		rl.addView(surfaceView, lp);

		new Thread(new Runnable() {

			@Override
			public void run() {
				new OfflineStatistics().sendVV(YoukuPlayerApplication.context);
			}
		}).start();

		initialize();
	}

	@Override
	public boolean isAdPlaying() {
		// True until the delegate reports the ad sequence finished. isAdShowing instead reads the
		// delegate's flag directly.
		return !mMediaPlayerDelegate.isAdvShowFinished();
	}

	@Override
	public boolean isAdShowing() {
		return mMediaPlayerDelegate.isADShowing;
	}

	@Override
	public boolean isFullScreen() {
		return false;
	}

	@Override
	public boolean isPlaying() {
		return mMediaPlayerDelegate.isPlaying();
	}

	@Override
	public boolean isRealVideoStart() {
		return mMediaPlayerDelegate.isStartPlay;
	}

	@Override
	public boolean isReleased() {
		return mMediaPlayerDelegate.isReleased;
	}

	@Override
	public boolean isShowBackBtn() {
		return showbackbtn;
	}

	@Override
	public boolean isShowPasswordDialog() {
		return showPasswordDialog;
	}

	@Override
	public void lockOrientation(boolean isLock) {
	}

	/**
	 * The order matters. It releases first, then closes tracking using the current video info,
	 * then detaches the player from the holder and clears its listeners, then drops the reference
	 * and calls onKeyBack. Any exception from removeCallback is swallowed so teardown goes on. The
	 * view references are cleared last, even when there is no delegate.
	 */
	@Override
	public void onDestroy() {
		if (mMediaPlayerDelegate != null) {
			release();
			Logger.d("liyh", "onDestroy");
			Track.forceEnd(rootView.getContext(), mMediaPlayerDelegate.videoInfo, mMediaPlayerDelegate.isFullScreen);
			Track.clear();
			try {
				if (surfaceView.getHolder() != null && mMediaPlayerDelegate.mediaPlayer != null)
					surfaceView.getHolder().removeCallback(mMediaPlayerDelegate.mediaPlayer);
			} catch (Exception e) {
			}
			mMediaPlayerDelegate.mediaPlayer.setOnPreparedListener(null);
			mMediaPlayerDelegate.mediaPlayer.clearListener();
			mMediaPlayerDelegate.mediaPlayer = null;
			mMediaPlayerDelegate.onKeyBack();
		}
		if (rootView != null)
			rootView = null;
		if (activity != null)
			activity = null;
	}

	@Override
	public void onPause() {
		Logger.d(TAG, "onPause()");

		// A Handler created here posts to the calling thread's looper, so the onPause flag and the
		// isFirstLoaded reset land after the synchronous pause and release below.
		new Handler().post(new Runnable() {

			@Override
			public void run() {
				if (mMediaPlayerDelegate != null) {
					mMediaPlayerDelegate.onPause = true;
					Logger.d("sgh", "after call release");
					if (null != mMediaPlayerDelegate.videoInfo) {
						mMediaPlayerDelegate.videoInfo.isFirstLoaded = false;
					}

				}
			}
		});

		// Pauses only when not already paused. A request that is still loading is abandoned: the
		// loading flag is cleared, listeners get onLoaded, and the player is released.
		if (!mMediaPlayerDelegate.isPause)
			pause();
		if (mMediaPlayerDelegate.isLoading) {
			mMediaPlayerDelegate.isLoading = false;
			if (null != inSidePlayerInfoCallback)
				inSidePlayerInfoCallback.onLoaded();
			release();
		}
		Track.pauseForIRVideo(YoukuPlayerApplication.context);
		Track.pause();
		AppTrackManager.onPause();
	}

	/**
	 * Resumes playback only when the video has not completed, video info exists and the user did
	 * not pause. With no info or with userpause set, the pause flag and tracking are restored but
	 * playback stays stopped.
	 */
	@Override
	public void onResume() {
		Logger.d(TAG, "onResume()");
		if (!mMediaPlayerDelegate.isComplete) {
			mMediaPlayerDelegate.onPause = false;
			AppTrackManager.onResume();
			if (mMediaPlayerDelegate.videoInfo != null) {
				if (userpause) {
					Logger.d(TAG, "userpause");
				} else {
					play();
				}
			}
		}
	}

	@Override
	public void pause() {
		mMediaPlayerDelegate.pause();
	}

	@Override
	public void play() {
		// Clearing userpause means a later onResume will start playback again.
		mMediaPlayerDelegate.start();
		userpause = false;
	}

	/**
	 * Switches the static platform to 10004 and resets its parameters only if it differs, then
	 * takes the id-only path with password -1. The Tudou and Youku variants below follow the same
	 * pattern for 10002 and 10001.
	 */
	@Override
	public void playCloudVideo(String vid) {
		if (YoukuPlayerProfile.PLATFORM != 10004) {
			YoukuPlayerProfile.PLATFORM = 10004;
			YoukuPlayerApplication.resetPlatformParams(10004);
		}
		playVideo(vid, -1);
	}

	protected void playCloudVideoWithPassword(String vid, String password) {
		if (YoukuPlayerProfile.PLATFORM != 10004) {
			YoukuPlayerProfile.PLATFORM = 10004;
			YoukuPlayerApplication.resetPlatformParams(10004);
		}
		playVideoIdWithPassword(vid, password);
	}

	/**
	 * Always sets platform 10001 and resets parameters, even when already set. When
	 * PlayerUtil.useUplayer() is true, the playlist goes through getM3u8File; otherwise it is
	 * passed as is. Unlike the online paths, there is no surface toggle, no currentvid update and
	 * no onLoading.
	 */
	@Override
	public void playLocalVideo(String vid, String playList, String extra, int bitmap, VideoDefinition defintion, int seq) {
		YoukuPlayerProfile.PLATFORM = 10001;
		YoukuPlayerApplication.resetPlatformParams(10001);
		String m3u8 = playList;
		if (PlayerUtil.useUplayer()) {
			m3u8 = PlayerUtil.getM3u8File(playList);
		}
		mMediaPlayerDelegate.playLocalVideo(vid, m3u8, extra, bitmap, defintion, seq);
	}

	/**
	 * Same as the overload above, except the platform comes from the caller.
	 */
	@Override
	public void playLocalVideo(String vid, String playList, String extra, int bitmap, VideoDefinition defintion, int platform, int seq) {
		// use the given platform
		YoukuPlayerProfile.PLATFORM = platform;
		YoukuPlayerApplication.resetPlatformParams(platform);
		String m3u8 = playList;
		if (PlayerUtil.useUplayer()) {
			m3u8 = PlayerUtil.getM3u8File(playList);
		}
		mMediaPlayerDelegate.playLocalVideo(vid, m3u8, extra, bitmap, defintion, seq);
	}

	@Override
	public void playTudouAlbum(String vid) {
		if (YoukuPlayerProfile.PLATFORM != 10002) {
			YoukuPlayerProfile.PLATFORM = 10002;
			YoukuPlayerApplication.resetPlatformParams(10002);
		}
		// Goes straight to the delegate, with no surface toggle, currentvid update or onLoading.
		mMediaPlayerDelegate.playTudouAlbum(vid);
	}

	@Override
	public void playTudouVideo(String vid) {
		if (YoukuPlayerProfile.PLATFORM != 10002) {
			YoukuPlayerProfile.PLATFORM = 10002;
			YoukuPlayerApplication.resetPlatformParams(10002);
		}
		playVideo(vid, -1);
	}


	protected void playTudouVideoWithPassword(String vid, String password) {
		if (YoukuPlayerProfile.PLATFORM != 10002) {
			YoukuPlayerProfile.PLATFORM = 10002;
			YoukuPlayerApplication.resetPlatformParams(10002);
		}
		playVideoIdWithPassword(vid, password);
	}

	public void playVideoIdWithPassword(String vid, String password) {
		// If either the id or the password is invalid, both are replaced by fixed fallback
		// strings. Platforms 10001 and 10004 share the same delegate call.
		if (!ValidateUtil.isValid(vid) || !ValidateUtil.isValid(password)) {
			vid = "XXXXXXXXXXXXX";
			password = "XXXXXXXXXXXXX";
		}

		recreateSurfaceView();
		this.currentvid = vid;

		if (YoukuPlayerProfile.PLATFORM == 10001) {
			mMediaPlayerDelegate.playVideoWithPassword(vid, password);
		} else if (YoukuPlayerProfile.PLATFORM == 10002) {
			mMediaPlayerDelegate.playTudouVideoWithPassword(vid, password);
		} else if (YoukuPlayerProfile.PLATFORM == 10004) {
			mMediaPlayerDelegate.playVideoWithPassword(vid, password);
		}
		if (outSidePlayerInfoCallback != null)
			outSidePlayerInfoCallback.onLoading();
	}

	@Override
	public void playYoukuPrivateVideo(String playId, String encrootid) {
		if (YoukuPlayerProfile.PLATFORM != 10001) {
			YoukuPlayerProfile.PLATFORM = 10001;
			YoukuPlayerApplication.resetPlatformParams(10001);
		}
		// Same fallback rule as the password path: one invalid argument replaces both.
		if (!ValidateUtil.isValid(playId) || !ValidateUtil.isValid(encrootid)) {
			playId = "XXXXXXXXXXXXX";
			encrootid = "XXXXXXXXXXXXX";
		}

		recreateSurfaceView();
		this.currentvid = playId;

		mMediaPlayerDelegate.playYoukuPrivateVideo(playId, encrootid);
		if (outSidePlayerInfoCallback != null)
			outSidePlayerInfoCallback.onLoading();
	}

	@Override
	public void playYoukuVideo(String vid) {
		if (YoukuPlayerProfile.PLATFORM != 10001) {
			YoukuPlayerProfile.PLATFORM = 10001;
			YoukuPlayerApplication.resetPlatformParams(10001);
		}
		playVideo(vid, -1);
	}

	protected void playYoukuVideoWithPassword(String vid, String password) {
		if (YoukuPlayerProfile.PLATFORM != 10001) {
			YoukuPlayerProfile.PLATFORM = 10001;
			YoukuPlayerApplication.resetPlatformParams(10001);
		}
		playVideoIdWithPassword(vid, password);
	}

	@Override
	public void recreateSurfaceView() {
		surfaceView.setVisibility(View.INVISIBLE);
		surfaceView.setVisibility(View.VISIBLE);
	}

	@Override
	public void release() {
		mMediaPlayerDelegate.release();
	}

	@Override
	public void replay() {
		mMediaPlayerDelegate.replayVideo();
	}

	@Override
	public void seekTo(int msec) {
		mMediaPlayerDelegate.seekTo(msec);
	}

	@Override
	public void setILoginInfo(IUserInfo loginInfo) {
		IMediaPlayerDelegate.setIUserInfo(loginInfo);
	}

	@Override
	public void setPlayerListener(PlayerListener listener) {

	}

	@Override
	public void setPreferVideoDefinition(VideoDefinition def) {
		// Stores the ordinal as the global quality preference and seeds oldVideoDefinition, so a
		// first reported definition equal to def does not fire a change.
		Profile.videoQuality = def.ordinal();
		oldVideoDefinition = def;
	}

	@Override
	public void setShowBackBtn(boolean visible) {
		this.showbackbtn = visible;
	}

	@Override
	public void setShowPasswordDialog(boolean isShow) {
		this.showPasswordDialog = isShow;
	}

	@Override
	public void setSkipHead(boolean skip_head) {
		skipVideoHead = skip_head;
	}

	@Override
	public void setUIListener(YoukuUIListener listener) {
	}

	@Override
	public void setUseOrientation(boolean useOrientation) {
		this.useOrientation = useOrientation;
	}

	/**
	 * Pauses and sets userpause so onResume will not restart playback while the detail is open. On
	 * failure, playback resumes and, in landscape, the system UI is hidden again. On success only
	 * userpause is cleared, so the next onResume plays.
	 */
	protected void showAdvDetail() {
		pause();
		userpause = true;
		mMediaPlayerDelegate.showAdvDetail(rootView.getContext(), curAdvIndex, new AdDetailHelper.OnShowAdvInBrowserResult() {

			@Override
			public void onFail() {
				play();
				Logger.d("adv", "showdetail : onFail");
				if (rootView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					hideSystemUI();
				}
			}

			@Override
			public void onSuccess() {
				userpause = false;
				Logger.d("adv", "showdetail : onSuccess");
			}
		});
	}

	@Override
	public void showSystemUI() {
		rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
	}

	@Override
	public void stop() {
		mMediaPlayerDelegate.stop();
	}

	/**
	 * Forwards ad events outside; onAdBegin also records its count in curAdvIndex for
	 * showAdvDetail.
	 */
	private IAdInfoCallback	adInfoCallback	= new IAdInfoCallback() {

												String	TAG	= "AdCallback_YOUKU";

												@Override
												public void onAdBegin(int count) {
													Log.d(TAG, "ad begin: " + count);
													curAdvIndex = count;
													if (outSideAdInfoCallback != null)
														outSideAdInfoCallback.onAdBegin(count);
												}

												@Override
												public void onAdCountUpdate(int count) {
													Log.d(TAG, "ad count update: " + count);
													if (outSideAdInfoCallback != null)
														outSideAdInfoCallback.onAdCountUpdate(count);
												}

												@Override
												public void onAdEnd(int count) {
													Log.d(TAG, "ad end: " + count);
													if (outSideAdInfoCallback != null)
														outSideAdInfoCallback.onAdEnd(count);
												}

											};

	/**
	 * Registered on the delegate in initialize. Most events are logged and forwarded, but
	 * completion and errors release the player first, and the video info and size events drive
	 * playback and definition tracking.
	 */
	private IPlayerInfoCallback	inSidePlayerInfoCallback	= new IPlayerInfoCallback() {

																String	TAG	= "PlayerCallback_YOUKU";

																@Override
																public void OnCurrentPositionChanged(int msec) {
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.OnCurrentPositionChanged(msec);
																}

																@Override
																public VideoCacheInfo getVideoCacheInfo(String macString) {
																	Log.d(TAG, "getvideocacheinfo");
																	VideoCacheInfo res = null;
																	if (outSidePlayerInfoCallback != null)
																		res = outSidePlayerInfoCallback.getVideoCacheInfo(macString);
																	if (null == res) {
																		res = new VideoCacheInfo();
																		res.seconds = 3600;
																	}
																	return res;
																}

																@Override
																public void needPay(String tip) {
																	Log.d(TAG, "needPay: vid = " + tip);
																	if (outSidePlayerInfoCallback != null) {
																		outSidePlayerInfoCallback.needPay(tip);
																	}
																}

																@Override
																public void onBufferingUpdate(int percent) {
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onBufferingUpdate(percent);
																}

																@Override
																public void onComplete() {
																	// The player is released before the outside listener
																	// hears of completion; onError below does the same.
																	release();
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onComplete();
																}

																@Override
																public void onCustomInfoGetted(PlayerCustomInfo customInfo) {
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onCustomInfoGetted(customInfo);
																}

																@Override
																public void onDecodeChanged(boolean usesHardwareDecode) {
																	Log.d(TAG, "decode changed: " + usesHardwareDecode);
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onDecodeChanged(usesHardwareDecode);
																}

																@Override
																public void onError(final int errorCode, PlayerErrorInfo errorInfo) {
																	Log.d(TAG, "error: " + errorCode);
																	release();
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onError(errorCode, errorInfo);
																}

																@Override
																public void onLoaded() {
																	Log.d(TAG, "loaded");
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onLoaded();
																}

																@Override
																public void onLoading() {
																	Log.d(TAG, "loading");
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onLoading();
																}

																@Override
																public void onNetSpeedChanged(int netSpeed) {
																	Log.d(TAG, "net speed changed: " + netSpeed + "kb");
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onNetSpeedChanged(netSpeed);
																}

																@Override
																public void onPrepared() {
																	Log.d(TAG, "prepared");
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onPrepared();
																}

																@Override
																public void onRealVideoStart() {
																	Log.d(TAG, "real video start");
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onRealVideoStart();
																}

																@Override
																public void onSeekComplete() {
																	Log.d(TAG, "seek complete");
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onSeekComplete();
																}

																@Override
																public void onStartRenderVideo() {
																	Log.d(TAG, "on start render video");
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onStartRenderVideo();
																}

																@Override
																public void onTimeout() {
																	Log.d(TAG, "time out");
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onTimeout();
																}

																@Override
																public void onVideoDefinitionChanged() {
																	Log.d(TAG, "definition changed");
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onVideoDefinitionChanged();
																}

																@Override
																public void onVideoInfoGetted(boolean isSuccess, VideoInfo videoInfo) {
																	// The VIP trial type is only logged.
																	if (videoInfo != null && videoInfo.isVipVideo()) {
																		VideoInfo.TryType tType = videoInfo.getTrailInfo().type;
																		if (tType == VideoInfo.TryType.TRY_TIME) {
																			Log.d("suntry", "try time: " + videoInfo.getTrailInfo().time);
																		} else if (tType == VideoInfo.TryType.TRY_EPISODE) {
																			Log.d("suntry", "try episode");
																		} else if (tType == VideoInfo.TryType.TRY_NO_SUPPORT) {
																			Log.d("suntry", "try not support");
																		}
																	}
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onVideoInfoGetted(isSuccess, videoInfo);
																	Log.d(TAG, "video info got");
																	// After forwarding, playback starts through play().
																	// With setSkipHead(true) and a head present, it
																	// seeks to the head position. The final onLoaded is
																	// this callback's own method, which forwards
																	// onLoaded outside.
																	play();
																	if (skipVideoHead && hasVideoHead()) {
																		int headPosition = getHeadPosition();
																		seekTo(headPosition);
																	}
																	onLoaded();
																}

																@Override
																public void onVideoNeedPassword(int type) {
																	Log.d(TAG, "onVideoNeedPassword " + type);
																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onVideoNeedPassword(type);
																}

																@Override
																public void onVideoSizeChanged(int videoWidth, int videoHeight) {
																	Log.d(TAG, "video size changed: " + videoWidth + " : " + videoHeight);
																	// Stores the size for adaptVideoSize and compares
																	// the delegate's current definition with the last
																	// one seen. On a difference, this callback's
																	// onVideoDefinitionChanged is sent before the size
																	// event is forwarded.
																	YoukuSurfaceView.this.videoWidth = videoWidth;
																	YoukuSurfaceView.this.videoHeight = videoHeight;
																	VideoDefinition newVideoDefinition = getCurrentVideoDefinition();
																	if (oldVideoDefinition != newVideoDefinition) {
																		onVideoDefinitionChanged();
																		oldVideoDefinition = newVideoDefinition;
																	}

																	if (outSidePlayerInfoCallback != null)
																		outSidePlayerInfoCallback.onVideoSizeChanged(videoWidth, videoHeight);
																}

															};

}
