/*
 * Robolectric tests that drive the report screens through the Host helper, each starting from a
 * fresh logged-in session. They tap menu entries and list rows by their visible text, then check
 * the text dump from Host.screen(); the tests expect it to hold an "== " plus activity-name header
 * and row cells joined by " | ". Calls to back(), recreate() and settle() move through the
 * activity stack between checks, so the steps within a test depend on their order. Some checks go
 * past the text: toasts through ShadowToast, the drawable resource ids of row icons, a row's
 * background colour and the URLs a WebView loaded.
 */
package com.alleno.hmrmyy.report;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The report module's jobs, each from the home menu of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    private static Host loggedIn() throws Exception {
        // Lets pending startup work finish with settle() before logging in with the fixed phone
        // and password that Host provides.
        return Host.start().settle().login(Host.PHONE, Host.PASSWORD);
    }

    private static void assertShows(Host host, String... texts) {
        // Takes one snapshot before the loop and tests every text as a substring of it; the
        // failure message carries the whole snapshot so a missing text can be seen in context.
        String screen = host.screen();
        for (String text : texts) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
    }

    /** The status icon of the lab value row that shows the name, or 0. */
    private static int flagOf(Host host, String name) {
        // Assumes the view showing the name sits directly inside the row that also holds the
        // ivConsult icon; any other nesting makes findViewById miss or the cast fail.
        View row = (View) host.find(name).getParent();
        ImageView icon = (ImageView) row.findViewById(R.id.ivConsult);
        // getCreatedFromResId gives the drawable resource the icon came from, so the result can be
        // compared with R.drawable ids; an icon without a drawable gives 0, the unflagged case.
        return icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void visitRecordsOpenTheVisitsReportsAndALabReportWithItsValuesFlagged() throws Exception {
        Host host = loggedIn();
        host.tap("就诊记录");
        assertShows(host, "== ReportManageActivity", "报告查询", "李娟", "妇科 | 就诊日期：2026-12-11", "妇科 | 就诊日期：2026-11-20");
        host.tap("就诊日期：2026-11-20 10:00:00");
        assertShows(host, "== ReportContentActivity\n妇科", "检验报告", "检查报告", "血常规 | 检验日期：2026-11-20 | 检验单号：E1001");
        // The check tab has nothing of a visit to show.
        host.tap("检查报告");
        assertShows(host, "暂无数据");
        // The lab row must be gone, so switching tabs replaced the list rather than adding the
        // empty message beside it.
        assertFalse(host.screen().contains("血常规"));
        host.tap("检验报告");
        host.tap("血常规");
        assertShows(host, "== ExamineDetailActivity", "项目 | 结果 | 单位 | 参考范围", "白细胞计数 | 11.8 | 10^9/L | 3.5-9.5");
        // A white cell count of 11.8 lies above its 3.5-9.5 range, so the high icon is expected;
        // the haemoglobin row expects the low icon and the platelet row none.
        assertEquals(R.drawable.ic_examine_high, flagOf(host, "白细胞计数"));
        // A flagged row is also expected to have a ColorDrawable background with this exact ARGB
        // value.
        assertEquals(0xFFFDF6F4, ((ColorDrawable) ((View) host.find("白细胞计数").getParent()).getBackground()).getColor());
        assertEquals(R.drawable.ic_examine_low, flagOf(host, "血红蛋白"));
        assertEquals(0, flagOf(host, "血小板计数"));
    }

    @Test
    public void visitInfoLeadsToLabResultsMedicinesAndTheFeeBill() throws Exception {
        Host host = loggedIn();
        host.tap("门诊记录");
        assertShows(host, "== MenzhenRecordActivity", "妇科 | 2026-12-11 09:30:00", "妇科 | 2026-11-20 10:00:00");
        host.tap("2026-11-20 10:00:00");
        assertShows(host, "== MenzhenRecordInfoActivity\n就诊信息");
        host.tap("检验报告");
        assertShows(host, "== ExamineActivity", "血常规 | 检验日期：2026-11-20", "肝功能 | 检验日期：2026-11-21");
        // back() returns to the visit info page so the next entry opens from the same visit.
        host.back();
        host.tap("用药记录");
        assertShows(host, "== MedicineRecordActivity", "1.甲硝唑片 | 规格：0.2g*21片 | 用法：一次0.4g，一日2次 | 方式：口服 | 剂量：1盒", "2.硫酸亚铁片");
        host.back();
        // The visit's bill: what its prescriptions cost, grouped by item class.
        host.tap("费用清单");
        // The total ¥160.5 is the sum of the class totals: lab fees 15.0 + 45.0 = 60.0, plus 20.5
        // for western medicine. Each item row reads name/unit, price, quantity, amount.
        assertShows(host, "== FeeBillActivity", "¥160.5", "检验费 | ¥60.0 | 血常规/次 | 15.0 | 1.0 | 15.0 | 肝功能/次 | 45.0 | 1.0 | 45.0",
                "西药费 | ¥20.5 | 甲硝唑片/盒");
        // A visit with nothing paid has no bill yet.
        host.back().back().tap("2026-12-11 09:30:00").tap("费用清单");
        assertShows(host, "== FeeBillActivity", "暂无数据");
        assertFalse(host.screen().contains("检验费"));
    }

    @Test
    public void checkReportsOfTheChosenPatientOpenTheirDetail() throws Exception {
        Host host = loggedIn();
        host.tap("检查报告");
        assertShows(host, "== CheckActivity", "李娟", "超声科 | 检查日期：2026-11-20 10:30:00 | 检查单号：C1001");
        // Tapping the current patient's name opens the chooser; picking another patient must
        // reload the list for that patient alone.
        host.tap("李娟").tap("王建国");
        assertShows(host, "放射科 | 检查日期：2026-10-15 09:20:00 | 检查单号：C2001");
        assertFalse(host.screen().contains("超声科"));
        host.tap("放射科");
        assertShows(host, "== CheckDetailActivity", "检查详情", "2026-10-15", "医生：李强", "项目：DR", "名称：胸部正位片", "心肺膈未见明显异常");
    }

    @Test
    public void physicalsPerPatientOpenTheDetailTabsAndAnItemsResults() throws Exception {
        Host host = loggedIn();
        host.tap("体检报告");
        assertShows(host, "TJ20260001 | 李娟 | 2026-09-20", "TJ20260002 | 王建国 | 2026-08-12");
        // The 就诊人 label opens the patient chooser here, since this list has no patient name to
        // tap.
        host.tap("就诊人").tap("王建国");
        assertFalse(host.screen().contains("TJ20260001"));
        host.tap("TJ20260002");
        assertShows(host, "== PhysicalDetailActivity", "体检详情", "430102198803154519", "一般检查：未见异常",
                "DW0012", "长沙市第一中学", "TJ20260002", "2026-08-12", "王建国");
        host.tap("体检结果");
        assertShows(host, "未见明显异常。");
        host.tap("医生建议");
        assertShows(host, "保持良好生活习惯，每年体检一次。");
        host.tap("详细数据").tap("一般检查：未见异常");
        assertShows(host, "== ReportDetailActivity", "身高 175cm", "血压 126/80mmHg");
    }

    @Test
    public void reportQueryOpensALabReportOrAPhysicalByItsNumber() throws Exception {
        Host host = loggedIn();
        host.tap("检验报告查询");
        assertShows(host, "检验报告查询", "检验单号", "请输入检验单号");
        // An empty number must keep the query page open and show a toast instead of navigating.
        host.tap("查询");
        assertShows(host, "== ReportQueryActivity");
        assertEquals("单号不能为空", ShadowToast.getTextOfLatestToast());
        host.type("etNumber", "E1002").tap("查询");
        assertShows(host, "== ExamineDetailActivity", "谷草转氨酶 | 168 | U/L | 13-35");
        // 168 against 13-35 is expected to get the danger icon, not the high one, so the flag
        // depends on how far a value lies outside its range and not only on its side.
        assertEquals(R.drawable.ic_examine_danger, flagOf(host, "谷草转氨酶"));
        host.back().back();
        host.tap("体检报告查询");
        host.type("etNumber", "TJ20260001").tap("查询");
        assertShows(host, "== PhysicalDetailActivity", "430102199001011238", "血脂：总胆固醇偏高");
        // A number the hospital does not know: the empty picture, which retries when tapped.
        host.back().type("etNumber", "TJ0").tap("查询");
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // The empty picture and the content are checked through isShown on the top activity,
        // because the empty state leaves no text to find.
        assertTrue(host.top().findViewById(R.id.ivEmpty).isShown());
        assertFalse(host.top().findViewById(R.id.llContent).isShown());
    }

    @Test
    public void doctorsOrdersShowInFourTabs() throws Exception {
        Host host = loggedIn();
        host.tap("医嘱");
        assertShows(host, "== AdviceActivity", "有效", "临时", "长期", "全部", "有 | 2026-12-10 08:00 | 医生:黄丽", "二级护理");
        assertFalse(host.screen().contains("血常规检查"));
        host.tap("临时");
        assertShows(host, "临 | 2026-12-10 09:30 | 医生:黄丽", "血常规检查");
        host.tap("全部");
        assertShows(host, "有 | 2026-12-10", "临 | 2026-12-10", "长 | 2026-12-11 08:00", "缩宫素注射液 10U 肌内注射 qd");
        // The other patients' orders are not the user's.
        assertFalse(host.screen().contains("低脂饮食"));
    }

    @Test
    public void inpatientListLeadsToTheDailyBillAndTheDailyBillPageGetsTheBill() throws Exception {
        Host host = loggedIn();
        host.tap("住院清单");
        assertShows(host, "李娟", "产科一病区", "2026-12-10", "1868.00元", "132.00元", "2026-12-10 | ¥75.0", "2026-12-11 | ¥57.0");
        host.tap("2026-12-11");
        assertShows(host, "== FeeDailyBillActivity", "2026-12-11", "缩宫素注射液 | 3.5 | 2.0 | 7.0");
        // A rotation recreates the page, which still has its bill.
        host.recreate();
        assertShows(host, "== FeeDailyBillActivity", "2026-12-11", "缩宫素注射液 | 3.5 | 2.0 | 7.0");
        // The arrows step through the stay's days and stop at either end.
        host.top().findViewById(R.id.iv_left).performClick();
        // From the later of the two days, the left arrow reports the end of the list. The right
        // arrow steps to the earlier day and then reports the other end.
        assertEquals("已经是最后一条了", ShadowToast.getTextOfLatestToast());
        host.top().findViewById(R.id.iv_right).performClick();
        // settle() lets the earlier day's bill finish loading before the screen is read.
        host.settle();
        assertShows(host, "2026-12-10", "普通病房床位费");
        host.top().findViewById(R.id.iv_right).performClick();
        assertEquals("已经是第一条了", ShadowToast.getTextOfLatestToast());
        host.back();
        // A patient with no hospital stay.
        host.tap("李娟").tap("王小雨");
        assertShows(host, "王小雨", "暂无数据");
        assertFalse(host.screen().contains("产科一病区"));
        host.back().tap("住院日清单");
        WebView web = (WebView) host.top().findViewById(R.id.web_message_detail);
        // The daily bill page is a bundled HTML asset, and nothing is shown until it has loaded.
        assertEquals("file:///android_asset/in_hospital_list.html", shadowOf(web).getLastLoadedUrl());
        // What the browser does once the page is in.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // settle() lets the bill fetch finish, after which the data reaches the page as a new URL
        // load.
        host.settle();
        String call = shadowOf(web).getLastLoadedUrl();
        // The payload goes in as a single javascript: URL that calls onDataReceived with a JSON
        // object, so the last loaded URL holds all of the data.
        assertTrue(call, call.startsWith("javascript:onDataReceived({\"dept_name\":\"产科一病区\""));
        assertTrue(call, call.contains("\"total_cost\":\"132.00\"") && call.contains("缩宫素注射液"));
        try (InputStream page = host.top().getAssets().open("in_hospital_list.html")) {
            // Confirms the asset defines the function that the call names; the \A delimiter makes
            // Scanner return the whole stream as one token.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("function onDataReceived(data)"));
        }
        // 王建国 has no stay: the page keeps what it showed.
        host.tap("就诊人").tap("王建国");
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // An unchanged last URL shows that no new call reached the page for the patient without a
        // stay.
        assertEquals(call, shadowOf(web).getLastLoadedUrl());
    }
}
