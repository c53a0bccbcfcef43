/*
 * Covers booking end to end through Host: by department, by date and by a doctor's schedule, then
 * the records screen, queue calls, favourite doctors, department pages and search. Schedules are
 * counted from today, so date and dayOfMonth compute the day strings the screen shows and the day
 * numbers to tap. Expected rows are written the way Host renders a list row, with the row's texts
 * joined by " | ". Each test starts a fresh host and logs in first, except where it checks what a
 * guest sees.
 */
package com.alleno.hmrmyy.module.appointment;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.appointment.activity.AppointInfoActivity;
import com.alleno.hmrmyy.appointment.activity.RegisterNumActivity;
import com.soltebex.txutils.network.api.AppointmentApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils_ui.datepicker.biz.calendar.CalendarManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    /** The date that many days from today, "yyyy-MM-dd", as the stand-in's schedules count. */
    private static String date(int days) {
        // Calendar.add rolls over month and year ends, so date(1) on a month's last day gives the
        // first of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    private static String dayOfMonth(int days) {
        // Index 8 onward is the day of a yyyy-MM-dd string, and parsing drops the leading zero.
        // For example, "…-05" gives "5", the form the day labels are tapped by.
        return String.valueOf(Integer.parseInt(date(days).substring(8)));
    }

    private static Host loggedIn() throws Exception {
        return Host.start().settle().login(Host.PHONE, Host.PASSWORD);
    }

    /**
     * On failure the message carries the whole screen text, so it shows what was there in place of
     * the missing text.
     */
    private static void assertShows(Host host, String... texts) {
        String screen = host.screen();
        for (String text : texts) {
            assertTrue(text + " missing on\n" + screen, screen.contains(text));
        }
    }

    @Test
    public void bookByDepartmentHandsTheOrderOfTheChosenPatientToPayment() throws Exception {
        Host host = loggedIn().tap("预约挂号");
        // Host.type does not settle, so settle is called here to let the search act.
        host.type("etSearch", "产科").settle();
        assertShows(host, "== AppointmentActivity", "产科门诊");
        assertFalse(host.screen().contains("儿科门诊"));
        host.tap("产科门诊");
        // Today has no schedule: the list is empty and says so.
        assertShows(host, "== AppointNumActivity", "对不起，暂无号源");
        // Tapping tomorrow's day number loads the rows checked on the next line.
        host.tap(dayOfMonth(1));
        assertShows(host, "普通号 | 普通医师 | 上午 | 剩5 | 10.00元", "张敏 | 产科门诊 | 上午 | 剩1 | 50.00元");
        host.tap("张敏");
        assertShows(host, "== AppointInfoActivity", "专家号预约", "¥50.00", date(1) + " 上午", "李娟", "开始预约");

        host.tap("李娟");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The chooser is a ListView set as the popup's content. Position 1 is the second patient,
        // and no row view is passed, only the position and the id.
        ListView patients = (ListView) popup.getContentView();
        patients.performItemClick(null, 1, 1);
        host.settle();
        assertShows(host, "王建国");

        Activity info = host.top();
        // The booking button stays disabled until the iv_known_state view has been clicked.
        assertFalse(info.findViewById(R.id.tv_appoint).isEnabled());
        info.findViewById(R.id.iv_known_state).performClick();
        host.settle();
        assertTrue(info.findViewById(R.id.tv_appoint).isEnabled());
        host.tap("开始预约");
        assertShows(host, "== FeeAppointmentPayActivity", "产科门诊", "张敏", date(1), "王建国", "¥50.0");

        // The order takes the doctor's last number of the day; another is refused.
        host.tap("支付宝支付").tap("确认支付").back().back().tap(dayOfMonth(1));
        // The doctor's count falls from 1 to 0, while the other row still shows 5.
        assertShows(host, "张敏 | 产科门诊 | 上午 | 剩0 | 50.00元", "普通号 | 普通医师 | 上午 | 剩5 | 10.00元");
        host.tap("张敏");
        host.top().findViewById(R.id.iv_known_state).performClick();
        host.settle().tap("开始预约").tap("支付宝支付").tap("确认支付");
        assertEquals("该时段号源已约满", ShadowToast.getTextOfLatestToast());

        // A price that a float holds just below its exact value is still sent in whole fen.
        assertEquals("915", AppointInfoActivity.yuanToFen("9.15"));
    }

    @Test
    public void todaysNumbersOfADepartmentOpenWithTheirList() throws Exception {
        Host host = loggedIn();
        // Started as a caller would; the department has no numbers today.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), RegisterNumActivity.class)
                .putExtra("dept_code", "0101").putExtra("title", "产科门诊").putExtra("no_type", "1")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertShows(host, "== RegisterNumActivity", "对不起，暂无号源");
    }

    @Test
    public void bookByDateMarksTheBookableDaysAndOpensTheDepartmentsOfThePickedOne() throws Exception {
        Host host = loggedIn().tap("按日期预约");
        assertShows(host, "== AppointWithDateActivity", "按日期预约");
        // Days one to seven ahead must be marked, and today and the eighth day must not be.
        assertTrue(CalendarManager.getInstance().isMarked(date(1)));
        assertTrue(CalendarManager.getInstance().isMarked(date(7)));
        assertFalse(CalendarManager.getInstance().isMarked(date(0)));
        assertFalse(CalendarManager.getInstance().isMarked(date(8)));
        // When tomorrow falls in the next month, the calendar is paged forward first, because the
        // day number is looked up on the shown month.
        if (!date(1).substring(0, 7).equals(date(0).substring(0, 7))) {
            host.tap("›");
        }
        host.tap(dayOfMonth(1));
        assertShows(host, "== AppointmentActivity", "产科门诊", "乳腺科");
        // The picked day reaches the department list as its "date" extra.
        assertEquals(date(1), host.top().getIntent().getStringExtra("date"));
    }

    @Test
    public void aSlotWithNumbersLeftIsBookedOnceAndThenRefused() throws Exception {
        Host host = loggedIn().open("doctor/detail?expert_id=E01").tap("预约挂号");
        // Each row is a date followed by two half-day columns, with a dash filling the column that
        // has no schedule.
        assertShows(host, "== ScheduleActivity", date(1) + " | 上午 | -", date(3) + " | - | 下午");
        host.tap("上午");
        // The first slot has 2 numbers in total and 1 left, so one booking empties it.
        assertShows(host, "== SourceActivity", "时间：08:00-08:30 | 总号：2 / 余号：1");
        host.tap("预约");
        assertShows(host, "确定预约：08:00-08:30 产科门诊的张敏医生吗?");
        host.tap("确定");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        // Opened again, the slot has none left: no tab offers it, and a tap on it asks nothing.
        host.back().tap("上午");
        assertFalse(host.screen().contains("余号："));
        // The tab that lists every slot shows both morning slots, each with 0 left.
        host.tap("所有号源");
        assertShows(host, "时间：08:00-08:30 | 总号：2 / 余号：0", "时间：08:30-09:00 | 总号：2 / 余号：0");
        host.tap("预约");
        // Host.screen adds a dialog section only while a dialog is showing, so its absence means
        // the tap asked for no confirmation.
        assertFalse(host.screen().contains("-- dialog"));

        // The server refuses it as well.
        final String[] refused = new String[1];
        // The array lets the anonymous callback pass the message out, and settle then runs the
        // request until its answer arrives.
        AppointmentApi.appoint("2", "P0001", "08:00", "08:30", new ResultCallback<HttpResult>(false) {
            @Override
            public void onSuccess(HttpResult result) {
            }

            @Override
            public void onError(TxException e) {
                refused[0] = e.getDetailMessage();
            }
        });
        host.settle();
        assertEquals("该时段号源已约满", refused[0]);

        host.open("appointment/record");
        // The booking made above is listed with the unpaid status and its slot's start time.
        assertShows(host, "未挂号 | 就诊科室:产科门诊 | 医生:张敏 | 专病号:专家号 | 就诊人:李娟 | " + date(1) + " 08:00");
    }

    @Test
    public void recordsAreTheUsersAndNeedALogin() throws Exception {
        Host host = Host.start().settle().tap("预约记录");
        // A guest's tap on records lands on the login screen instead.
        assertShows(host, "== LoginActivity");
        // After logging in through the form, the records entry is tapped again from whatever
        // screen Host now has on top.
        host.type("etUsername", Host.PHONE).type("etPassword", Host.PASSWORD).tap("登录").tap("预约记录");
        assertShows(host, "== AppointRecordActivity",
                "挂号成功 | 就诊科室:产科门诊 | 医生:张敏 | 专病号:专家号 | 就诊人:李娟 | 2026-11-20 08:30",
                "已取消 | 就诊科室:儿科门诊 | 专病号:普通号 | 就诊人:王小雨 | 2026-11-08");
    }

    @Test
    public void queueCallsFilterByDepartmentAndMyQueueFollowsThePatient() throws Exception {
        Host host = loggedIn().tap("排队叫号");
        assertShows(host, "== QueueCallActivity", "产科门诊", "儿科门诊", "妇科门诊");
        host.type("etSearch", "儿科").settle();
        // The refresh icon is clicked after the search text is set, and only then is the list
        // checked.
        host.top().findViewById(R.id.iv_refresh).performClick();
        host.settle();
        assertFalse(host.screen().contains("产科门诊"));
        host.tap("儿科门诊");
        // The department's row gives the current number, the next number and the waiting count as
        // three label-value pairs.
        assertShows(host, "儿科门诊 | 当前叫号： | B005 | 下一位： | B006 | 等待人数： | 3");

        host.tap("我的排队");
        assertShows(host, "== MyQueueCallActivity", "李娟", "产科门诊");
        // Picking another patient on the queue screen replaces the shown department with that
        // patient's.
        host.tap("李娟").tap("王小雨");
        assertShows(host, "王小雨", "儿科门诊");
        assertFalse(host.screen().contains("产科门诊"));
    }

    @Test
    public void aFavouriteDoctorStaysInMyDoctorsUntilRemoved() throws Exception {
        // A guest is sent to log in.
        Host host = Host.start().settle().open("doctor/detail?expert_id=E01");
        assertShows(host, "== ExpertDetailActivity", "张敏", "主任医师", "教授", "出诊时间: 周一上午、周三下午",
                "妊娠期高血压综合管理一例", "孕期营养与体重管理");
        // The case and the lecture open their own texts.
        host.tap("妊娠期高血压综合管理一例");
        assertShows(host, "经产科、心内科与新生儿科联合管理");
        host.back().tap("孕期营养与体重管理");
        assertShows(host, "孕中晚期适当增加优质蛋白");
        host.back();
        host.top().findViewById(R.id.cbLove).performClick();
        host.settle();
        // showedToast looks at every toast shown, not only the latest, so a later toast cannot
        // hide this one.
        assertTrue(ShadowToast.showedToast("请先登录"));

        // The detail is opened again after login, so the favourite toggle acts for the logged-in
        // user.
        host.login(Host.PHONE, Host.PASSWORD).open("doctor/detail?expert_id=E01");
        host.top().findViewById(R.id.cbLove).performClick();
        host.settle();
        assertShows(host, "已收藏");
        host.open("doctor/my");
        assertShows(host, "陈静 | 主任医师", "张敏 | 主任医师");
        // The long press climbs to the row holding the name. The confirm button belongs to a
        // dialog, which Host searches before the activity's views.
        host.longPress("张敏").tap("确定");
        assertShows(host, "陈静 | 主任医师");
        assertFalse(host.screen().contains("张敏"));
        host.open("doctor/detail?expert_id=E01");
        // Once removed from my doctors, the detail no longer shows the favourite mark.
        assertFalse(host.screen().contains("已收藏"));
    }

    @Test
    public void departmentsLeadToTheirIntroductionBookingAndPage() throws Exception {
        Host host = loggedIn().open("dept");
        assertShows(host, "== DeptActivity", "妇产科", "儿科", "其他专科");
        host.tap("妇产科").tap("产科门诊");
        // Host renders a WebView as "[web] " followed by its text with tags stripped and
        // whitespace collapsed, so page content is matched as plain text.
        assertShows(host, "== DeptListDetailActivity", "[web] 产科门诊承担孕期检查");
        host.tap("预约挂号");
        assertShows(host, "== AppointNumActivity", "产科门诊");

        // Two backs return to the department screen, whose list tab is opened next.
        host.back().back().tap("科室列表").tap("新生儿科");
        assertShows(host, "== DeptDetailActivity", "新生儿科为省级临床重点专科。");
        host.back().tap("产科门诊");
        assertShows(host, "张敏 | 主任医师", "刘洋 | 副主任医师", "产科门诊开设助产士门诊", "孕妇学校课程预约", "高危妊娠一体化管理");
        host.tap("科室医生");
        assertShows(host, "== ExpertListActivity", "张敏", "刘洋");
        host.back().tap("特色医疗");
        assertShows(host, "== DeptNewsActivity", "高危妊娠一体化管理");
        // Tapping the introduction line opens the full introduction.
        host.back().tap("产科门诊承担孕期检查、高危妊娠管理与产后复查。");
        assertShows(host, "== DeptIntroActivity", "开设助产士门诊与孕妇学校");
    }

    @Test
    public void searchFindsDepartmentsAndDoctors() throws Exception {
        Host host = loggedIn().tap("搜索");
        host.type("etSearch", "儿科").settle();
        // The entry is tapped by its whole label, which ends in a full-width colon.
        host.tap("搜索科室：");
        assertShows(host, "== DeptSearchActivity", "本部", "儿科门诊");
        host.tap("儿科门诊");
        assertShows(host, "== DeptDetailActivity", "陈静 | 主任医师");
        host.back().back().tap("搜索医生：");
        assertShows(host, "== ExpertSearchActivity", "陈静");
        host.tap("陈静");
        assertShows(host, "== ExpertDetailActivity", "擅长儿童哮喘与反复呼吸道感染的诊治。");

        // A term with no matching department is searched, and the label seen with the earlier
        // results must now be absent.
        host.back().back().type("etSearch", "骨科").settle();
        host.tap("搜索科室：");
        assertFalse(host.screen().contains("本部"));
    }
}
