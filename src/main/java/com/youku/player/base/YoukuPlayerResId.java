/*
 * Holds Android resource IDs for the player UI (layouts, views, drawables and text) as plain int
 * fields, each with its own getter and setter. Values are written through the setters while the
 * object is unlocked. Calling lock clears one shared flag, and after that the guarded setters
 * quietly ignore new values, so all configuration calls must finish before lock is reached.
 * Getters never check the flag, so reads work in both states, and any field never set reads back
 * as 0. The class does no validation on the numbers it stores.
 */
package com.youku.player.base;

import android.content.Context;

/**
 * No constructor is declared, so a new instance comes from the implicit default constructor,
 * unlocked and with every ID at 0.
 */
public class YoukuPlayerResId {
	// 缺省的空白图片
	private int nonedrawable;
	// 广告播放文案
	private int txt_ad_sec;
	// 广告控制：全屏
	private int btn_ad_fullscreen;
	// 广告控制：静音
	private int btn_ad_audio_vol;
	// 广告控制：返回
	private int btn_ad_back;
	// 播放中title
	private int txt_player_title;
	// 播放页的页头布局
	private int layout_player_head;
	// 播放页的脚布局
	private int layout_player_foot;
	// 播放窗口布局
	private int layout_player;
	// 加载布局
	private int layout_loading_head;
	// 广告暂停关闭按钮
	private int btn_ad_pause_close;
	// 广告暂停布局
	private int layout_ad_pause;
	// 广告暂停图片
	private int img_ad_pause;
	// 页头的logo图标
	private int img_player_headlogo;
	// 播放页的水印
	private int img_player_watermaker;
	// 播放页的中部布局
	private int layout_mid;
	// 返回按钮
	private int btn_player_back;
	// 第二个返回按钮
	private int btn_player_back2;
	// 当前时间
	private int txt_player_ctime;
	// 滑动条
	private int sb_player_progress;
	// 总时间
	private int txt_player_ttime;
	// 播放按钮
	private int btn_player_play;
	// 全屏按钮
	private int btn_player_fullscreen;

	// 播放器加载布局
	private int layout_player_loading;
	// 普通加载条
	private int bar_loading_normal;
	// 优酷加载条
	private int bar_loading_youku;
	// 广告暂停提示
	private int txt_ad_pause_hint;
	// 广告布局
	private int layout_ad;
	// 广告秒数布局
	private int layout_ad_sec;
	// 广告更多布局
	private int layout_ad_more;
	// 前贴广告布局
	private int layout_ad_pre;
	// 播放页清晰度选择栏
	private int layout_pop_vq;
	// 清晰度名称
	private int vq2;
	/**
	 * vq0, vq1 and vq2 are independent ints; nothing in this class orders them or links an index
	 * to a particular quality level beyond each field's getter and setter pair.
	 */
	private int vq1;
	private int vq0;
	// 当前清晰度
	private int txt_player_vq;
	// 全屏图片
	private int icon_fullscreen;
	// 小屏
	private int icon_smallscreen;
	// 播放和暂停图标
	private int icon_play;
	private int icon_pause;
	private int icon_play_noband;
	private int icon_pause_noband;
	// 重播按钮
	private int btn_player_replay;
	// 广告音量图标
	private int ad_icon_volume;
	private int ad_icon_volume_off;
	// 播放器logo
	private int player_logo_youku;
	/**
	 * The two player_logo fields and the two vertical_logo fields hold four separate IDs; this
	 * class chooses none of them, and which one is shown is up to whoever reads the getters.
	 */
	private int player_logo_tudou;
	private int vertical_logo;
	private int vertical_logo_tudou;

	/**
	 * Write gate for the guarded setters: true from construction and set to false only by lock.
	 * Nothing in this class sets it back to true, so once locked, the guarded IDs stay fixed for
	 * the life of the object.
	 */
	private boolean canset = true;

	/**
	 * Getters read the field directly with no canset check, returning 0 for any ID that was never
	 * set or whose set call came only after lock.
	 */
	public int getAd_icon_volume() {
		return ad_icon_volume;
	}

	public int getAd_icon_volume_off() {
		return ad_icon_volume_off;
	}

	public int getBar_loading_normal() {
		return bar_loading_normal;
	}

	public int getBar_loading_youku() {
		return bar_loading_youku;
	}

	public int getBtn_ad_audio_vol() {
		return btn_ad_audio_vol;
	}

	public int getBtn_ad_back() {
		return btn_ad_back;
	}

	public int getBtn_ad_fullscreen() {
		return btn_ad_fullscreen;
	}

	public int getBtn_ad_pause_close() {
		return btn_ad_pause_close;
	}

	public int getBtn_player_back() {
		return btn_player_back;
	}

	public int getBtn_player_back2() {
		return btn_player_back2;
	}

	public int getBtn_player_fullscreen() {
		return btn_player_fullscreen;
	}

	public int getBtn_player_play() {
		return btn_player_play;
	}

	public int getBtn_player_replay() {
		return btn_player_replay;
	}

	public int getIcon_fullscreen() {
		return icon_fullscreen;
	}

	public int getIcon_pause() {
		return icon_pause;
	}

	public int getIcon_pause_noband() {
		return icon_pause_noband;
	}

	public int getIcon_play() {
		return icon_play;
	}

	public int getIcon_play_noband() {
		return icon_play_noband;
	}

	public int getIcon_smallscreen() {
		return icon_smallscreen;
	}

	public int getImg_ad_pause() {
		return img_ad_pause;
	}

	public int getImg_player_headlogo() {
		return img_player_headlogo;
	}

	public int getImg_player_watermaker() {
		return img_player_watermaker;
	}

	public int getLayout_ad() {
		return layout_ad;
	}

	public int getLayout_ad_more() {
		return layout_ad_more;
	}

	public int getLayout_ad_pause() {
		return layout_ad_pause;
	}

	public int getLayout_ad_pre() {
		return layout_ad_pre;
	}

	public int getLayout_ad_sec() {
		return layout_ad_sec;
	}

	public int getLayout_loading_head() {
		return layout_loading_head;
	}

	public int getLayout_mid() {
		return layout_mid;
	}

	public int getLayout_player() {
		return layout_player;
	}

	public int getLayout_player_foot() {
		return layout_player_foot;
	}

	public int getLayout_player_head() {
		return layout_player_head;
	}

	public int getLayout_player_loading() {
		return layout_player_loading;
	}

	public int getLayout_pop_vq() {
		return layout_pop_vq;
	}

	public int getNonedrawable() {
		return nonedrawable;
	}

	public int getPlayer_logo_tudou() {
		return player_logo_tudou;
	}

	public int getPlayer_logo_youku() {
		return player_logo_youku;
	}

	public int getSb_player_progress() {
		return sb_player_progress;
	}

	public int getTxt_ad_pause_hint() {
		return txt_ad_pause_hint;
	}

	public int getTxt_ad_sec() {
		return txt_ad_sec;
	}

	public int getTxt_player_ctime() {
		return txt_player_ctime;
	}

	public int getTxt_player_title() {
		return txt_player_title;
	}

	public int getTxt_player_ttime() {
		return txt_player_ttime;
	}

	public int getTxt_player_vq() {
		return txt_player_vq;
	}

	public int getVertical_logo() {
		return vertical_logo;
	}

	public int getVertical_logo_tudou() {
		return vertical_logo_tudou;
	}

	public int getVq0() {
		return vq0;
	}

	public int getVq1() {
		return vq1;
	}

	public int getVq2() {
		return vq2;
	}

	/**
	 * Freezes the guarded fields by clearing canset. A second call changes nothing, since it only
	 * ever writes false. Being protected, it can be called from subclasses or from classes in this
	 * package, but not from arbitrary outside callers.
	 */
	protected void lock(Context mContext2) {
		canset = false;
	}

	/**
	 * Each guarded setter stores its argument only while canset is true; after lock the call
	 * returns without an error and the old value stays. For example, setAd_icon_volume(5), then
	 * lock, then setAd_icon_volume(9) leaves getAd_icon_volume() returning 5.
	 */
	public void setAd_icon_volume(int ad_icon_volume) {
		if (canset)
			this.ad_icon_volume = ad_icon_volume;
	}

	public void setAd_icon_volume_off(int ad_icon_volume_off) {
		if (canset)
			this.ad_icon_volume_off = ad_icon_volume_off;
	}

	/**
	 * The normal and youku loading-bar IDs are stored separately, so setting one leaves the other
	 * untouched, and each is frozen at whatever it held when lock ran.
	 */
	public void setBar_loading_normal(int bar_loading_normal) {
		if (canset)
			this.bar_loading_normal = bar_loading_normal;
	}

	public void setBar_loading_youku(int bar_loading_youku) {
		if (canset)
			this.bar_loading_youku = bar_loading_youku;
	}

	public void setBtn_ad_audio_vol(int btn_ad_audio_vol) {
		if (canset)
			this.btn_ad_audio_vol = btn_ad_audio_vol;
	}

	public void setBtn_ad_back(int btn_ad_back) {
		if (canset)
			this.btn_ad_back = btn_ad_back;
	}

	public void setBtn_ad_fullscreen(int btn_ad_fullscreen) {
		if (canset)
			this.btn_ad_fullscreen = btn_ad_fullscreen;
	}

	public void setBtn_ad_pause_close(int btn_ad_pause_close) {
		if (canset)
			this.btn_ad_pause_close = btn_ad_pause_close;
	}

	public void setBtn_player_back(int btn_player_back) {
		if (canset)
			this.btn_player_back = btn_player_back;
	}

	public void setBtn_player_back2(int btn_player_back2) {
		if (canset)
			this.btn_player_back2 = btn_player_back2;
	}

	public void setBtn_player_fullscreen(int btn_player_fullscreen) {
		if (canset)
			this.btn_player_fullscreen = btn_player_fullscreen;
	}

	public void setBtn_player_play(int btn_player_play) {
		if (canset)
			this.btn_player_play = btn_player_play;
	}

	public void setBtn_player_replay(int btn_player_replay) {
		if (canset)
			this.btn_player_replay = btn_player_replay;
	}

	public void setIcon_fullscreen(int icon_fullscreen) {
		if (canset)
			this.icon_fullscreen = icon_fullscreen;
	}

	public void setIcon_pause(int icon_pause) {
		if (canset)
			this.icon_pause = icon_pause;
	}

	public void setIcon_pause_noband(int icon_pause_noband) {
		if (canset)
			this.icon_pause_noband = icon_pause_noband;
	}

	public void setIcon_play(int icon_play) {
		if (canset)
			this.icon_play = icon_play;
	}

	public void setIcon_play_noband(int icon_play_noband) {
		if (canset)
			this.icon_play_noband = icon_play_noband;
	}

	public void setIcon_smallscreen(int icon_smallscreen) {
		if (canset)
			this.icon_smallscreen = icon_smallscreen;
	}

	public void setImg_ad_pause(int img_ad_pause) {
		if (canset)
			this.img_ad_pause = img_ad_pause;
	}

	/**
	 * Declared final, so a subclass cannot override this setter to change or skip its canset
	 * check; none of the other setters carries this restriction.
	 */
	public final void setImg_player_headlogo(int img_player_headlogo) {
		if (canset)
			this.img_player_headlogo = img_player_headlogo;
	}

	public void setImg_player_watermaker(int img_player_watermaker) {
		if (canset)
			this.img_player_watermaker = img_player_watermaker;
	}

	public void setLayout_ad(int layout_ad) {
		if (canset)
			this.layout_ad = layout_ad;
	}

	public void setLayout_ad_more(int layout_ad_more) {
		if (canset)
			this.layout_ad_more = layout_ad_more;
	}

	public void setLayout_ad_pause(int layout_ad_pause) {
		if (canset)
			this.layout_ad_pause = layout_ad_pause;
	}

	public void setLayout_ad_pre(int layout_ad_pre) {
		if (canset)
			this.layout_ad_pre = layout_ad_pre;
	}

	public void setLayout_ad_sec(int layout_ad_sec) {
		if (canset)
			this.layout_ad_sec = layout_ad_sec;
	}

	public void setLayout_loading_head(int layout_loading_head) {
		if (canset)
			this.layout_loading_head = layout_loading_head;
	}

	public void setLayout_mid(int layout_mid) {
		this.layout_mid = layout_mid;
	}

	public void setLayout_player(int layout_player) {
		if (canset)
			this.layout_player = layout_player;
	}

	public void setLayout_player_foot(int layout_player_foot) {
		if (canset)
			this.layout_player_foot = layout_player_foot;
	}

	public void setLayout_player_head(int layout_player_head) {
		if (canset)
			this.layout_player_head = layout_player_head;
	}

	public void setLayout_player_loading(int layout_player_loading) {
		if (canset)
			this.layout_player_loading = layout_player_loading;
	}

	public void setLayout_pop_vq(int layout_pop_vq) {
		if (canset)
			this.layout_pop_vq = layout_pop_vq;
	}

	/**
	 * The default blank image ID is guarded like the others, so it must be set before lock, or
	 * getNonedrawable keeps returning 0 from then on.
	 */
	public void setNonedrawable(int nonedrawable) {
		if (canset)
			this.nonedrawable = nonedrawable;
	}

	public void setPlayer_logo_tudou(int player_logo_tudou) {
		if (canset)
			this.player_logo_tudou = player_logo_tudou;
	}

	public void setPlayer_logo_youku(int player_logo_youku) {
		if (canset)
			this.player_logo_youku = player_logo_youku;
	}

	public void setSb_player_progress(int sb_player_progress) {
		if (canset)
			this.sb_player_progress = sb_player_progress;
	}

	public void setTxt_ad_pause_hint(int txt_ad_pause_hint) {
		if (canset)
			this.txt_ad_pause_hint = txt_ad_pause_hint;
	}

	public void setTxt_ad_sec(int txt_ad_sec) {
		if (canset)
			this.txt_ad_sec = txt_ad_sec;
	}

	public void setTxt_player_ctime(int txt_player_ctime) {
		if (canset)
			this.txt_player_ctime = txt_player_ctime;
	}

	public void setTxt_player_title(int txt_player_title) {
		if (canset)
			this.txt_player_title = txt_player_title;
	}

	public void setTxt_player_ttime(int txt_player_ttime) {
		if (canset)
			this.txt_player_ttime = txt_player_ttime;
	}

	public void setTxt_player_vq(int txt_player_vq) {
		if (canset)
			this.txt_player_vq = txt_player_vq;
	}

	public void setVertical_logo(int vertical_logo) {
		if (canset)
			this.vertical_logo = vertical_logo;
	}

	public void setVertical_logo_tudou(int vertical_logo_tudou) {
		if (canset)
			this.vertical_logo_tudou = vertical_logo_tudou;
	}

	/**
	 * Locking freezes vq0, vq1 and vq2 at whatever they held at that moment, so setting only some
	 * of them before lock leaves the rest at 0.
	 */
	public void setVq0(int vq0) {
		if (canset)
			this.vq0 = vq0;
	}

	public void setVq1(int vq1) {
		if (canset)
			this.vq1 = vq1;
	}

	public void setVq2(int vq2) {
		if (canset)
			this.vq2 = vq2;
	}

}
