/*
 * Tests the payment-record and registration-record screens. It first opens the records through a
 * route with query parameters, the way a payment detail's back action does. It then follows each
 * tab's rows into their detail screens and returns with `back`. The registration test walks the
 * status tabs and a member switch. All checks read the rendered screen text.
 */
package com.alleno.hmrmyy.fee;

import com.alleno.hmrmyy.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeeRecordsTest {

    @Test
    public void paymentRecordsInThreeTabsOpenTheirDetails() throws Exception {
        // Opened as the back of a payment detail opens it.
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD)
                .open("fee/fee_pay_record?jump_pos=1&type=pay_complete&patient=李娟");
        // `jump_pos=1` and `type=pay_complete` open the records with the outpatient-prescription
        // tab showing, as the amounts checked here belong to that tab.
        String screen = host.screen();
        assertTrue(screen, screen.contains("缴费记录") && screen.contains("¥160.50") && screen.contains("缴费成功"));
        // Rows are opened by their time text, which the test treats as unique within the tab.
        host.tap("2026-11-20 10:00:00");
        screen = host.screen();
        assertTrue(screen, screen.contains("处方缴费详情") && screen.contains("SJ202611201") && screen.contains("门诊西药房"));

        // Each `back` returns to the records screen, so the next tab tap happens on it.
        host.back().tap("住院押金").tap("2026-12-10 08:30:00");
        screen = host.screen();
        assertTrue(screen, screen.contains("住院缴费详情") && screen.contains("缴费成功") && screen.contains("ZY1001"));

        host.back().tap("挂号缴费").tap("2026-11-28 00:00:00");
        screen = host.screen();
        // A cancelled registration shows both its cancelled status and its refund result on one
        // detail.
        assertTrue(screen, screen.contains("挂号缴费详情") && screen.contains("已取消") && screen.contains("退款成功"));

        // Leaving the records after a payment shows the personal tab of the main screen.
        host.back().back();
        // Because the records were opened as a completion of payment, two backs land on the main
        // screen's personal tab rather than wherever the user started.
        assertTrue(host.screen(), host.screen().startsWith("== MainActivity") && host.screen().contains("就诊卡号"));
    }

    @Test
    public void registrationRecordsPerStatus() throws Exception {
        // The registration records open on the first status tab, which lists the successful
        // registration.
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).tap("挂号记录");
        String screen = host.screen();
        assertTrue(screen, screen.contains("2026-12-18 00:00:00") && screen.contains("挂号成功"));
        // Each status tab shows only the registrations in that state, so each tap expects one
        // matching time.
        host.tap("已就诊");
        assertTrue(host.screen(), host.screen().contains("2026-11-20 00:00:00"));
        host.tap("已退号");
        assertTrue(host.screen(), host.screen().contains("2026-11-28 00:00:00"));

        host.tap("已缴费").tap("2026-12-18 00:00:00");
        screen = host.screen();
        assertTrue(screen, screen.contains("预约挂号详情") && screen.contains("挂号成功") && screen.contains("SJ202612103"));

        // Another member has no registrations.
        host.back().tap("李娟").tap("王小雨");
        // The empty-state text, together with the absence of the earlier member's time, shows that
        // the list was replaced for the new member.
        assertTrue(host.screen(), host.screen().contains("暂无数据") && !host.screen().contains("2026-12-18"));
    }
}
