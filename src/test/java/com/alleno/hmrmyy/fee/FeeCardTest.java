/*
 * Checks the card screens after logging in. The patient's card number leads to an electronic visit
 * card whose patient can be switched. A newly added member without a card shows no number, and the
 * family-member entry hides the patient switch.
 */
package com.alleno.hmrmyy.fee;

import com.alleno.hmrmyy.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeeCardTest {

    @Test
    public void cardNumberThenTheEVisitCardWithPatientSwitch() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).tap("个人").tap("就诊卡号");
        String screen = host.screen();
        assertTrue(screen, screen.startsWith("== MCARDCodeActivity") && screen.contains("李娟") && screen.contains("M20260001"));

        host.tap("点击查看门诊电子凭证");
        screen = host.screen();
        assertTrue(screen, screen.contains("门诊电子凭证") && screen.contains("M20260001") && screen.contains("就诊人"));
        // Tapping the current patient's name opens the patient choice, and tapping another patient
        // loads that patient's card number.
        host.tap("李娟").tap("王建国");
        screen = host.screen();
        assertTrue(screen, screen.contains("王建国") && screen.contains("M20260002"));
    }

    @Test
    public void aMemberWithoutACardShowsNoCode() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).tap("个人").tap("家庭成员").tap("添加就诊人");
        // Adds a new family member through the form before the card screen is opened for them.
        host.type("etRealName", "赵敏").type("etIdNum", "430102199505051233").type("etPhone", "13700000002").tap("添加");
        host.open("card/e_visit?mCard_no=M20260001&name=李娟").tap("李娟").tap("赵敏");
        String screen = host.screen();
        // Besides not showing the original card number, the screen must not print the text "null"
        // in place of a missing one.
        assertTrue(screen, screen.contains("赵敏") && !screen.contains("M20260001") && !screen.contains("null"));
    }

    @Test
    public void aFamilyMembersCardHasNoPatientSwitch() throws Exception {
        // Opened as the family member screen opens it.
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD)
                .open("card/e_visit?mCard_no=M20260003&name=王小雨&from=family");
        String screen = host.screen();
        assertTrue(screen, screen.contains("M20260003") && !screen.contains("就诊人"));
    }
}
