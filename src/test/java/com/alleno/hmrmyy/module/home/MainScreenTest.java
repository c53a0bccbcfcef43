/*
 * Tests the main screen: its tabs, its menu entries, the news shown on the home page and the
 * double back press that exits. The exit test dispatches back-key events straight to the top
 * activity and checks, through the process shadow, whether the process was killed.
 */
package com.alleno.hmrmyy.module.home;

import android.os.Process;
import android.view.KeyEvent;

import com.alleno.hmrmyy.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startShowsTabsMenuAndTheServersNews() throws Exception {
        // `settle` lets the home page's news request finish before the screen is read.
        Host host = Host.start().settle();
        String screen = host.screen();
        assertTrue(screen, screen.startsWith("== MainActivity"));
        assertTrue(screen, screen.contains("首页") && screen.contains("工具") && screen.contains("个人"));
        assertTrue(screen, screen.contains("预约挂号") && screen.contains("医院介绍"));
        // The stand-in has seven news items of the category; the home list shows the first five.
        assertTrue(screen, screen.contains("我院开展母乳喂养宣传周活动"));
        assertTrue(screen, screen.contains("冬季儿童呼吸道疾病防护提示"));
        assertFalse(screen, screen.contains("我院举办危重孕产妇救治演练"));
    }

    @Test
    public void aMenuEntryOpensItsRoute() throws Exception {
        Host host = Host.start().settle();
        String screen = host.tap("医院介绍").screen();
        // The entry opens its own screen, whose title and options come first in the screen text.
        assertTrue(screen, screen.startsWith("== AboutHospitalActivity\n医院介绍\n医院简介\n科室介绍"));
        screen = host.back().tap("更多").screen();
        // The more entry opens the news screen with its news tab first.
        assertTrue(screen, screen.startsWith("== NewsCateActivity\n新闻\n"));
    }

    @Test
    public void tappingATabSwitchesThePage() throws Exception {
        Host host = Host.start().settle();
        host.tap("工具");
        assertTrue(host.screen(), host.screen().contains("药品价格"));
        host.tap("个人");
        assertTrue(host.screen(), host.screen().contains("登录"));
    }

    @Test
    public void backOnceShowsTheToastTwiceWithinTwoSecondsExits() throws Exception {
        Host host = Host.start().settle();
        pressBack(host);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first press only toasts; the process is still alive.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // MainActivity times the presses with the wall clock.
        Thread.sleep(2100);
        // More than two seconds have passed since the first press, so this press counts as a first
        // press again and does not exit.
        pressBack(host);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        pressBack(host);
        // This press follows the previous one within two seconds, so the app kills its process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private static void pressBack(Host host) {
        // Only the key-down event is sent; that is enough to trigger the exit logic.
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
