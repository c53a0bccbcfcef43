package com.alleno.hmrmyy.fee;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;
import com.soltebex.txutils.util.SpUtils;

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
        assertTrue(screen, screen.contains("¥160.0"));
        assertTrue(screen, screen.contains("检查费 | ¥140.0 | B超检查/次 | 80.0 | 1.0 | 80.0 | 彩色多普勒/次"));
        assertTrue(screen, screen.contains("挂号费 | ¥20.0 | 专家挂号/次"));
        host.back().open("fee/fee_bill?invoice_no=FP9999");
        assertTrue(host.screen(), host.screen().contains("暂无数据") && !host.screen().contains("检查费"));
    }

    @Test
    public void dailyBillStepsThroughTheDays() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD);
        // The inpatient list keeps the bills under "bill_json" and opens the chosen day.
        SpUtils.put(host.top(), "bill_json", "{\"dept_name\":\"产科\",\"bills\":["
                + "{\"date\":\"2026-12-02\",\"total\":80.0,\"bill_with_classes\":[{\"item_class\":\"床位费\",\"total_cost\":80.0,"
                + "\"bill_responses\":[{\"name\":\"普通床位\",\"amount\":1,\"unit_price\":80.0,\"total_cost\":80.0}]}]},"
                + "{\"date\":\"2026-12-03\",\"total\":25.5,\"bill_with_classes\":[{\"item_class\":\"西药费\",\"total_cost\":25.5,"
                + "\"bill_responses\":[{\"name\":\"缩宫素\",\"amount\":3,\"unit_price\":8.5,\"total_cost\":25.5}]}]}]}");
        host.open("fee/fee_dailt_bill?position=0&json=bill_json");
        assertTrue(host.screen(), host.screen().contains("2026-12-02") && host.screen().contains("普通床位"));
        host.top().findViewById(R.id.iv_right).performClick();
        assertEquals("已经是第一条了", ShadowToast.getTextOfLatestToast());
        host.top().findViewById(R.id.iv_left).performClick();
        host.settle();
        assertTrue(host.screen(), host.screen().contains("2026-12-03") && host.screen().contains("缩宫素 | 8.5 | 3.0 | 25.5"));
        host.top().findViewById(R.id.iv_left).performClick();
        assertEquals("已经是最后一条了", ShadowToast.getTextOfLatestToast());
    }
}
