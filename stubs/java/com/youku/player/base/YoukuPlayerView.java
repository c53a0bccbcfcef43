// Stand-in for the player SDK's YoukuPlayerView, the view a host layout holds: it lays the
// committed YoukuPlayerBaseView over itself with the app's player resources (layout_ad,
// layout_mid, layout_player, layout_pop_vq) and passes the host's calls to it. The engine behind
// it (RemoteInterface) plays nothing.
package com.youku.player.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.alleno.hmrmyy.R;
import com.youku.player.VideoDefinition;

/**
 * The constructor hands the resource table to the base view before calling init, and attaches the
 * activity only when the inflating context is an Activity; a host with another context can call
 * attachActivity later. Every other public method forwards one call to the same base view, which
 * this view creates and holds for its whole life.
 */
public class YoukuPlayerView extends YoukuRelativeLayout {
    private final YoukuPlayerBaseView player = new YoukuPlayerBaseView();

    public YoukuPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player.setResId(resIds());
        player.init(this);
        if (context instanceof Activity) {
            player.attachActivity((Activity) context);
        }
    }

    private static YoukuPlayerResId resIds() {
        YoukuPlayerResId r = new YoukuPlayerResId();
        r.setLayout_ad(R.layout.layout_ad);
        r.setLayout_ad_pre(R.id.layout_ad_pre);
        r.setLayout_ad_pause(R.id.layout_ad_pause);
        r.setLayout_ad_sec(R.id.layout_ad_sec);
        r.setLayout_ad_more(R.id.layout_ad_more);
        r.setBtn_ad_back(R.id.btn_ad_back);
        r.setBtn_ad_audio_vol(R.id.btn_ad_audio_vol);
        r.setBtn_ad_fullscreen(R.id.btn_ad_fullscreen);
        r.setImg_ad_pause(R.id.img_ad_pause);
        r.setTxt_ad_pause_hint(R.id.txt_ad_pause_hint);
        r.setBtn_ad_pause_close(R.id.btn_ad_pause_close);
        r.setTxt_ad_sec(R.id.txt_ad_sec);
        r.setLayout_mid(R.layout.layout_mid);
        r.setLayout_player(R.layout.layout_player);
        r.setLayout_player_head(R.id.layout_player_head);
        r.setLayout_loading_head(R.id.layout_loading_head);
        r.setLayout_player_loading(R.id.layout_player_loading);
        r.setLayout_player_foot(R.id.layout_player_foot);
        r.setBtn_player_back(R.id.btn_player_back);
        r.setBtn_player_back2(R.id.btn_player_back2);
        r.setBtn_player_play(R.id.btn_player_play);
        r.setBtn_player_fullscreen(R.id.btn_player_fullscreen);
        r.setTxt_player_title(R.id.txt_player_title);
        r.setTxt_player_vq(R.id.txt_player_vq);
        r.setBtn_player_replay(R.id.btn_player_replay);
        r.setTxt_player_ctime(R.id.txt_player_ctime);
        r.setTxt_player_ttime(R.id.txt_player_ttime);
        r.setImg_player_headlogo(R.id.img_player_headlogo);
        r.setSb_player_progress(R.id.sb_player_progress);
        r.setImg_player_watermaker(R.id.img_player_watermaker);
        r.setBar_loading_normal(R.id.bar_loading_normal);
        r.setBar_loading_youku(R.id.bar_loading_youku);
        r.setLayout_pop_vq(R.layout.layout_pop_vq);
        r.setVq0(R.id.vq0);
        r.setVq1(R.id.vq1);
        r.setVq2(R.id.vq2);
        r.setNonedrawable(R.drawable.youku_none);
        r.setIcon_fullscreen(R.drawable.youku_icon_fullscreen);
        r.setIcon_smallscreen(R.drawable.youku_icon_smallscreen);
        r.setIcon_play(R.drawable.youku_icon_play);
        r.setIcon_pause(R.drawable.youku_icon_pause);
        r.setIcon_play_noband(R.drawable.youku_icon_play_noband);
        r.setIcon_pause_noband(R.drawable.youku_icon_pause_noband);
        r.setAd_icon_volume(R.drawable.youku_ad_icon_volume);
        r.setAd_icon_volume_off(R.drawable.youku_ad_icon_volume_off);
        r.setPlayer_logo_youku(R.drawable.youku_player_logo_youku);
        r.setPlayer_logo_tudou(R.drawable.youku_player_logo_tudou);
        r.setVertical_logo(R.drawable.youku_vertical_logo);
        r.setVertical_logo_tudou(R.drawable.youku_vertical_logo_tudou);
        return r;
    }

    public void attachActivity(Activity activity) {
        player.attachActivity(activity);
    }

    public void setPreferVideoDefinition(VideoDefinition def) {
        player.setPreferVideoDefinition(def);
    }

    public void setShowBackBtn(boolean show) {
        player.setShowBackBtn(show);
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    public void goSmallScreen() {
        player.goSmallScreen();
    }

    public void onPause() {
        player.onPause();
    }

    public void onResume() {
        player.onResume();
    }

    public void onDestroy() {
        player.onDestroy();
    }
}
