/*
 * Checks that, after logging in, the outpatient account entry leads through outpatient payment to
 * the registration history screen.
 */
package com.alleno.hmrmyy.fee;

import com.alleno.hmrmyy.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
