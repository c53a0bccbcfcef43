package com.alleno.hmrmyy.fee;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeeBillsTest {

    @Test
    public void outpatientAccountsLeadToTheRegistrationHistory() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).tap("门诊账户");
        assertTrue(host.screen(), host.screen().contains("门诊账务"));
        host.tap("门诊缴费").tap("挂号记录");
        assertTrue(host.screen(), host.screen().startsWith("== FeeRegistrationHistoryActivity"));
    }

    @Test
    public void feeBillGroupedByItemClassOrEmpty() throws Exception {
        // Opened as the visit info screen opens it.
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).open("fee/fee_bill?invoice_no=FP1002");
        String screen = host.screen();
        assertTrue(screen, screen.contains("¥160.5"));
        assertTrue(screen, screen.contains("检验费 | ¥60.0 | 血常规/次 | 15.0 | 1.0 | 15.0 | 肝功能/次 | 45.0 | 1.0 | 45.0"));
        assertTrue(screen, screen.contains("西药费 | ¥20.5 | 甲硝唑片/盒"));
        // A visit with nothing paid has no bill yet.
        host.back().open("fee/fee_bill?invoice_no=FP1001");
        assertTrue(host.screen(), host.screen().contains("暂无数据") && !host.screen().contains("检验费"));
    }

    @Test
    public void dailyBillStepsThroughTheDays() throws Exception {
        // Opened from the inpatient list at its first day.
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).tap("住院清单").tap("2026-12-10");
        assertTrue(host.screen(), host.screen().contains("2026-12-10") && host.screen().contains("普通病房床位费"));
        host.top().findViewById(R.id.iv_right).performClick();
        assertEquals("已经是第一条了", ShadowToast.getTextOfLatestToast());
        host.top().findViewById(R.id.iv_left).performClick();
        host.settle();
        assertTrue(host.screen(), host.screen().contains("2026-12-11") && host.screen().contains("缩宫素注射液 | 3.5 | 2.0 | 7.0"));
        host.top().findViewById(R.id.iv_left).performClick();
        assertEquals("已经是最后一条了", ShadowToast.getTextOfLatestToast());
    }
}
