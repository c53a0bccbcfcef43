/*
 * Tests the inpatient deposit flow reached from the home screen. It covers the balance shown for
 * the current patient, the amount field's two-decimal limit, and a successful top-up that raises
 * the server's balance. It also covers three refusals: no amount, a patient without a stay, and a
 * stay the server no longer holds.
 */
package com.alleno.hmrmyy.fee;

import android.widget.EditText;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;
import com.pingplusplus.android.Pingpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeeDepositTest {

    @Test
    public void topUpRaisesTheBalance() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).tap("住院押金");
        String screen = host.screen();
        // The opening balance of 1868.00 is what the top-up below is added to.
        assertTrue(screen, screen.contains("李娟") && screen.contains("产科") && screen.contains("1868.00元"));

        host.type("et_charge", "500.55");
        // A third decimal typed after two is refused.
        EditText amount = (EditText) host.top().findViewById(R.id.et_charge);
        amount.append("9");
        assertEquals("500.55", amount.getText().toString());

        host.tap("去缴费");
        assertTrue(host.screen(), host.screen().contains("住院押金支付") && host.screen().contains("¥500.55"));
        Pingpp.answerNextPayment("success");
        host.tap("支付宝支付").tap("确认支付");
        screen = host.screen();
        assertTrue(screen, screen.startsWith("== FeePay2DetailActivity"));
        // 1868.00 + 500.55 = 2368.55. The detail screen shows this value, and the server stores it
        // as the same string.
        assertTrue(screen, screen.contains("住院押金缴费详情") && screen.contains("缴费成功") && screen.contains("2368.55元"));
        assertEquals("2368.55", FeeServer.get("in_hospital/balance?id_card=430102199001011238")
                .getAsJsonObject("data").get("inbalance").getAsString());
    }

    @Test
    public void noAmountOrNoStay() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).tap("住院押金");
        host.tap("去缴费");
        assertEquals("请输入缴费金额", ShadowToast.getTextOfLatestToast());
        // 王建国 has no stay in hospital.
        host.tap("李娟").tap("王建国");
        assertTrue(host.screen(), host.screen().contains("暂无住院信息") && !host.screen().contains("产科"));
        // Paying for a stay the hospital no longer has: its answer is shown.
        host.open("fee/payonline?pay_data={\"id_card\":\"430102198803154519\",\"inpatient_code\":\"1\",\"cost\":\"10000\"}"
                + "&title=住院押金&dept_name=产科");
        // The same text has already appeared on screen, so the toast record is cleared first. The
        // assertion below can then only see the payment's answer.
        ShadowToast.reset();
        host.tap("支付宝支付").tap("确认支付");
        assertEquals("暂无住院信息", ShadowToast.getTextOfLatestToast());
    }
}
