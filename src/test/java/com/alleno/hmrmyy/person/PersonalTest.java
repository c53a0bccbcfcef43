/*
 * Robolectric tests that walk the personal tab through Host, which starts the app, taps views by
 * their label, types into fields by id and returns the top screen as text whose first line is "==
 * " followed by the activity name. Each test follows a user flow and then checks the screen text,
 * the latest toast, or app state read directly, such as UserSession or an ImageView's drawable.
 * Answer is the callback the tests pass when they call the app's session and info services
 * themselves. Its value is read only after settle().
 */
package com.alleno.hmrmyy.person;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.network.api.InfoService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.TxUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /**
     * Shared start for three tests: it logs in with Host's account, settles, then opens the "个人"
     * tab. The tests chain further taps on the Host it returns.
     */
    static Host loggedIn() throws Exception {
        return Host.start().login(Host.PHONE, Host.PASSWORD).settle().tap("个人");
    }

    @Test
    public void personalInfoShowsTheUserAndLogoutLeavesTheTabLoggedOut() throws Exception {
        Host host = loggedIn().tap("个人信息");
        String screen = host.screen();
        // The ID number is masked: of its 18 characters only the first four and last four show,
        // with ten stars between. That gives 4301, ten stars, then 1238.
        assertTrue(screen, screen.contains("[姓名: 李娟]") && screen.contains("[身份证号: 4301**********1238]")
                && screen.contains("[手机号: 13800000000]"));
        host.tap("退出登录");
        screen = host.screen();
        assertTrue(screen, screen.startsWith("== MainActivity") && screen.contains("登录/注册") && !screen.contains("李娟"));
        // This checks the session itself as well as the screen, so a logout that only hid the
        // user's name would still fail here.
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void completingTheInfoSavesNameAndIdCardAndTheAvatarUploads() throws Exception {
        Host host = Host.start().settle();
        register(host, "13700000005", "abc123");
        host.login("13700000005", "abc123").open("person/complete_info");
        // This ID and the one accepted on the next step differ only in the last character, 4
        // against 3, so the rejection rests on that character alone. The name is typed once and
        // kept for the second submit.
        host.type("etRealName", "周芳").type("etIdNum", "430102199505051234").tap("提交");
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        host.type("etIdNum", "430102199505051233").tap("提交");
        assertTrue(host.screen(), host.screen().startsWith("== MainActivity"));
        host.tap("个人").tap("家庭成员");
        assertTrue(host.screen(), host.screen().contains("周芳 | 本人"));
        host.back().tap("个人信息");
        // The same masking as before, now with the saved number's last four digits, 1233.
        assertTrue(host.screen(), host.screen().contains("[身份证号: 4301**********1233]"));

        host.back().open("person/complete_info").tap("头像");
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.pick(picked);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        Answer<HttpResult<TxUser>> user = new Answer<>();
        UserSession.fetchCurrentUser(user);
        host.settle();
        String avatar = user.value.getData().getAvatar();
        // The stored file name ends in avatar.jpg although the picked file is a PNG. The URL must
        // point at the loopback address, with any port.
        assertTrue(avatar, avatar.matches("http://127.0.0.1:\\d+/uploads/.*avatar.jpg"));
        // The personal tab shows it: the loaded image fades in over the placeholder.
        ImageView shown = (ImageView) host.back().top().findViewById(R.id.ivUserAvatar);
        assertTrue(String.valueOf(shown.getDrawable()), shown.getDrawable() instanceof TransitionDrawable);
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() throws Exception {
        Host host = loggedIn().tap("修改密码");
        host.type("etOld", Host.PASSWORD).type("etNew", "abc1234").type("etConfirm", "abc1235").tap("完成");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // The confirmation now matches, but the old password is wrong. etNew is not retyped and
        // keeps abc1234 from the step before.
        host.type("etOld", "111111").type("etConfirm", "abc1234").tap("完成");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        host.type("etOld", Host.PASSWORD).tap("完成");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen().startsWith("== MainActivity"));
        // The last step logs in with the new password and has no assertion after it. What it
        // proves therefore rests on how Host.login treats a refused password.
        host.login(Host.PHONE, "abc1234");
    }

    @Test
    public void theQrCodeShowsTheUserAndTheServersCode() throws Exception {
        Host host = loggedIn().tap("我的二维码");
        assertTrue(host.screen(), host.screen().contains("李娟") && host.screen().contains("女"));
        // The code is read back from the bitmap that ivCode shows, so the test checks its content
        // and not only that an image exists. The cast expects the view to hold a BitmapDrawable.
        Bitmap code = ((BitmapDrawable) ((ImageView) host.top().findViewById(R.id.ivCode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing turns the ARGB pixels into a luminance source, HybridBinarizer makes it black and
        // white, and QRCodeReader yields the text. decode throws if it finds no code, which fails
        // the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("HMRMYY:P0001", text);
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        // There is no login here: the about page is reached from the personal tab while logged
        // out.
        Host host = Host.start().settle().tap("个人").tap("关于我们");
        assertTrue(host.screen(), host.screen().contains("版本 1.0"));
    }

    /** Registers a phone through the app's session code, with the code the stand-in sends. */
    static void register(Host host, String phone, String password) {
        // Each request is followed by settle() before the next one is made. The Answer callbacks
        // turn an error from either request into a test failure.
        InfoService.loadInfo(phone, new Answer<>());
        host.settle();
        UserSession.register(phone, "520131", password, new Answer<>());
        host.settle();
    }

    /**
     * Callback for calls made straight to the app's services. value stays null until onSuccess
     * stores a result, and a later success overwrites it.
     */
    static class Answer<T> extends ResultCallback<T> {
        T value;

        @Override
        public void onSuccess(T value) {
            this.value = value;
        }

        @Override
        public void onError(TxException e) {
            // An error becomes an AssertionError carrying the exception's detail message. A
            // refused request therefore fails the test instead of passing unnoticed.
            throw new AssertionError(e.getDetailMessage());
        }
    }
}
