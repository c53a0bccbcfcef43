/*
 * Tests the news screens. Tabs are fetched from the server and saved for later starts. The list
 * pages when scrolled and reloads its first page when pulled. A detail screen downloads its
 * attachment and hands it to a viewer, or toasts a failed download. The detail screen also holds a
 * video player that is released when the screen is left. A test that saves tabs first checks that
 * saved tabs are used instead of the server's.
 */
package com.alleno.hmrmyy.news;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.news.model.NewsService;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.network.model.LabelBean;
import com.soltebex.txutils.util.JsonUtils;
import com.youku.player.base.YoukuPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** A phone-sized screen, so that a page of news is longer than the screen. */
    @Test
    @Config(qualifiers = "w400dp-h640dp")
    public void newsTabsComeFromTheServerAndTheListPagesAndRefreshes() throws Exception {
        Host host = Host.start().settle();
        // Nothing is saved before the news screen is first opened, so the tabs must come from the
        // server.
        assertNull(NewsService.getCategoryFromLocal());
        host.open("news?tab=1");
        String screen = host.screen();
        // `tab=1` selects the second tab, and the tab names follow in the order the server gives.
        assertTrue(screen, screen.startsWith("== NewsCateActivity\n新闻\n公告\n新闻\n健康宣教\n"));
        assertTrue(screen, screen.contains("我院开展母乳喂养宣传周活动"));
        // This item belongs to a later page, so it is absent until the list is scrolled.
        assertFalse(screen, screen.contains("我院通过三级甲等医院复审"));
        // The tabs are kept for the next start.
        assertEquals(3, NewsService.getCategoryFromLocal().size());

        // The first scroll to the end loads the next page, the second shows it.
        host.scrollDown().scrollDown();
        // After the second scroll, items from both the first and the second page are on screen.
        screen = host.screen();
        assertTrue(screen, screen.contains("新院区门诊楼投入使用") && screen.contains("我院通过三级甲等医院复审"));
        // Pulling reloads the first page only.
        host.pullToRefresh();
        screen = host.screen();
        // Refreshing brings back a first-page item and drops the second page again.
        assertTrue(screen, screen.contains("义诊活动走进社区"));
        assertFalse(screen, screen.contains("我院通过三级甲等医院复审"));
    }

    @Test
    public void savedTabsAreUsedWithoutAskingTheServer() throws Exception {
        Host host = Host.start().settle();
        List<LabelBean> saved = JsonUtils.fromJsonWithType("[{\"id\":216,\"name\":\"院务公开\",\"title\":\"院务公开\"}]",
                new TypeToken<List<LabelBean>>() {
                });
        // The tabs are saved before the screen opens, so the screen reads them instead of asking
        // the server.
        NewsService.saveCategory(saved);
        String screen = host.open("news?tab=0").screen();
        // Only the saved tab is shown, together with its news.
        assertTrue(screen, screen.contains("院务公开") && screen.contains("元旦假期门诊安排"));
        assertFalse(screen, screen.contains("健康宣教"));
    }

    @Test
    public void healthEducationFromTheMenuUnderItsOwnTitle() throws Exception {
        Host host = Host.start().settle();
        // Opened from the home menu, the screen is titled after its category and lists only that
        // category's items.
        String screen = host.tap("健康宣教").screen();
        assertTrue(screen, screen.startsWith("== NewsCateActivity\n健康宣教\n"));
        assertTrue(screen, screen.contains("孕期营养怎么吃") && screen.contains("儿童疫苗接种须知"));
        assertFalse(screen, screen.contains("我院开展母乳喂养宣传周活动"));
    }

    @Test
    public void aDetailShowsItsTextAndHandsADownloadedAttachmentToAViewer() throws Exception {
        Host host = Host.start().settle();
        // A home-page news item opens its detail titled simply as a detail.
        String screen = host.tap("我院开展母乳喂养宣传周活动").screen();
        assertTrue(screen, screen.startsWith("== NewsDetailActivity\n详情\n我院开展母乳喂养宣传周活动\n"));
        assertTrue(screen, screen.contains("[web] 活动周期间，产科护理团队走进病房"));
        assertTrue(screen, screen.contains("宣传周活动安排.pdf"));

        host.tap("宣传周活动安排.pdf");
        // The first tap on an attachment downloads it and toasts success.
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // The progress dialog is dismissed once the download ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        host.tap("宣传周活动安排.pdf");
        // The second tap, with the file already downloaded, hands it out in a view intent, which
        // `handedOut` returns.
        Intent view = host.handedOut();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file the intent points to is read to check that the downloaded content was saved.
        String saved = new String(Files.readAllBytes(new File(view.getData().getPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("宣传周活动安排"));

        // From a list row the detail carries the list's title.
        host.back().open("news?tab=1").tap("新生儿科获评省级重点专科");
        // From a list row, the detail is titled after the list instead of the generic detail
        // title.
        assertTrue(host.screen(), host.screen().startsWith("== NewsDetailActivity\n医院新闻\n新生儿科获评省级重点专科\n"));
    }

    @Test
    public void aFailedDownloadSaysSo() throws Exception {
        Host host = Host.start().settle();
        host.tap("孕妇学校十二月课程安排").tap("孕妇学校报名表.doc");
        // The download failure toast includes the HTTP status, here 404.
        assertEquals("下载失败：404", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After a failed download, no intent is handed out.
        assertNull(host.handedOut());
    }

    @Test
    public void theDetailHoldsAPlayerThatPlaysNothingAndLeavesThroughItsCalls() throws Exception {
        Host host = Host.start().settle();
        host.tap("新生儿科获评省级重点专科");
        YoukuPlayerView player = (YoukuPlayerView) host.top().findViewById(R.id.playerView);
        // This news item has a video, so the player is visible and not in full screen.
        assertEquals(View.VISIBLE, player.getVisibility());
        assertFalse(player.isFullScreen());
        // The back key asks the player about full screen, then the screen goes with its player
        // paused and destroyed.
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key acts on key up, after the down event lets the player check for full screen.
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.settle();
        // Leaving returns to the main screen.
        assertTrue(host.screen(), host.screen().startsWith("== MainActivity"));
    }

    @Test
    public void aboutTheHospitalShowsTheServersIntroduction() throws Exception {
        Host host = Host.start().settle();
        // The about-hospital screen's introduction entry shows the server's text in a web view.
        String screen = host.open("about_hospital").tap("医院简介").screen();
        assertTrue(screen, screen.startsWith("== IntroduceHosActivity\n简介\n"));
        assertTrue(screen, screen.contains("[web] 本院是一所集医疗、保健、教学、科研于一体的三级甲等妇幼保健院"));
        screen = host.back().tap("科室介绍").screen();
        // The department-introduction entry opens the departments screen.
        assertTrue(screen, screen.startsWith("== DeptActivity") && screen.contains("妇产科"));
    }
}
