/*
 * Tests family members and their cards. It covers the member list and its limit of five, adding
 * and editing members, refused inputs, deleting, and adding and deleting a member's cards.
 * `familyList` and `addMember` chain onto `PersonalTest.loggedIn`. Deletions are also checked
 * against `FamilyDao`, so the local store follows the server.
 */
package com.alleno.hmrmyy.person;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.soltebex.txutils.network.model.FamilyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FamilyCardTest {

    /**
     * Logs in, then opens the member list from the personal tab.
     */
    static Host familyList() throws Exception {
        return PersonalTest.loggedIn().tap("家庭成员");
    }

    static void addMember(Host host, String name, String idCard, String phone) {
        // Adding fills name, ID card and phone and submits with the default relation.
        host.tap("添加就诊人").type("etRealName", name).type("etIdNum", idCard).type("etPhone", phone).tap("添加");
    }

    @Test
    public void theListShowsTheServersMembersSelfFirstAndAtMostFive() throws Exception {
        Host host = familyList();
        String screen = host.screen();
        // The self entry comes first, and its 18-character ID card is masked as the first
        // character, 16 stars and the last character.
        assertTrue(screen, screen.contains("[list]\n  - 李娟 | 本人 | 4****************8\n  - 王建国 | 配偶")
                && screen.contains("王小雨 | 子女") && screen.contains("您还可以添加2个就诊人"));
        addMember(host, "赵敏", "430102199505051233", "13700000002");
        addMember(host, "钱程", "430102198508082014", "13700000003");
        screen = host.screen();
        // After two more, five members fill the list: it says none can be added, and the add entry
        // is hidden.
        assertTrue(screen, screen.contains("钱程") && screen.contains("您还可以添加0个就诊人") && !screen.contains("添加就诊人"));
    }

    @Test
    public void anAddedMemberAppearsAndBadIdCardsOrPhonesAreRefused() throws Exception {
        Host host = familyList().tap("添加就诊人");
        // These two ID cards differ only in their last character; the first is refused and the
        // second accepted.
        host.type("etRealName", "赵敏").type("etIdNum", "430102199505051234").type("etPhone", "13700000002").tap("添加");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // The phone has 10 digits, so it is refused.
        host.type("etIdNum", "430102199505051233").type("etPhone", "1370000000").tap("添加");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The relation is chosen by tapping the current choice and then the new one.
        host.type("etPhone", "13700000002").tap("其他").tap("父母").tap("添加");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen(), host.screen().contains("赵敏 | 父母 | 4****************3"));
    }

    @Test
    public void aModifiedPhoneAndADeletedMemberReachTheListAndTheStore() throws Exception {
        // Saving an edited phone returns to the member list.
        Host host = familyList().tap("王建国").type("etPhone", "13900000009").tap("保存");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen(), host.screen().startsWith("== FamilyListActivity"));
        host.tap("王建国");
        // Reopening the member shows the stored phone.
        assertTrue(host.screen(), host.screen().contains("[手机号: 13900000009]"));
        host.back().tap("李娟").tap("删除");
        // The self entry cannot be deleted.
        assertEquals("不能删除本人", ShadowToast.getTextOfLatestToast());
        // Deleting a member asks for confirmation first.
        host.back().tap("王小雨").tap("删除").tap("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        String screen = host.screen();
        assertTrue(screen, screen.startsWith("== FamilyListActivity") && !screen.contains("王小雨"));
        for (FamilyBean family : FamilyDao.getFamilies()) {
            assertFalse(family.getName().equals("王小雨"));
        }
        // Three seeded members minus the deleted one leaves 2 in the store.
        assertEquals(2, FamilyDao.getFamilies().size());
    }

    @Test
    public void aMembersCardsAreAddedAndDeleted() throws Exception {
        // The card screen shows the chosen member's cards.
        Host host = PersonalTest.loggedIn().tap("就诊卡管理").tap("李娟");
        String screen = host.screen();
        assertTrue(screen, screen.contains("李娟的就诊卡") && screen.contains("卡号：330100198801") && screen.contains("卡号：MZ100001"));
        host.tap("添加").tap("确定");
        // Confirming with an empty card number is refused.
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        // The card type is chosen by tapping the current type and then the new one.
        host.tap("市民卡").tap("住院号").type("etCardNum", "ZY300009").tap("确定");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen(), host.screen().contains("类型：住院号 | 卡号：ZY300009"));
        // A long press on a card offers deletion.
        host.longPress("卡号：MZ100001").tap("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        screen = host.screen();
        // Only the long-pressed card is gone; the other two remain.
        assertTrue(screen, !screen.contains("MZ100001") && screen.contains("ZY300009") && screen.contains("330100198801"));
    }
}
