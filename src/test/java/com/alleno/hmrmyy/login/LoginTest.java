/*
 * Tests login, registration and password recovery by entering values into the login screens and
 * checking the latest toast and the screen left on top. `openLogin` reaches the login screen from
 * the personal tab's header, and `login` fills both fields and taps the button. Registration and
 * recovery first request an SMS code and then submit `SMS_CODE`. Recovery changes the seeded
 * account's password, so the old one is refused afterwards.
 */
package com.alleno.hmrmyy.login;

import com.alleno.hmrmyy.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The code the server stand-in "sends" by SMS (its seed). */
    static final String SMS_CODE = "520131";

    /** The personal tab's header opens the login screen. */
    static Host openLogin() throws Exception {
        // The app starts logged out, so the personal tab shows the login/register entry.
        return Host.start().settle().tap("个人").tap("登录/注册");
    }

    /**
     * `login` returns nothing; callers read the resulting screen or toast through the same host.
     */
    static void login(Host host, String phone, String password) {
        host.type("etUsername", phone).type("etPassword", password).tap("登录");
    }

    @Test
    public void aScreenNeedingLoginSendsToLoginAndTheSeededUserLogsIn() throws Exception {
        // The family-members entry needs a login, so tapping it while logged out must open the
        // login screen instead.
        Host host = Host.start().settle().tap("个人").tap("家庭成员");
        assertTrue(host.screen(), host.screen().startsWith("== LoginActivity"));
        login(host, Host.PHONE, Host.PASSWORD);
        String screen = host.screen();
        // After login the app returns to the main screen, which now shows the account's own name.
        assertTrue(screen, screen.startsWith("== MainActivity") && screen.contains("李娟"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAnEmptyFieldItsTip() throws Exception {
        Host host = openLogin();
        // Both fields are empty, so the phone check fires first; the password check is reached
        // only once a phone is typed.
        host.tap("登录");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        host.type("etUsername", Host.PHONE).tap("登录");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login(host, Host.PHONE, "654321");
        // The wrong password reaches the server, and its message is the one toasted.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen().startsWith("== LoginActivity"));
    }

    @Test
    public void aNewPhoneRegistersWithTheSmsCodeThenLogsIn() throws Exception {
        Host host = openLogin().tap("注册账号");
        // The code request comes before the code is typed; the next test shows that a code entered
        // without a request is refused.
        host.type("etUsername", "13700000001").tap("获取验证码");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        host.type("etCode", SMS_CODE).type("etPassword", "abc123").tap("注册");
        String screen = host.screen();
        // The new phone is carried back to the login screen and prefilled, so only the password
        // has to be typed again.
        assertTrue(screen, screen.startsWith("== LoginActivity") && screen.contains("[请输入手机号: 13700000001]"));
        host.type("etPassword", "abc123").tap("登录");
        assertTrue(host.screen(), host.screen().startsWith("== MainActivity") && host.screen().contains("13700000001"));
    }

    @Test
    public void registeringNeedsTheSentCodeAndANewPhone() throws Exception {
        Host host = openLogin().tap("注册账号");
        // No code has been requested for this phone, so even the seeded code is refused.
        host.type("etUsername", "13700000001").type("etCode", SMS_CODE).type("etPassword", "abc123").tap("注册");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After a request, a code other than the sent one is still refused.
        host.tap("获取验证码").type("etCode", "111111").tap("注册");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Changing only the phone to the seeded account's number turns the failure into the
        // duplicate-user message, and registration stays on its screen.
        host.type("etUsername", Host.PHONE).tap("注册");
        assertEquals("用户已存在", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen().startsWith("== RegisterActivity"));
    }

    @Test
    public void aRecoveredPasswordIsTheOneThatLogsIn() throws Exception {
        // The recovery screen uses the same field ids as registration, so the same `type` calls
        // work there.
        Host host = openLogin().tap("忘记密码？");
        host.type("etUsername", Host.PHONE).tap("获取验证码");
        host.type("etCode", SMS_CODE).type("etPassword", "newpass1").tap("确定");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        login(host, Host.PHONE, Host.PASSWORD);
        // After recovery the old password is refused, which shows the change was stored and not
        // just acknowledged.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        login(host, Host.PHONE, "newpass1");
        assertTrue(host.screen(), host.screen().startsWith("== MainActivity") && host.screen().contains("李娟"));
    }
}
