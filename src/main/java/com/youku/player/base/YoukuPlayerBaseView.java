/*
 * Builds the player's on-screen interface over the surface view base by inflating an ad layer, a
 * middle layer and a controls layer into the root view and wiring their clicks. Player and ad
 * callbacks arrive through playerInfoCallback and adInfoCallback, become visibility changes for
 * the loading, replay, controller bar, pause-ad and countdown views, and are then forwarded to an
 * optional PlayerListener. init must run before anything else, because every callback and click
 * handler dereferences the views it inflates. Shared flags (isrealvideostart, isvideoinfogetted,
 * cancontrollerbarshow, nobrand and the base's userpause) decide which views may appear. When
 * useOrientation is set, two sensor listeners and configuration changes switch between a portrait
 * 16:9 box and landscape full screen; otherwise full screen is only a delegate flag plus button
 * icons.
 */
package com.youku.player.base;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.baseproject.utils.Util;
import com.thx.imageloader.core.assist.FailReason;
import com.thx.imageloader.core.d.a;
import com.thx.imageloader.core.d_2;
import com.youku.player.VideoDefinition;
import com.youku.player.goplay.AdvInfo;
import com.youku.player.goplay.VideoAdvInfo;
import com.youku.player.module.PlayerCustomInfo;
import com.youku.player.module.VideoCacheInfo;
import com.youku.player.module.VideoInfo;
import com.youku.player.ui.interf.IAdInfoCallback;
import com.youku.player.ui.interf.IPlayerInfoCallback;
import com.youku.player.util.DisposableStatsUtils;
import com.youku.player.util.PreferenceUtil;
import com.youku.player.util.ValidateUtil;
import com.youku.uplayer.PlayerNetCache;

public class YoukuPlayerBaseView extends YoukuSurfaceView {

	private View layout_ad;
	private RelativeLayout layout_ad_pre;
	private RelativeLayout layout_ad_pause;
	private LinearLayout layout_ad_sec;
	private LinearLayout layout_ad_more;
	private ImageView btn_ad_back;
	private ImageView btn_ad_audio_vol;
	private ImageView btn_ad_fullscreen;

	private ImageView img_ad_pause;
	private TextView txt_ad_pause_hint;
	private ImageView btn_ad_pause_close;
	private TextView txt_ad_sec;

	private ViewGroup layout_player;
	private LinearLayout layout_player_head;
	private LinearLayout layout_player_foot;
	private ImageView btn_player_back;
	private ImageView btn_player_back2;
	private ImageView img_player_headlogo;
	private ImageView img_player_watermaker;
	private ImageButton btn_player_play;
	private ImageView btn_player_fullscreen;
	private TextView txt_player_vq;
	private LinearLayout layout_loading_head;
	private RelativeLayout layout_player_loading;
	private ProgressBar bar_loading_normal;
	private ProgressBar bar_loading_youku;
	private TextView btn_player_replay;
	private TextView txt_player_ctime;
	private TextView txt_player_ttime;
	private SeekBar sb_player_progress;
	private TextView txt_player_title;

	private YoukuUIListener uiListener;

	private Handler controllbarhandler;
	private Runnable controllbarrunb;

	/**
	 * Loaded from the "noband" preference in addPlayerView and rewritten by onCustomInfoGetted;
	 * while true the logo and watermark stay hidden, the plain progress bar replaces the branded
	 * one, and the _noband play/pause icons are used.
	 */
	private boolean nobrand = false;

	/**
	 * The two listeners are enabled alternately, the portrait one while the screen is portrait and
	 * the landscape one while it is landscape, and each disables itself once it has handed the
	 * activity back to sensor orientation.
	 */
	private OrientationEventListener mLandOrientationListener;
	private OrientationEventListener mPortOrientationListener;

	/**
	 * Set by lockOrientation(true) and cleared by lockOrientation(false) and changeOrientation;
	 * while it is true, both sensor listeners ignore every reading.
	 */
	private boolean lockOrientation = false;

	/**
	 * isrealvideostart gates tap-to-toggle on the controls, and isvideoinfogetted suppresses the
	 * loading header once video info has arrived.
	 */
	private boolean isrealvideostart = false;
	private boolean isvideoinfogetted = false;
	/**
	 * Set true by hideRePlay and false by showRePlay; showControllerView does nothing while it is
	 * false, so the controls cannot cover the replay screen.
	 */
	private boolean cancontrollerbarshow = false;

	private AudioManager mAudioManager;

	/**
	 * Last non-zero music-stream volume, captured at registration and on every volume broadcast;
	 * the ad mute button and onRealVideoStart restore this value.
	 */
	private int oldaudiovol;

	/**
	 * Keeps the ad volume icon in step with volume changes made outside the ad button, such as
	 * hardware keys, and remembers any non-zero level in oldaudiovol.
	 */
	private BroadcastReceiver audioListener = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			// The receiver is registered only with this action in registAdEvent, so the check
			// filters nothing else in practice; getAction is assumed non-null here.
			if (action.equals("android.media.VOLUME_CHANGED_ACTION")) {

				int vol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (vol > 0) {
					oldaudiovol = vol;
					btn_ad_audio_vol.setImageResource(resId.getAd_icon_volume());
				} else {
					btn_ad_audio_vol.setImageResource(resId.getAd_icon_volume_off());
				}
			}
		}
	};

	/**
	 * May stay null; every forwarding call below checks it first, so callbacks still update the
	 * interface without a listener.
	 */
	private PlayerListener playerListener; // 回调监听
	private YoukuRelativeListener youkuRelativeListener = new YoukuRelativeListener() {

		@Override
		public void onConfigurationChanged(Configuration newConfig) {

			// Orientation handling is skipped entirely when useOrientation is false, leaving full
			// screen to the flag-only branches of goFullScreen and goSmallScreen.
			if (useOrientation) {
				if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
					// After the screen becomes portrait, only the portrait sensor listener is
					// armed, so a physically upright device can release the forced orientation
					// back to sensor mode.
					goSmallScreen();

					mPortOrientationListener.enable();
					mLandOrientationListener.disable();

				} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					goFullScreen();

					mLandOrientationListener.enable();
					mPortOrientationListener.disable();
				}
			}

		}

		@Override
		public void onSizeChanged(int w, int h, int oldw, int oldh) {

			Log.e("jdoe", "onSizeChanged,w:" + w + ",h:" + h + ",oldw:" + oldw + ",oldh:" + oldh);
			// The resize work is posted as a later main-thread message instead of running inside
			// the size callback; it then reads rootView's current width and height and may change
			// its layout params.
			new Handler(Looper.getMainLooper()).post(new Runnable() {

				@Override
				public void run() {

					// Nothing is adjusted until the root has a real size; a zero width or height
					// skips both the resize and the state sync.
					if (rootView.getWidth() > 0 && rootView.getHeight() > 0) {
						// 竖屏16:9
						if (rootView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
							// Integer arithmetic, e.g. a width of 1080 gives 1080 * 9 / 16 = 607;
							// the params are reset only when the height differs, so repeated size
							// callbacks stop changing anything once it matches.
							int realheight = rootView.getWidth() * 9 / 16;

							if (rootView.getHeight() != realheight) {
								ViewGroup.LayoutParams lp_wrapper_mediaplayer = rootView.getLayoutParams();
								lp_wrapper_mediaplayer.height = realheight;
								rootView.setLayoutParams(lp_wrapper_mediaplayer);
							}
							// 横屏全屏
						} else if (rootView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

							// Landscape makes the root fill its parent in both directions; the
							// params are touched only when the height is not already MATCH_PARENT.
							ViewGroup.LayoutParams params = rootView.getLayoutParams();

							if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
								params.height = ViewGroup.LayoutParams.MATCH_PARENT;
								params.width = ViewGroup.LayoutParams.MATCH_PARENT;

								rootView.setLayoutParams(params);
							}
						}

						// 重新调整下视频显示大小
						adaptVideoSize();

						// Fullscreen icons, isFullScreen and currentOriention are synced here from
						// the configuration, after the resize, instead of in
						// goFullScreen/goSmallScreen when orientation is in use.
						if (useOrientation) {
							if (rootView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
								// check button state,set state.
								btn_ad_fullscreen.setImageResource(resId.getIcon_smallscreen());
								btn_player_fullscreen.setImageResource(resId.getIcon_smallscreen());
								mMediaPlayerDelegate.isFullScreen = true;
								mMediaPlayerDelegate.currentOriention = YoukuSurfaceView.Orientation.LAND;
							} else if (rootView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
								// check button state,set state.
								btn_ad_fullscreen.setImageResource(resId.getIcon_fullscreen());
								btn_player_fullscreen.setImageResource(resId.getIcon_fullscreen());
								mMediaPlayerDelegate.isFullScreen = false;
								mMediaPlayerDelegate.currentOriention = YoukuSurfaceView.Orientation.VERTICAL;
							}
						}
					}

				}
			});

		}
	};
	private IAdInfoCallback adInfoCallback = new IAdInfoCallback() {

		@Override
		public void onAdBegin(int adCount) {
			if (playerListener != null)
				playerListener.onAdBegin(adCount);
		}

		@Override
		public void onAdCountUpdate(int second) {
			// Negative counts skip the label update but are still forwarded to the listener.
			if (second >= 0) {
				String strSecond = String.valueOf(second);
				// The digit count is taken before the suffix is appended, so the span covers only
				// the number: 15 gives a length of 2 and spans characters 0 to 2.
				int strSecondLength = strSecond.length();
				strSecond = strSecond + " 秒";
				// 秒数部分设为红色
				SpannableString spanString = new SpannableString(strSecond);
				ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff4222"));
				spanString.setSpan(span, 0, strSecondLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				txt_ad_sec.setText(spanString);
				layout_ad_pre.setVisibility(View.VISIBLE);
			}

			if (playerListener != null)
				playerListener.onAdCountUpdate(second);
		}

		@Override
		public void onAdEnd(int adCount) {
			if (playerListener != null)
				playerListener.onAdEnd(adCount);
		}

	};
	private IPlayerInfoCallback playerInfoCallback = new IPlayerInfoCallback() {

		@Override
		public void OnCurrentPositionChanged(int millisecond) {
			sb_player_progress.setProgress(millisecond);
			txt_player_ctime.setText(getFormatTime(millisecond));
			if (playerListener != null)
				playerListener.OnCurrentPositionChanged(millisecond);
		}

		@Override
		public VideoCacheInfo getVideoCacheInfo(String path) {
			return null;
		}

		@Override
		public void needPay(String msg) {
			if (playerListener != null)
				playerListener.needPay(msg);
		}

		@Override
		public void onBufferingUpdate(int percent) {

			// The seek bar's max is the duration in milliseconds (set in onVideoInfoGetted), so
			// the percent is scaled to that range: 40% of a 200000 ms video puts the secondary
			// progress at 80000.
			sb_player_progress.setSecondaryProgress((int) ((percent / 100.0) * getDuration()));

			if (playerListener != null)
				playerListener.onBufferingUpdate(percent);
		}

		@Override
		public void onComplete() {
			// Copying the total time into the current-time label makes the display end at the full
			// length even if the last position update fell short.
			txt_player_ctime.setText(txt_player_ttime.getText());
			btn_player_replay.setText("重新播放");
			showRePlay();
			if (playerListener != null)
				playerListener.onComplete();
		}

		@Override
		public void onCustomInfoGetted(PlayerCustomInfo info) {
			// A status of 1 switches to the unbranded look; the choice is persisted so the next
			// addPlayerView starts in the same mode before any custom info arrives.
			if (info.getNobrand_status() == 1) {
				img_player_headlogo.setVisibility(View.GONE);
				bar_loading_normal.setVisibility(View.VISIBLE);
				bar_loading_youku.setVisibility(View.GONE);
				PreferenceUtil.savePreference("noband", true);
				nobrand = true;
			} else {
				bar_loading_normal.setVisibility(View.GONE);
				bar_loading_youku.setVisibility(View.VISIBLE);
				PreferenceUtil.savePreference("noband", false);
				nobrand = false;
			}
		}

		@Override
		public void onDecodeChanged(boolean using_hard_decode) {

		}

		@Override
		public void onError(int code, PlayerErrorInfo errInfo) {
			// An invalid error info is replaced by a placeholder carrying only a description, and
			// the network cache is cleared, so the listener always receives a non-null object.
			if (!ValidateUtil.isValid(errInfo)) {
				errInfo = new PlayerErrorInfo();
				errInfo.setDesc("未知错误");
				PlayerNetCache.getInstance().clear();
			}
			hideLoading();
			endPauseAdvShow();
			if (nobrand) {
				btn_player_play.setImageResource(resId.getIcon_pause_noband());
			} else {
				btn_player_play.setImageResource(resId.getIcon_pause());
			}
			btn_player_replay.setText("重试");
			showRePlay();
			if (playerListener != null)
				playerListener.onError(code, errInfo);
		}

		@Override
		public void onLoaded() {
			endPauseAdvShow();
			hideRePlay();
			hideLoading();
			if (nobrand) {
				btn_player_play.setImageResource(resId.getIcon_pause_noband());
			} else {
				btn_player_play.setImageResource(resId.getIcon_pause());
			}
			if (playerListener != null)
				playerListener.onLoaded();
		}

		@Override
		public void onLoading() {
			hideRePlay();
			showLoading();
			if (playerListener != null)
				playerListener.onLoading();
		}

		@Override
		public void onNetSpeedChanged(int kbPerSecond) {
			if (playerListener != null)
				playerListener.onNetSpeedChanged(kbPerSecond);
		}

		@Override
		public void onPrepared() {
			if (playerListener != null)
				playerListener.onPrepared();
		}

		@Override
		public void onRealVideoStart() {

			// The pre-roll countdown layer is hidden and the spinner removed once the main video
			// begins.
			layout_ad_pre.setVisibility(View.GONE);
			hideLoading();
			isrealvideostart = true;

			// A music volume of zero here (for example left by the ad mute button) is raised back
			// to oldaudiovol, provided a non-zero level was ever recorded.
			if (mAudioManager != null) {
				int vol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (vol == 0) {
					if (oldaudiovol > 0) {
						mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldaudiovol, 0);
					}
				}
			}

			// Shows the controls only if hideRePlay has run since the last showRePlay, and it
			// starts the auto-hide timer.
			showControllerView();

			setCurrentVqTxt(getCurrentVideoDefinition());

			// updateWaterAndLogo reads mMediaPlayerDelegate.videoInfo directly, so this callback
			// relies on video info already being set.
			updateWaterAndLogo();

			if (playerListener != null)
				playerListener.onRealVideoStart();
		}

		@Override
		public void onSeekComplete() {
			if (playerListener != null)
				playerListener.onSeekComplete();
		}

		@Override
		public void onStartRenderVideo() {

			if (playerListener != null)
				playerListener.onStartRenderVideo();
		}

		@Override
		public void onTimeout() {
			if (playerListener != null)
				playerListener.onTimeout();
		}

		@Override
		public void onVideoDefinitionChanged() {

			if (playerListener != null)
				playerListener.onVideoDefinitionChanged();
		}

		@Override
		public void onVideoInfoGetted(boolean success, VideoInfo videoinfo) {
			// Resets per-video interface state: the controls are hidden, tap-to-toggle is disabled
			// until the real video starts, and the seek bar range and time labels are rebuilt from
			// the new duration.
			hideControllerView();
			isrealvideostart = false;
			isvideoinfogetted = true;
			layout_ad_pre.setVisibility(View.GONE);
			sb_player_progress.setMax(getDuration());
			sb_player_progress.setProgress(0);
			txt_player_title.setText(getTitle());
			txt_player_ttime.setText(getFormatTime(getDuration()));

			if (playerListener != null)
				playerListener.onVideoInfoGetted(success, videoinfo);
		}

		@Override
		public void onVideoNeedPassword(int count) {
			// The dialog is optional, but the replay screen always appears, so the user can retry
			// even without entering a password.
			if (isShowPasswordDialog())
				showPwdDialog();
			hideLoading();
			endPauseAdvShow();
			showRePlay();
			if (nobrand) {
				btn_player_play.setImageResource(resId.getIcon_pause_noband());
			} else {
				btn_player_play.setImageResource(resId.getIcon_pause());
			}
			if (playerListener != null)
				playerListener.onVideoNeedPassword(count);
		}

		@Override
		public void onVideoSizeChanged(int width, int height) {
			// The surface is re-fitted to the new video dimensions before the listener hears about
			// them.
			adaptVideoSize();
			if (playerListener != null)
				playerListener.onVideoSizeChanged(width, height);
		}
	};
	private PopupWindow popVideoQuality;
	private RadioButton vq0;
	private RadioButton vq1;
	private RadioButton vq2;
	private AdvInfo currentAdvInfo;

	/**
	 * Because inflate attaches to rootView with attachToRoot true, the returned view is rootView
	 * itself, so the lookups below search the whole root; ids must therefore be unique across the
	 * ad, middle and player layouts.
	 */
	private void addAdView() {
		layout_ad = (YoukuRelativeLayout) LayoutInflater.from(rootView.getContext()).inflate(resId.getLayout_ad(), rootView, true);
		layout_ad_pre = (RelativeLayout) layout_ad.findViewById(resId.getLayout_ad_pre());
		layout_ad_pause = (RelativeLayout) layout_ad.findViewById(resId.getLayout_ad_pause());
		layout_ad_sec = (LinearLayout) layout_ad.findViewById(resId.getLayout_ad_sec());
		layout_ad_more = (LinearLayout) layout_ad.findViewById(resId.getLayout_ad_more());
		btn_ad_back = (ImageView) layout_ad.findViewById(resId.getBtn_ad_back());
		btn_ad_audio_vol = (ImageView) layout_ad.findViewById(resId.getBtn_ad_audio_vol());
		btn_ad_fullscreen = (ImageView) layout_ad.findViewById(resId.getBtn_ad_fullscreen());
		img_ad_pause = (ImageView) layout_ad.findViewById(resId.getImg_ad_pause());
		txt_ad_pause_hint = (TextView) layout_ad.findViewById(resId.getTxt_ad_pause_hint());
		btn_ad_pause_close = (ImageView) layout_ad.findViewById(resId.getBtn_ad_pause_close());
		txt_ad_sec = (TextView) layout_ad.findViewById(resId.getTxt_ad_sec());

		// Must follow the lookups, since it attaches listeners to those views; it also registers
		// the volume receiver that onDestroy unregisters.
		registAdEvent();

		layout_ad_pre.setVisibility(View.GONE);

		img_ad_pause.setImageResource(resId.getNonedrawable());
		img_ad_pause.setVisibility(View.GONE);
		txt_ad_pause_hint.setVisibility(View.GONE);
		btn_ad_pause_close.setVisibility(View.GONE);

		// Inflated after the ad layer, so its views are added later to the root than the ad views;
		// addPlayerView adds the player layer after both.
		ViewGroup layout_mid = (ViewGroup) LayoutInflater.from(rootView.getContext()).inflate(resId.getLayout_mid(), rootView, true);
	}

	private void addPlayerView() {
		layout_player = (YoukuRelativeLayout) LayoutInflater.from(rootView.getContext()).inflate(resId.getLayout_player(), rootView, true);
		layout_player_head = (LinearLayout) layout_player.findViewById(resId.getLayout_player_head());
		layout_loading_head = (LinearLayout) layout_player.findViewById(resId.getLayout_loading_head());
		layout_player_loading = (RelativeLayout) layout_player.findViewById(resId.getLayout_player_loading());
		layout_player_foot = (LinearLayout) layout_player.findViewById(resId.getLayout_player_foot());
		btn_player_back = (ImageView) layout_player.findViewById(resId.getBtn_player_back());
		btn_player_back2 = (ImageView) layout_player.findViewById(resId.getBtn_player_back2());
		btn_player_play = (ImageButton) layout_player.findViewById(resId.getBtn_player_play());
		btn_player_fullscreen = (ImageView) layout_player.findViewById(resId.getBtn_player_fullscreen());
		txt_player_title = (TextView) layout_player.findViewById(resId.getTxt_player_title());
		txt_player_vq = (TextView) layout_player.findViewById(resId.getTxt_player_vq());
		btn_player_replay = (TextView) layout_player.findViewById(resId.getBtn_player_replay());
		txt_player_ctime = (TextView) layout_player.findViewById(resId.getTxt_player_ctime());
		txt_player_ttime = (TextView) layout_player.findViewById(resId.getTxt_player_ttime());
		img_player_headlogo = (ImageView) layout_player.findViewById(resId.getImg_player_headlogo());
		sb_player_progress = (SeekBar) layout_player.findViewById(resId.getSb_player_progress());
		img_player_watermaker = (ImageView) layout_player.findViewById(resId.getImg_player_watermaker());
		bar_loading_normal = (ProgressBar) layout_player.findViewById(resId.getBar_loading_normal());
		bar_loading_youku = (ProgressBar) layout_player.findViewById(resId.getBar_loading_youku());

		// Inflated without a parent because it becomes the content of the popup rather than a
		// child of the root.
		View view = LayoutInflater.from(rootView.getContext()).inflate(resId.getLayout_pop_vq(), null);

		// The popup is focusable, and setting a background lets touches outside it dismiss it.
		popVideoQuality = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popVideoQuality.setTouchable(true);
		popVideoQuality.setBackgroundDrawable(new BitmapDrawable());
		vq0 = (RadioButton) view.findViewById(resId.getVq0());
		vq1 = (RadioButton) view.findViewById(resId.getVq1());
		vq2 = (RadioButton) view.findViewById(resId.getVq2());

		registPlayerEvent();

		// hideControllerView dismisses popVideoQuality, so the popup must already exist at this
		// point; this order cannot be swapped.
		hideControllerView();

		layout_player_loading.setVisibility(View.GONE);

		// Defaults to true when no preference has been saved yet, so the unbranded look is used
		// until custom info says otherwise.
		nobrand = PreferenceUtil.getPreferenceBoolean("noband", true);

		if (nobrand) {
			bar_loading_normal.setVisibility(View.VISIBLE);
			bar_loading_youku.setVisibility(View.GONE);
			img_player_headlogo.setVisibility(View.GONE);
			img_player_watermaker.setVisibility(View.GONE);
		} else {
			bar_loading_normal.setVisibility(View.GONE);
			bar_loading_youku.setVisibility(View.VISIBLE);
		}

		// A no-argument Handler binds to the calling thread's Looper, so init must run on a thread
		// that has one, normally the main thread, where the hide runnable then executes.
		controllbarhandler = new Handler();
		controllbarrunb = new Runnable() {
			@Override
			public void run() {
				hideControllerView();
			}
		};
	}

	/**
	 * changeVideoDefinition reports whether the switch was accepted; the label is updated only on
	 * success, otherwise a toast appears and the old label stays.
	 */
	private void changeVq(VideoDefinition vd) {
		if (changeVideoDefinition(vd)) {
			setCurrentVqTxt(vd);
		} else {
			Toast.makeText(rootView.getContext(), "不支持此清晰度！", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 图片广告是否有效
	 */
	private boolean checkImgAdv(VideoAdvInfo info) {
		// Only the first entry of VAL is examined: it must have type "img" and a non-empty RS
		// path; a null info, null or empty list, or other type gives false.
		if (info == null)
			return false;

		if (info.VAL != null && !info.VAL.isEmpty()) {
			AdvInfo advInfo = info.VAL.get(0);
			if ("img".equals(advInfo.RST)) {
				if (!TextUtils.isEmpty(advInfo.RS)) {
					return true;
				}
			}
		}

		return false;
	}

	private void endControllbarCountDown() {
		if (controllbarhandler != null && controllbarrunb != null) {
			controllbarhandler.removeCallbacks(controllbarrunb);
		}
	}

	/**
	 * Acts only while the pause image is visible, so the SUE report is sent once per shown ad, not
	 * on every call from play, onLoaded or onError.
	 */
	private void endPauseAdvShow() {
		if (img_ad_pause.getVisibility() == View.VISIBLE) {
			img_ad_pause.setImageResource(resId.getNonedrawable());
			img_ad_pause.setVisibility(View.GONE);
			txt_ad_pause_hint.setVisibility(View.GONE);
			btn_ad_pause_close.setVisibility(View.GONE);

			if (currentAdvInfo != null) {
				DisposableStatsUtils.disposeSUE(currentAdvInfo);
			}
		}
	}

	/**
	 * The argument is treated as milliseconds: 125000 becomes 125 s, then 2 min 5 s, giving
	 * "02:05"; minutes are not wrapped into hours, so 3725000 gives "62:05".
	 */
	private static String getFormatTime(long totalseconds) {

		long seconds = totalseconds / 1000;

		StringBuffer strBufferTotalTime = new StringBuffer();
		// Remainder seconds are derived by subtraction rather than modulo, with the same result
		// for non-negative input.
		long minute = seconds / 60;
		seconds = seconds - minute * 60;

		if (minute < 10) {
			strBufferTotalTime.append("0");
		}
		strBufferTotalTime.append(minute).append(":");

		if (seconds < 10) {
			strBufferTotalTime.append("0");
		}

		strBufferTotalTime.append(seconds);
		return strBufferTotalTime.toString();
	}

	/**
	 * Skipped while rootView is null; otherwise hides both bars, dismisses the quality popup and
	 * cancels any pending auto-hide so it cannot fire later.
	 */
	private void hideControllerView() {
		if (rootView != null) {
			layout_player_head.setVisibility(View.GONE);
			layout_player_foot.setVisibility(View.GONE);

			// In landscape, hiding the controls also hides the system UI so full screen stays
			// immersive.
			if (useOrientation) {
				if (rootView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					hideSystemUI();
				}
			}

			// PopupWindow.dismiss is harmless when the popup is not showing, so this is called
			// unconditionally.
			popVideoQuality.dismiss();

			endControllbarCountDown();
		}
	}

	/**
	 * Unlike hideRePlay, this leaves cancontrollerbarshow unchanged, so a replay screen shown
	 * earlier still blocks the controls.
	 */
	private void hideLoading() {
		btn_player_replay.setVisibility(View.GONE);
		bar_loading_youku.setVisibility(View.GONE);
		bar_loading_normal.setVisibility(View.GONE);
		layout_loading_head.setVisibility(View.GONE);
		layout_player_loading.setVisibility(View.GONE);
	}

	private void hideRePlay() {
		bar_loading_youku.setVisibility(View.GONE);
		bar_loading_normal.setVisibility(View.GONE);
		btn_player_replay.setVisibility(View.GONE);
		layout_loading_head.setVisibility(View.GONE);
		layout_player_loading.setVisibility(View.GONE);

		// Re-enables showControllerView after a replay or error screen has blocked it.
		cancontrollerbarshow = true;

	}

	/**
	 * The forced orientation set by goFullScreen or goSmallScreen is released to sensor mode only
	 * once the device is physically held in the matching orientation, so the button's choice is
	 * not undone by the current tilt.
	 */
	private void initOrientationListener() {
		mLandOrientationListener = new OrientationEventListener(rootView.getContext(), SensorManager.SENSOR_DELAY_NORMAL) {

			@Override
			public void onOrientationChanged(int orientation) {
				if (useOrientation) {
					if (!lockOrientation) {
						// Readings within 10 degrees of 90 or 270 count as the device being held
						// sideways.
						if (((orientation < 100) && (orientation > 80)) || ((orientation < 280) && (orientation > 260))) {
							if (activity != null) {
								activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
								mLandOrientationListener.disable();
							}
						}
					}
				}
			}
		};
		// Both listeners start disabled; onResume and onConfigurationChanged enable the one
		// matching the current orientation.
		mLandOrientationListener.disable();

		mPortOrientationListener = new OrientationEventListener(rootView.getContext(), SensorManager.SENSOR_DELAY_NORMAL) {

			@Override
			public void onOrientationChanged(int orientation) {

				if (useOrientation) {
					if (!lockOrientation) {
						// Readings within 10 degrees of 0 (wrapping past 350) or of 180 count as
						// the device being held upright or upside down.
						if ((orientation < 10 || orientation > 350) || (((orientation < 190) && (orientation > 170)))) {
							if (activity != null) {
								activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
								mPortOrientationListener.disable();
							}
						}
					}
				}
			}
		};
		mPortOrientationListener.disable();
	}

	/**
	 * Wires the ad layer's buttons and sets up audio tracking; it needs the views found by
	 * addAdView.
	 */
	private void registAdEvent() {
		btn_ad_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A UI listener takes over the back action entirely; without one, back leaves full
				// screen first and only finishes the activity from the small screen.
				if (uiListener != null) {
					uiListener.onBackBtnClick();
				} else {
					if (isFullScreen()) {
						changeOrientation();
					} else {
						activity.finish();
					}
				}
			}
		});

		btn_ad_fullscreen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (uiListener != null) {
					uiListener.onFullBtnClick();
				} else {
					changeOrientation();
				}
			}
		});
		// The music-stream volume is the one both the receiver and the mute button read and write.
		mAudioManager = (AudioManager) rootView.getContext().getSystemService(Context.AUDIO_SERVICE);
		IntentFilter ift = new IntentFilter();
		ift.addAction("android.media.VOLUME_CHANGED_ACTION");

		oldaudiovol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);// 保存初始音量
		// Paired with the unregisterReceiver call in onDestroy; unregistering a receiver that was
		// never registered throws, so init must have run before onDestroy.
		rootView.getContext().registerReceiver(audioListener, ift);

		// Muting sets the volume to 0 and unmuting restores oldaudiovol; because the receiver
		// ignores zero levels, the saved level survives the mute.
		btn_ad_audio_vol.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int vol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (vol > 0) {
					mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
					btn_ad_audio_vol.setImageResource(resId.getAd_icon_volume_off());
				} else {
					mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldaudiovol, 0);
					btn_ad_audio_vol.setImageResource(resId.getAd_icon_volume());
				}
			}
		});

		// Playback is paused before opening the page and resumed only if it could not be shown; on
		// success the user must resume it.
		layout_ad_sec.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pause();

				AdDetailHelper adHelper = new AdDetailHelper(rootView.getContext());
				adHelper.showInBrowser("http://cloud.youku.com/services/info?serid=1", new AdDetailHelper.OnShowAdvInBrowserResult() {
					@Override
					public void onSuccess() {
					}

					@Override
					public void onFail() {
						play();
					}
				});
			}
		});

		// The pre-roll layer and its more-info area both open the current ad's details.
		layout_ad_pre.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showAdvDetail();
			}
		});

		layout_ad_more.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showAdvDetail();
			}
		});

		btn_ad_pause_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				endPauseAdvShow();
			}
		});
	}

	/**
	 * Wires the controls layer; it runs after the popup radio buttons are found, because their
	 * listeners are attached here too.
	 */
	private void registPlayerEvent() {

		btn_player_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (uiListener != null) {
					uiListener.onBackBtnClick();
				} else {
					if (isFullScreen()) {
						changeOrientation();
					} else {
						activity.finish();
					}
				}
			}
		});

		btn_player_back2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (uiListener != null) {
					uiListener.onBackBtnClick();
				} else {
					if (isFullScreen()) {
						changeOrientation();
					} else {
						activity.finish();
					}
				}
			}
		});

		// With a UI listener, the auto-hide timer is restarted because the view stays in place;
		// without one, the orientation change drives the layout instead.
		btn_player_fullscreen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (uiListener != null) {
					uiListener.onFullBtnClick();
					startControllbarCountDown();
				} else {
					changeOrientation();
				}
			}
		});
		// layout_player is the root view returned by inflate, so taps anywhere not consumed by a
		// child reach here; toggling waits for the real video, but the timer restarts on every
		// tap.
		layout_player.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isrealvideostart) {
					showOrHideControllerView();
				}
				startControllbarCountDown();
			}
		});

		// Shows the spinner through the callback path, then picks an action: completed video info
		// replays from the start, incomplete info resumes with play, and no info at all retries
		// with replay.
		btn_player_replay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				playerInfoCallback.onLoading();
				if (mMediaPlayerDelegate.videoInfo != null) {
					if (mMediaPlayerDelegate.isComplete) {
						replay();
					} else {
						play();
					}
				} else {
					replay();
				}

			}
		});

		sb_player_progress.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			// Holds -1 from touch-down until the user actually drags, so a tap without movement
			// does not seek.
			private int pendingProgress;

			@Override
			public void onStopTrackingTouch(SeekBar arg0) {

				// A released player is seeked and then started; otherwise only the seek happens
				// and the current play/pause state is kept.
				if (pendingProgress > -1) {

					if (isReleased()) {
						seekTo(pendingProgress);
						play();
					} else {
						seekTo(pendingProgress);
					}
					startControllbarCountDown();
				}

			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
				// The auto-hide timer is cancelled during the drag so the bar cannot vanish under
				// the finger; onStopTrackingTouch restarts it only when a seek happens.
				pendingProgress = -1;

				endControllbarCountDown();
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (fromUser) {
					pendingProgress = progress;
				}
			}
		});

		btn_player_play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pausing network playback requests a pause ad; userpause is set so the ad's
				// image-complete callback can tell a user pause from other pauses.
				if (isPlaying()) {
					pause();
					if (mMediaPlayerDelegate != null && mMediaPlayerDelegate.videoInfo != null && mMediaPlayerDelegate.videoInfo.playType.equals("net"))
						showPauseAdv();
					userpause = true;
				} else {
					play();
				}
				startControllbarCountDown();
			}
		});

		vq0.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				changeVq(VideoDefinition.VIDEO_STANDARD);
				popVideoQuality.dismiss();
				startControllbarCountDown();
			}
		});
		vq1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				changeVq(VideoDefinition.VIDEO_HD);
				popVideoQuality.dismiss();
				startControllbarCountDown();
			}
		});
		vq2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				changeVq(VideoDefinition.VIDEO_HD2);
				popVideoQuality.dismiss();
				startControllbarCountDown();
			}
		});

		// The popup opens only for network playback and pre-checks the radio button for the
		// current definition; other definitions leave all three buttons as they were.
		txt_player_vq.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mMediaPlayerDelegate != null && mMediaPlayerDelegate.videoInfo != null && "net".equals(mMediaPlayerDelegate.videoInfo.playType)) {
					int popwidth = Util.dip2px(75.0F);
					VideoDefinition vd = getCurrentVideoDefinition();
					if (vd == VideoDefinition.VIDEO_STANDARD) {
						vq0.setChecked(true);
					}
					if (vd == VideoDefinition.VIDEO_HD) {
						vq1.setChecked(true);
					}
					if (vd == VideoDefinition.VIDEO_HD2) {
						vq2.setChecked(true);
					}

					popVideoQuality.setWidth(popwidth);

					int offsetleft = txt_player_vq.getLeft();

					// Centers the popup under the label: with a left of 600, a measured width of
					// 90 and a popup width of 150, the x offset is 600 + (90 - 150) / 2 = 570.
					offsetleft = offsetleft + (txt_player_vq.getMeasuredWidth() - popwidth) / 2;
					int offsetbottom = Util.dip2px(5.0F);

					popVideoQuality.showAsDropDown(txt_player_vq, offsetleft, offsetbottom);
					startControllbarCountDown();
				}
			}
		});
	}

	/**
	 * Only the three known definitions change the label; any other valid definition leaves the
	 * previous text.
	 */
	private void setCurrentVqTxt(VideoDefinition vq) {
		if (ValidateUtil.isValid(vq)) {
			if (vq == VideoDefinition.VIDEO_STANDARD) {
				txt_player_vq.setText("标清");
			} else if (vq == VideoDefinition.VIDEO_HD) {
				txt_player_vq.setText("高清");
			} else if (vq == VideoDefinition.VIDEO_HD2) {
				txt_player_vq.setText("超清");
			}
		}
	}

	/**
	 * Re-arming the timer here means every show hides itself after the delay unless something
	 * cancels it.
	 */
	private void showControllerView() {
		if (cancontrollerbarshow) {
			layout_player_head.setVisibility(View.VISIBLE);
			layout_player_foot.setVisibility(View.VISIBLE);
			startControllbarCountDown();
		}
	}

	/**
	 * Chooses the spinner matching the brand mode and hides the replay button so the two never
	 * show together.
	 */
	private void showLoading() {
		btn_player_replay.setVisibility(View.GONE);
		if (nobrand) {
			bar_loading_youku.setVisibility(View.GONE);
			bar_loading_normal.setVisibility(View.VISIBLE);
		} else {
			bar_loading_youku.setVisibility(View.VISIBLE);
			bar_loading_normal.setVisibility(View.GONE);
		}

		// The loading header appears only before video info arrives; showRePlay clears the flag so
		// the header returns on the next attempt.
		if (!isvideoinfogetted) {
			layout_loading_head.setVisibility(View.VISIBLE);
		}

		layout_player_loading.setVisibility(View.VISIBLE);
	}

	/**
	 * The head's visibility stands in for both bars, since they are always shown and hidden
	 * together.
	 */
	private void showOrHideControllerView() {
		if (layout_player_head.getVisibility() == View.VISIBLE) {
			hideControllerView();
		} else {
			showControllerView();
		}
	}

	/**
	 * Only registers a listener; the ad is displayed later, when the delegate reports that
	 * pause-ad info is available.
	 */
	private void showPauseAdv() {
		mMediaPlayerDelegate.setOnPauseAdvGetListener(new IMediaPlayerDelegate.OnPauseAdvGetListener() {

			@Override
			public void onPauseAdvGet() {
				VideoAdvInfo pauseAdvInfo = mMediaPlayerDelegate.getPauseAdvInfo();
				showPauseAdv(pauseAdvInfo);
			}
		});
	}

	/**
	 * The image is cleared first so a stale ad never shows while loading; nothing is displayed if
	 * checkImgAdv rejects the info.
	 */
	private void showPauseAdv(final VideoAdvInfo pauseAdvInfo) {
		img_ad_pause.setImageResource(resId.getNonedrawable());

		// currentAdvInfo is set before loading so endPauseAdvShow and the click handler can report
		// on this ad.
		if (checkImgAdv(pauseAdvInfo)) {
			currentAdvInfo = pauseAdvInfo.VAL.get(0);
			String imgpath = currentAdvInfo.RS;

			d_2.a().a(imgpath, img_ad_pause, new a() {
				@Override
				public void onLoadingStarted(String s, View view) {

				}

				@Override
				public void onLoadingFailed(String s, View view, FailReason failReason) {
					endPauseAdvShow();
				}

				@Override
				public void onLoadingComplete(String s, View view, Bitmap bitmap) {
					// The ad becomes visible, with SUS and VC reports sent, only if the user is
					// still paused when loading finishes; otherwise the layer is torn down.
					if (userpause) {
						img_ad_pause.setVisibility(View.VISIBLE);
						txt_ad_pause_hint.setVisibility(View.VISIBLE);
						btn_ad_pause_close.setVisibility(View.VISIBLE);

						DisposableStatsUtils.disposeSUS(pauseAdvInfo.VAL.get(0));
						DisposableStatsUtils.disposeVC(pauseAdvInfo.VAL.get(0));
					} else {
						endPauseAdvShow();
					}
				}

				@Override
				public void onLoadingCancelled(String s, View view) {
					endPauseAdvShow();
				}
			});

			// The click opens the ad's CU address; on success CUM is reported and the ad closed,
			// while a failure leaves it on screen.
			img_ad_pause.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (currentAdvInfo != null) {
						String url = currentAdvInfo.CU;

						AdDetailHelper adHelper = new AdDetailHelper(rootView.getContext());

						adHelper.showInBrowser(url, new AdDetailHelper.OnShowAdvInBrowserResult() {

							@Override
							public void onSuccess() {
								DisposableStatsUtils.disposeCUM(currentAdvInfo);
								endPauseAdvShow();
							}

							@Override
							public void onFail() {

							}
						});
					}

				}
			});

		}

	}

	/**
	 * The entered text is used as-is, including when empty; cancel simply closes the dialog,
	 * leaving the replay screen.
	 */
	private void showPwdDialog() {
		final EditText pwdedit = new EditText(rootView.getContext());

		new AlertDialog.Builder(rootView.getContext()).setTitle("请输入视频密码").setView(pwdedit).setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				String pwd = pwdedit.getEditableText().toString();
				// The current player is released before starting again with the password for the
				// same currentvid.
				release();
				playVideoIdWithPassword(currentvid, pwd);

				dialog.dismiss();
			}
		}).setNegativeButton("取消", null).show();
	}

	/**
	 * Resets to a blocking replay/error screen: the loading header and replay button appear, and
	 * the controls are hidden and blocked until hideRePlay runs.
	 */
	private void showRePlay() {
		layout_ad_pre.setVisibility(View.GONE);
		img_player_watermaker.setVisibility(View.GONE);
		// Cleared so the next showLoading shows the loading header again.
		isvideoinfogetted = false;
		bar_loading_youku.setVisibility(View.GONE);
		bar_loading_normal.setVisibility(View.GONE);
		btn_player_replay.setVisibility(View.VISIBLE);
		layout_loading_head.setVisibility(View.VISIBLE);
		layout_player_loading.setVisibility(View.VISIBLE);

		hideControllerView();

		cancontrollerbarshow = false;
	}

	/**
	 * Removing before posting leaves at most one pending hide, so each interaction pushes the hide
	 * 5000 ms past the latest call.
	 */
	private void startControllbarCountDown() {
		if (controllbarhandler != null && controllbarrunb != null) {
			controllbarhandler.removeCallbacks(controllbarrunb);
			controllbarhandler.postDelayed(controllbarrunb, 5000);
		}
	}

	/**
	 * In unbranded mode both images are hidden; otherwise the logo is shown and the watermark
	 * follows the per-definition flag array.
	 */
	private void updateWaterAndLogo() {
		if (nobrand) {
			img_player_watermaker.setVisibility(View.GONE);
			img_player_headlogo.setVisibility(View.GONE);
		} else {
			img_player_headlogo.setVisibility(View.VISIBLE);

			// Arrays that are null or shorter than 3 leave the watermark visibility unchanged.
			int[] isWaterMark = mMediaPlayerDelegate.videoInfo.isWaterMark;
			if (isWaterMark != null && isWaterMark.length >= 3) {
				VideoDefinition vd = getCurrentVideoDefinition();
				int isdrm = isWaterMark[2];

				// Index 0 serves VIDEO_HD2, 1 VIDEO_HD and 2 VIDEO_STANDARD; any other definition
				// falls back to index 2, which was preloaded above.
				if (vd == VideoDefinition.VIDEO_HD2) {
					isdrm = isWaterMark[0];

				} else if (vd == VideoDefinition.VIDEO_HD) {
					isdrm = isWaterMark[1];

				} else if (vd == VideoDefinition.VIDEO_STANDARD) {
					isdrm = isWaterMark[2];
				}

				// A value of 0 shows the watermark and any other value hides it, e.g. {1, 0, 1} in
				// VIDEO_HD shows it.
				if (isdrm == 0) {// drm为0，有水印
					img_player_watermaker.setVisibility(View.VISIBLE);
				} else {
					img_player_watermaker.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Any resize dismisses the quality popup, since its anchor position may no longer be valid.
	 */
	@Override
	public void adaptVideoSize() {
		super.adaptVideoSize();
		popVideoQuality.dismiss();
	}

	/**
	 * Both sensor listeners are disabled so the current tilt cannot immediately undo the forced
	 * switch; the configuration change later re-arms the matching one.
	 */
	@Override
	public void changeOrientation() {

		if (useOrientation) {
			mLandOrientationListener.disable();
			mPortOrientationListener.disable();

			if (rootView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				goSmallScreen();
			} else if (rootView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				goFullScreen();
			}
			lockOrientation = false;
		}
	}

	/**
	 * With orientation in use, only the activity is changed here, and the flags and icons follow
	 * in onSizeChanged; without it, the switch is just a flag and icon change.
	 */
	@Override
	public void goFullScreen() {
		if (useOrientation) {

			if (activity != null) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

				activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				hideSystemUI();
			}
		} else {
			// No layout change happens in this branch; callers react to isFullScreen themselves.
			mMediaPlayerDelegate.isFullScreen = true;
			btn_ad_fullscreen.setImageResource(resId.getIcon_smallscreen());
			btn_player_fullscreen.setImageResource(resId.getIcon_smallscreen());
		}

	}

	@Override
	public void goSmallScreen() {
		if (useOrientation) {
			if (activity != null) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

				showSystemUI();
			}
		} else {
			mMediaPlayerDelegate.isFullScreen = false;
			btn_ad_fullscreen.setImageResource(resId.getIcon_fullscreen());
			btn_player_fullscreen.setImageResource(resId.getIcon_fullscreen());
		}
	}

	/**
	 * The base init must run first; the ad views are added before the player views, and both
	 * before the callbacks are registered, since every callback touches these views.
	 */
	@Override
	public void init(YoukuRelativeLayout layout) {
		super.init(layout);

		// The ad layer must come first: its views are added to the root before the player layer.
		addAdView();
		addPlayerView();
		resId.lock(layout.getContext());
		setPlayerInfoCallback(playerInfoCallback);
		setAdInfoCallback(adInfoCallback);

		layout.setYoukuRelativeListener(youkuRelativeListener);

		initOrientationListener();
	}

	@Override
	public boolean isFullScreen() {
		return mMediaPlayerDelegate.isFullScreen;
	}

	/**
	 * Locking pins the activity to whichever orientation is current; unlocking hands it back to
	 * sensor control. Nothing happens without useOrientation or an activity.
	 */
	@Override
	public void lockOrientation(boolean doLock) {

		if (useOrientation) {
			if (activity != null) {
				if (doLock) {
					if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
						activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					} else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
						activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					}

					lockOrientation = true;

				} else {
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

					lockOrientation = false;
				}
			}
		}
	}

	/**
	 * Unregisters the receiver from registAdEvent and stops both sensor listeners before the base
	 * releases the player.
	 */
	@Override
	public void onDestroy() {
		rootView.getContext().unregisterReceiver(audioListener);
		mLandOrientationListener.disable();
		mPortOrientationListener.disable();
		isrealvideostart = false;
		super.onDestroy();
	}

	/**
	 * Re-derives isFullScreen, currentOriention, window flags and the active sensor listener from
	 * the actual orientation, since it may have changed while paused.
	 */
	@Override
	public void onResume() {

		super.onResume();
		if (useOrientation) {
			if (rootView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				mMediaPlayerDelegate.isFullScreen = true;
				mMediaPlayerDelegate.currentOriention = YoukuSurfaceView.Orientation.LAND;
				activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				hideSystemUI();
				mPortOrientationListener.disable();
				mLandOrientationListener.enable();
			} else {
				mMediaPlayerDelegate.isFullScreen = false;
				mMediaPlayerDelegate.currentOriention = YoukuSurfaceView.Orientation.VERTICAL;
				mPortOrientationListener.enable();
				mLandOrientationListener.disable();
			}
		}
	}

	@Override
	public void pause() {
		super.pause();
		if (nobrand) {
			btn_player_play.setImageResource(resId.getIcon_play_noband());
		} else {
			btn_player_play.setImageResource(resId.getIcon_play());
		}
	}

	/**
	 * hideRePlay runs first so the replay screen is gone and the controls are allowed again before
	 * playback resumes.
	 */
	@Override
	public void play() {
		hideRePlay();
		if (nobrand) {
			btn_player_play.setImageResource(resId.getIcon_pause_noband());
		} else {
			btn_player_play.setImageResource(resId.getIcon_pause());
		}
		// Any visible pause ad is closed, and its SUE reported, before the base resumes playback.
		endPauseAdvShow();
		super.play();
	}

	@Override
	public void playCloudVideo(String id) {
		super.playCloudVideo(id);
	}

	@Override
	public void playLocalVideo(String vid, String pwd, String title, int watchHistoryMills, VideoDefinition videoQuality, int flag) {
		super.playLocalVideo(vid, pwd, title, watchHistoryMills, videoQuality, flag);
	}

	/**
	 * Flag values other than the two listed leave the logo and watermark images as they were
	 * before the call.
	 */
	@Override
	public void playLocalVideo(String vid, String pwd, String title, int watchHistoryMills, VideoDefinition videoQuality, int flag, int wingArray) {
		// 10001: youku, 10002: tudou
		if (flag == 10001) {
			img_player_headlogo.setImageResource(resId.getVertical_logo());
			img_player_watermaker.setImageResource(resId.getPlayer_logo_youku());
		} else if (flag == 10002) {
			img_player_headlogo.setImageResource(resId.getVertical_logo_tudou());
			img_player_watermaker.setImageResource(resId.getPlayer_logo_tudou());
		}
		super.playLocalVideo(vid, pwd, title, watchHistoryMills, videoQuality, flag, wingArray);
	}

	@Override
	public void playTudouVideo(String vid) {
		img_player_headlogo.setImageResource(resId.getVertical_logo_tudou());
		img_player_watermaker.setImageResource(resId.getPlayer_logo_tudou());
		super.playTudouVideo(vid);
	}

	@Override
	public void playYoukuVideo(String vid) {
		img_player_headlogo.setImageResource(resId.getVertical_logo());
		img_player_watermaker.setImageResource(resId.getPlayer_logo_youku());
		super.playYoukuVideo(vid);
	}

	@Override
	public void setPlayerListener(PlayerListener playerListener) {
		this.playerListener = playerListener;
	}

	/**
	 * The same setting applies to all three back buttons, on the ad layer and on the controls
	 * layer.
	 */
	@Override
	public void setShowBackBtn(boolean show) {
		super.setShowBackBtn(show);
		if (show) {
			btn_ad_back.setVisibility(View.VISIBLE);
			btn_player_back.setVisibility(View.VISIBLE);
			btn_player_back2.setVisibility(View.VISIBLE);
		} else {
			btn_ad_back.setVisibility(View.GONE);
			btn_player_back.setVisibility(View.GONE);
			btn_player_back2.setVisibility(View.GONE);
		}

	}

	@Override
	public void setUIListener(YoukuUIListener uiListener) {
		this.uiListener = uiListener;
	}

}
