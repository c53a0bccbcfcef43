/*
 * Tests outpatient bill payment: the current patient's visit list, the prescriptions of a chosen
 * visit, paying them, the paid view of those prescriptions and a second payment of the same bill.
 * A second test switches between patients. Results are checked on the screen text Host builds and,
 * for the unpaid prescriptions, on the server record read through FeeServer.
 */
package com.alleno.hmrmyy.fee;

import android.content.Intent;

import com.alleno.hmrmyy.Host;
import com.pingplusplus.android.Pingpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeeOutpatientPayTest {

    @Test
    public void aVisitsPrescriptionsArePaidAndLeaveTheList() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).tap("门诊缴费");
        String screen = host.screen();
        // The later visit must come before the earlier one in the screen text, so the list runs
        // newest first.
        assertTrue(screen, screen.contains("李娟") && screen.indexOf("2026-12-11") < screen.indexOf("2026-11-20"));

        // Host matches the whole trimmed text of a view, so the row's label and time are part of
        // the text to tap.
        host.tap("就诊日期：2026-12-11 09:30:00");
        screen = host.screen();
        assertTrue(screen, screen.contains("血常规") && screen.contains("甲硝唑片") && screen.contains("32.0"));

        host.tap("去缴费");
        assertTrue(host.screen(), host.screen().contains("门诊待缴支付") && host.screen().contains("¥32.0"));
        // The pay screen's intent is kept so it can be started again once the bill is paid.
        Intent payScreen = host.top().getIntent();
        Pingpp.answerNextPayment("success");
        host.tap("支付宝支付").tap("确认支付");
        screen = host.screen();
        assertTrue(screen, screen.startsWith("== FeePay1DetailActivity"));
        assertTrue(screen, screen.contains("门诊缴费详情") && screen.contains("缴费成功") && screen.contains("门诊西药房"));
        // After paying, the visit's query with is_fee=0 returns an empty prescription list.
        assertEquals(0, FeeServer.get("clinic/recipe?register_id=MZ1001&is_fee=0").getAsJsonObject("data")
                .getAsJsonArray("prescription_responses").size());

        // The paid prescriptions, in view mode: no pay button.
        host.tap("处方明细");
        screen = host.screen();
        assertTrue(screen, screen.contains("门诊处方缴费明细") && screen.contains("血常规") && !screen.contains("去缴费"));

        // The same bill paid again from its old pay screen: the server's refusal is shown.
        RuntimeEnvironment.getApplication().startActivity(new Intent(payScreen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle().tap("支付宝支付").tap("确认支付");
        assertEquals("系统错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherPatientsVisitsOrNone() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).tap("门诊缴费");
        // Tapping the current patient opens the chooser, and the second name picks another
        // patient. The departments on screen follow that pick.
        host.tap("李娟").tap("王小雨");
        assertTrue(host.screen(), host.screen().contains("儿科") && !host.screen().contains("妇科"));
        host.tap("王小雨").tap("王建国");
        // The third patient has no visits. The previous patient's department must be gone, not
        // left over from the last list.
        assertTrue(host.screen(), host.screen().contains("暂无门诊记录"));
        assertFalse(host.screen(), host.screen().contains("儿科"));
    }
}
