/*
 * Robolectric tests of the tools module's guide screens. Two are opened from the tools tab after
 * login, and two are launched straight from an Intent through start(); the screen dump is checked
 * each time.
 */
package com.alleno.hmrmyy.tools;

import android.content.Intent;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.tools.medicineprice.activity.MedicalDetailActivity;
import com.alleno.hmrmyy.tools.medicineprice.model.Medicine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    @Test
    public void mapGuideAndHospitalGuideOpenFromTheToolsTab() throws Exception {
        Host host = Host.start().settle().login(Host.PHONE, Host.PASSWORD).tap("工具").tap("院内导航");
        assertTrue(host.screen(), host.screen().startsWith("== ToolBaiduMapActivity") && host.screen().contains("院区地图"));
        host.back().tap("就医指南");
        String screen = host.screen();
        assertTrue(screen, screen.startsWith("== TxWebViewActivity\n就医指南\n"));
        assertTrue(screen, screen.contains("就医流程 预约挂号 → 按时到院取号"));
    }

    @Test
    public void toolsWrapAndMedicineDetailOpenWhenStarted() throws Exception {
        // nothing in the app starts these two screens
        Host host = Host.start().settle();
        start(new Intent(RuntimeEnvironment.getApplication(), ToolsWrapActivity.class), host);
        assertTrue(host.screen(), host.screen().startsWith("== ToolsWrapActivity\n工具\n智能导诊\n药品价格\n服务价格"));
        host.tap("服务价格");
        assertTrue(host.screen(), host.screen().startsWith("== ServicePriceActivity"));
        // putExtra compiles only if Medicine is Serializable or Parcelable. Its gg value is the
        // text the detail page must show.
        Medicine medicine = new Medicine();
        medicine.setGg("0.25g×24粒");
        start(new Intent(RuntimeEnvironment.getApplication(), MedicalDetailActivity.class).putExtra("medicine", medicine), host);
        assertTrue(host.screen(), host.screen().startsWith("== MedicalDetailActivity") && host.screen().contains("0.25g×24粒"));
    }

    private static void start(Intent intent, Host host) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from the Application
        // context. settle() runs before the screen is read.
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
    }
}
