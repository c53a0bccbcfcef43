/*
 * Drives the appointment payment screen end to end through Host. Each test starts the app against
 * the test server, logs in the seeded user and opens the route that payRoute builds. It then taps
 * payment channels and reads the screen text, the toasts and the server's order records through
 * FeeServer. In every confirm here that has no answerNextPayment before it, the payment comes back
 * cancelled and leaves an unpaid order behind. The tests check the title for each order type, the
 * channel check for an app that must be installed, the detail and history screens after paying,
 * and the order-state screen.
 */
package com.alleno.hmrmyy.fee;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.model.OrderData;
import com.google.gson.JsonObject;
import com.pingplusplus.android.Pingpp;
import com.soltebex.txutils.util.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeeAppointmentPayTest {

    /** The route the appointment screen opens on submit, with the order it builds. */
    static String payRoute(String type) {
        // Builds the order as the appointment screen would and puts its JSON unescaped into the
        // query. Cost is in fen, so 2000 shows as ¥20.0 on the pay screen and ¥20.00 on the
        // detail.
        OrderData order = new OrderData();
        order.setType(type);
        order.setAppointment_time("2026-12-20");
        order.setDept_code("D01");
        order.setDept_name("妇科");
        order.setDoctor_code("E01");
        order.setDoctor_name("张敏");
        order.setSchedule_id("3");
        order.setRegister_level_name("专家");
        order.setMedicare_type("0");
        order.setId_type("01");
        order.setNoon_code("1");
        order.setOper_code("vendor_app");
        order.setCost("2000");
        order.setPatient_name("李娟");
        order.setPatient_code("P0001");
        order.setId_card("430102199001011238");
        // The type passed in picks the title: "1" gives the appointment pay title and "0" the
        // registration one, as the two tests below assert.
        return "fee/Fee_pay_appointment?pay_data=" + JsonUtils.toJson(order) + "&title=预约挂号&mCard_no=M20260001";
    }

    @Test
    public void unpaidLeavesTheOrderOpenPaidReachesTheDetail() throws Exception {
        // settle before login lets the launcher's first requests finish, so login's settle waits
        // only for its own answer.
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).open(payRoute("1"));
        String screen = host.screen();
        assertTrue(screen, screen.contains("预约支付") && screen.contains("妇科") && screen.contains("¥20.0"));

        // Each tap settles, so the channel choice is applied before confirm is pressed.
        host.tap("支付宝支付").tap("确认支付");
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen(), host.screen().startsWith("== FeeAppointmentPayActivity"));
        // The cancelled attempt still leaves its order on the server, with reg_state 1 and
        // pay_state 0, so it stays open.
        JsonObject order = FeeServer.get("register_status/4").getAsJsonObject("data");
        assertEquals(1, order.get("reg_state").getAsInt());
        assertEquals(0, order.get("pay_state").getAsInt());

        Pingpp.answerNextPayment("success");
        // The retry is read back under id 5 below, so this confirm makes a new order instead of
        // paying order 4.
        host.tap("确认支付");
        screen = host.screen();
        assertTrue(screen, screen.startsWith("== FeePay0DetailActivity"));
        assertTrue(screen, screen.contains("预约挂号详情") && screen.contains("挂号成功") && screen.contains("¥20.00"));
        assertTrue(screen, screen.contains("M20260001"));
        assertEquals(2, FeeServer.get("register_status/5").getAsJsonObject("data").get("reg_state").getAsInt());

        // Back from the detail opens the payment records of the patient, the new order first.
        host.back();
        screen = host.screen();
        // Going back does not simply return to the pay screen. It lands on the records of the
        // order's patient.
        assertTrue(screen, screen.startsWith("== FeePayHistoryActivity") && screen.contains("李娟"));
        assertTrue(screen, screen.indexOf("缴费成功") < screen.indexOf("未缴费"));
    }

    @Test
    public void registrationTitleAndWeChatNeedsItsApp() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).open(payRoute("0"));
        assertTrue(host.screen(), host.screen().contains("挂号支付") && host.screen().contains("就诊科室:"));
        // No channel chosen: the button is off; WeChat is refused without its app, so no order is made.
        assertFalse(host.find("确认支付").isEnabled());
        host.tap("微信支付").tap("确认支付");
        assertEquals("未安装微信，请安装后使用微信支付！", ShadowToast.getTextOfLatestToast());
        // No order 4 exists yet, so the lookup has no data object and its code is read from the
        // top level instead.
        assertEquals(30300, FeeServer.get("register_status/4").get("code").getAsInt());
        // With WeChat installed the order is made and handed to payment.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package with that name in the shadow package manager is enough for the
        // same confirm to go through.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        host.tap("确认支付");
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        // The order now carries the channel that was tapped, even though the payment itself was
        // cancelled.
        assertEquals("wx", FeeServer.get("register_status/4").getAsJsonObject("data").get("pay_channel").getAsString());
    }

    @Test
    public void theOrderStateLeadsHomeWhileThePaymentIsOpen() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).open(payRoute("1"));
        host.tap("支付宝支付").tap("确认支付");
        // The state screen of that unpaid order, as a paid answer opens it.
        Activity state = host.open("fee/fee_complete_state?id=4&type=appointment&mCard_no=M20260001").top();
        host.tap("返回首页");
        assertTrue(host.screen(), host.screen().startsWith("== MainActivity"));
        // Its jump stops its 20 second timer, which would open the order later.
        state.findViewById(R.id.bt_jump).performClick();
        // settle runs the looper on, so anything the click posted happens before the test ends.
        host.settle();
    }
}
