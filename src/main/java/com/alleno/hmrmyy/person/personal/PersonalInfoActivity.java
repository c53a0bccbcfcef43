/*
 * Profile screen at route person/info that shows the logged-in session user's name, phone and
 * masked ID number. initView caches the name and medical card number that the e-card row later
 * puts into a route URL. The add button logs the user out, posts a Toggle event and closes the
 * screen.
 */
package com.alleno.hmrmyy.person.personal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.alleno.hmrmyy.person.PersonResources.PersonStrings;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.bean.Toggle;
import com.soltebex.txutils.network.model.TxUser;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.widget.CleanableEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：个人信息详情
 */

@Router("person/info")
public class PersonalInfoActivity extends BaseLoginTitleActivity {
    @BindView(R.id.etRealName)
    CleanableEditText etRealName;


    @BindView(R.id.etIdNum)
    CleanableEditText etIdNum;
    @BindView(R.id.etPhone)
    CleanableEditText etPhone;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.ll_e_card)
    LinearLayout mLlECard;

    private String name;
    private String mCardNo;

    private boolean isEditable = false;

    @Override
    public int getLayoutId() {
        setLoginCheckEnabled(true);
        return PersonLayouts.activity_personal_info;
    }

    @Override
    protected String getTitleText() {
        return getString(PersonStrings.common_personalinfo);
    }

    @OnClick({R.id.btnAdd, R.id.llAvatar, R.id.llSex, R.id.ll_e_card})
    public void onClick(View v) {
        // llAvatar and llSex are routed to this handler but match no branch, so taps on them do
        // nothing.
        int id = v.getId();
        // Here btnAdd logs the user out. UserSession.logout runs before Toggle(true) is posted,
        // and finish comes last.
        if (id == PersonIds.btnAdd) {
            UserSession.logout();
            EventBus.getDefault().post(new Toggle(true));
            finish();
        } else if (id == PersonIds.ll_e_card) {// 跳转到我的就诊卡
            // Values are put into the query without encoding; card A123 and name N give
            // card/e_visit?mCard_no=A123&name=N. A null field appears as the text "null".
            AppRouter.openUrl("card/e_visit?mCard_no=" + mCardNo + "&name=" + name);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        // The session user is read once during view setup, so later session changes show only when
        // the screen is recreated.
        TxUser user = UserSession.getUser2();
        name = user.getName();
        etRealName.setText(name); // 姓名
        etPhone.setText(user.getPhone()); // 手机号
        // Only the ID number is masked for display. Name and phone are shown as stored.
        etIdNum.setText(StringUtils.maskIdCard(user.getId_card())); // 身份证号
        mCardNo = user.getMcard_no();
    }
}
