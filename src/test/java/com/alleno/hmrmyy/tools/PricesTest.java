/*
 * Robolectric tests of the medicine and service price lookups. Each types a query, taps "查询" and
 * reads the dump of the result screen, where list rows are "- " lines and a row's cells are joined
 * by " | ". The tests then open one row's detail.
 */
package com.alleno.hmrmyy.tools;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PricesTest {

    @Test
    public void medicineByNameThenOneMedicinesPrice() throws Exception {
        Host host = Host.start().settle().tap("工具").tap("药品价格");
        host.type("medicine_name", "阿莫西林").tap("查询");
        String screen = host.screen();
        assertTrue(screen, screen.startsWith("== MedicalListActivity\n"));
        // The two results must appear on adjacent lines in this order, so the check covers their
        // order too.
        assertTrue(screen, screen.contains("- 阿莫西林胶囊\n  - 阿莫西林克拉维酸钾片\n"));
        host.tap("阿莫西林胶囊");
        screen = host.screen();
        assertTrue(screen, screen.startsWith("== MedicalDetailSimpleActivity\n"));
        assertTrue(screen, screen.contains("阿莫西林胶囊\n类    别：\n西药\n单    位：\n盒\n价    格：\n12.50元"));
    }

    @Test
    public void emptyOrUnknownMedicineNames() throws Exception {
        Host host = Host.start().settle().open("medical/price");
        // the keyboard's search key refuses an empty name on the spot
        ((EditText) host.top().findViewById(R.id.medicine_name)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        // Only that some toast appeared is checked, not its text.
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(host.screen(), host.screen().startsWith("== MedicalPriceActivity"));
        // the button sends it; the server refuses it
        host.tap("查询");
        assertEquals("数据不全", ShadowToast.getTextOfLatestToast());
        // The button opens the result screen even though the server refuses the empty name; that
        // screen shows "加载失败".
        assertTrue(host.screen(), host.screen().contains("加载失败"));
        // back() returns to the search page. A name with no matches gives "暂无数据" rather than a
        // failure.
        host.back().type("medicine_name", "青霉素").tap("查询");
        assertTrue(host.screen(), host.screen().contains("暂无数据"));
    }

    @Test
    public void servicesOfAChosenTypeThenOneRowsDetail() throws Exception {
        Host host = Host.start().settle().tap("工具").tap("服务价格");
        assertTrue(host.screen(), host.screen().contains("综合医疗服务类"));
        // Tapping "×" closes the price notice, so its text "价格仅供参考" leaves the dump.
        host.tap("×");
        assertTrue(host.screen(), !host.screen().contains("价格仅供参考"));
        // The type picker opens on a tap of the current type, and another type is chosen before
        // the search.
        host.tap("综合医疗服务类").tap("医技诊疗类").tap("查询");
        // the type has a second id: its items are listed too
        String screen = host.screen();
        assertTrue(screen, screen.startsWith("== ServicePriceResultActivity\n查询结果"));
        assertTrue(screen, screen.contains("- 数字化摄影（DR） | 价格(元):60.00\n  - 彩色多普勒超声常规检查 | 价格(元):80.00\n  - 血常规检查 | 价格(元):20.00\n"));
        // A name filter narrows that type's items: 超声 keeps 彩色多普勒超声常规检查 and drops 血常规检查.
        host.back().type("service_name", "超声").tap("查询");
        screen = host.screen();
        assertTrue(screen, screen.contains("彩色多普勒超声常规检查") && !screen.contains("血常规检查"));
        host.tap("彩色多普勒超声常规检查");
        screen = host.screen();
        assertTrue(screen, screen.startsWith("== ServicePriceDetailActivity\n详细信息"));
        assertTrue(screen, screen.contains("- 医疗服务编号 | 220201001\n  - 项目名称 | 彩色多普勒超声常规检查\n  - 计价单位 | 部位\n  - 价格(元) | 80.00\n  - 项目内涵 | 含图文报告\n"));
    }
}
