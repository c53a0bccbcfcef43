/*
 * Hosts three pages (home, tools, personal) in a ViewPager that is kept in step with a bottom
 * CommonTabLayout. initView builds the fragment list, the tab entries and the adapter, and then
 * setupWindow links the tab bar and the pager in both directions. initData registers for EventBus
 * events, starts the RongIM connection and runs an update check; onDestroy unregisters. A Handler
 * callback drives a message exchange with a service through Messengers. The back key needs a
 * second press within two seconds to exit the app.
 */
package com.alleno.hmrmyy.module.home.activity;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.base.BaseActivity;
import com.alleno.hmrmyy.fee.text.TextHolder;
import com.alleno.hmrmyy.module.home.fragment.HomeFragment1;
import com.alleno.hmrmyy.module.home.fragment.PersonalFragment;
import com.alleno.hmrmyy.module.home.fragment.ToolFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.UpdateManager;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.activity.tab.TabItem;
import com.soltebex.txutils.permission.PermissionHelper;
import com.soltebex.txutils.util.AppManager;

import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页
 */
@Router("main")
public class MainActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.vp_content)
    ViewPager viewPager;

    @BindView(R.id.tab)
    CommonTabLayout tabLayout;

    private Messenger serviceMessenger;

    /**
     * Set as replyTo on each message sent to the service, so replies come back into handleMessage
     * through a Handler bound to the thread that creates the activity.
     */
    private Messenger replyMessenger = new Messenger(new Handler(this));

    /**
     * A second Handler on the same callback, created in initView. handleMessage uses it to post
     * the delayed follow-up, so messages sent through it and through replyMessenger share one
     * switch.
     */
    private Handler handler;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index i of titles, the two icon arrays and fragments describes the same tab, so all four
     * must keep the same order and length, which is three here.
     */
    private String[] titles = {"首页", "工具", "个人"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int[] unselectedIcons = {R.mipmap.index_foot_sy, R.mipmap.index_foot_gj,
            R.mipmap.index_foot_grzx};
    private int[] selectedIcons = {R.mipmap.index_foot_sy_xz, R.mipmap.index_foot_gj_xz,
            R.mipmap.index_foot_grzx_xz};

    /**
     * Set to true once by message 3 after the session reports a login; nothing in this class
     * resets it.
     */
    private boolean loginChecked = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Serves the fragment instances already held in fragments by position, with page titles taken
     * from titles; the count follows the fragment list.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


    @Override
    public void initView() {
        fragments.add(HomeFragment1.newInstance());
        fragments.add(ToolFragment.newInstance());
        fragments.add(PersonalFragment.newInstance());

        // Builds one TabItem per title, taking the selected and unselected icons at the same
        // index; the loop runs over titles.length, so an icon array shorter than titles would
        // throw.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabItem(titles[i], selectedIcons[i], unselectedIcons[i]));
        }
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // A limit of titles.length - 1, which is 2, keeps all three pages alive whichever page is
        // shown.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        // Must run after tabEntities is filled, because it hands that list to the tab bar.
        setupWindow();
        handler = new Handler(this);
    }

    /**
     * Returning false lets the Handler's own handleMessage run after this callback. Message 1
     * schedules message 2 for 1000 ms later. Message 2 sends a what-0 message to the service with
     * replyMessenger attached. Message 3 records the login state.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                handler.sendEmptyMessageDelayed(2, 1000L);
                break;
            case 3:
                if (!loginChecked && UserSession.isLoggedIn()) {
                    loginChecked = true;
                }
                break;

            case 2:
                try {
                    Message msgs = Message.obtain(null, 0);
                    msgs.replyTo = replyMessenger;
                    serviceMessenger.send(msgs);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void initData() {
	 // Paired with the unregister in onDestroy, so pay_complete events reach this activity only
	 // while it exists.
	 EventBus.getDefault().register(this);
        connectRongIM("YOUR_RONG_IM_TOKEN");
        UpdateManager.checkUpdate(this);
    }

    @Override
    public void onBackPressed() {
        // Moves the whole task behind others before the superclass handles the press.
        moveTaskToBack(true);
        super.onBackPressed();
    }

    private void connectRongIM(String connectPhone) {
        // 只在主进程中连接融云
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(getApplicationContext()))) {
            /**
             * 建立与融云服务器的连接
             */
            RongIMClient.connect(connectPhone, new RongIMClient.ConnectCallback() {

                // The connect callbacks only log under the tag rongyunconnect; a token or
                // connection error triggers no retry and no state change.
                @Override
                public void onTokenIncorrect() {
                    Log.d("rongyunconnect", "token 错误");
                }

                @Override
                public void onSuccess(String userId) {
                    Log.d("rongyunconnect", userId + "连接成功");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.d("rongyunconnect", "连接失败");
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
	 EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reacts only to the text "pay_complete", which shows the third page (index 2) on both the
     * pager and the tab bar; other texts are ignored. The null checks cover events that arrive
     * while the views are not bound.
     */
    @Subscribe
    public void onEventMainThread(TextHolder h) {
        switch (h.getText()) {
            case "pay_complete":
                if (viewPager != null && tabLayout != null) {
                    viewPager.setCurrentItem(2);
                    tabLayout.setCurrentTab(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A tab selection moves the pager, and a page change, including a swipe, highlights the
     * matching tab, so each control stays in step with the other.
     */
    private void setupWindow() {
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime = 0;

    /**
     * Consumes back key-down events itself. Example: the hint is shown at 10000 ms. A press at
     * 11500 ms gives a gap of 1500, which is at most 2000, so the app exits. A press at 12500 ms
     * gives 2500, so the hint shows again and the stored time resets.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), R.string.press_again_to_exit, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                AppManager.getInstance().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Passes the results to the shared PermissionHelper; the request code is not passed on and
        // the superclass method is not called.
        PermissionHelper.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }
}
