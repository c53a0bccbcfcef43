/*
 * Robolectric tests of the triage body map. A touch on fl_body picks a region, which opens that
 * region's symptoms, and a symptom opens its possible diseases. The gender switch and the "转身"
 * button change which map the same touch point falls on.
 */
package com.alleno.hmrmyy.tools;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TriageTest {

    @Test
    public void headRegionGivesItsMenuThenSymptomsThenDiseases() throws Exception {
        Host host = Host.start().settle().tap("工具").tap("智能导诊");
        assertTrue(host.screen(), host.screen().startsWith("== TriageActivity\n智能导诊"));
        // Points are written over a 90 by 180 grid, here 45.5/90 across and 17.5/180 down, near
        // the top of the centre line where the head is. The head first offers a menu of its parts.
        host.touch("fl_body", 45.5f / 90, 17.5f / 180);
        host.tap("眼");
        String screen = host.screen();
        assertTrue(screen, screen.startsWith("== SymptomActivity") && screen.contains("眼睛发红") && screen.contains("视力模糊"));
        host.tap("眼睛发红");
        screen = host.screen();
        assertTrue(screen, screen.startsWith("== SymptomDetailActivity\n可能的疾病"));
        assertTrue(screen, screen.contains("结膜炎 | 眼 | 简介：结膜充血、分泌物增多，常有异物感。 | 眼科"));
        assertTrue(screen, screen.contains("干眼症") && !screen.contains("近视"));
    }

    @Test
    public void genderSwitchAndTurnChangeTheMapAndTheSymptoms() throws Exception {
        Host host = Host.start().settle().open("triage");
        // the map's black background lets a touch through: nothing opens
        host.touch("fl_body", 5.5f / 90, 170.5f / 180);
        assertTrue(host.screen(), host.screen().startsWith("== TriageActivity"));
        // performClick runs the switch's listener directly. settle() follows before the point
        // 45.5/90, 107.5/180 is touched.
        host.top().findViewById(R.id.iv_gender).performClick();
        host.settle();
        host.touch("fl_body", 45.5f / 90, 107.5f / 180);
        String screen = host.screen();
        assertTrue(screen, screen.startsWith("== SymptomActivity") && screen.contains("月经不调") && screen.contains("白带异常"));
        // After "转身", the point 32.5/90, 80.5/180 gives 腰痛 on the turned map. "转身" is tapped again
        // before the gender is switched back.
        host.back().tap("转身");
        host.touch("fl_body", 32.5f / 90, 80.5f / 180);
        assertTrue(host.screen(), host.screen().contains("腰痛"));
        // male symptoms are not offered to a woman
        host.back().tap("转身");
        // A second click switches the gender back, so the point that gave 月经不调 now gives 尿频.
        host.top().findViewById(R.id.iv_gender).performClick();
        host.settle();
        host.touch("fl_body", 45.5f / 90, 107.5f / 180);
        assertTrue(host.screen(), host.screen().contains("尿频") && !host.screen().contains("月经不调"));
    }
}
