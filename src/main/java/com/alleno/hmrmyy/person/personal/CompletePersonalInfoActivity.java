/*
 * Screen at route person/complete_info where a logged-in user enters a real name and ID number. A
 * valid entry is sent in two chained requests. First UserSession.submitBody sends the user's own
 * details. Then, only if that succeeds, HttpClient2.addFamily adds the same person as a family
 * member with relation "本人" (self). After the second request succeeds, the screen stores a
 * complete_info flag through SpUtils, posts a RequestOptions event and finishes. The avatar row
 * opens AvatarChooser, whose result returns through onActivityResult and is broadcast as a
 * CodeMessage.
 */
package com.alleno.hmrmyy.person.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.event.CodeMessage;
import com.alleno.hmrmyy.baselibrary.util.IdCardValidator;
import com.alleno.hmrmyy.baselibrary.view.ListChoosePopup;
import com.alleno.hmrmyy.baselibrary.view.listener.OnItemSelectListener;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.alleno.hmrmyy.person.PersonResources.PersonStrings;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.bean.RequestOptions;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.AddFamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.TxFile;
import com.soltebex.txutils.network.model.TxUser;
import com.soltebex.txutils.util.SpUtils;
import com.soltebex.txutils.widget.CleanableEditText;
import com.soltebex.txutils.widget.avatar.AvatarChooser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 完善个人信息
 */

@Router("person/complete_info")
public class CompletePersonalInfoActivity extends BaseLoginTitleActivity {
    /**
     * Shown only behind the sexPickerEnabled check in onClick; nothing in this class assigns it.
     */
    private ListChoosePopup sexPicker;
    private ListChoosePopup relationshipPicker;

    @BindView(R.id.etRealName)
    CleanableEditText etRealName;
    @BindView(R.id.etIdNum)
    CleanableEditText etIdNum;
    @BindView(R.id.etPhone)
    CleanableEditText etPhone;
    @BindView(R.id.btnAdd)
    Button btnAdd;

    @BindView(R.id.rl_relationship)
    RelativeLayout mRlRelationship;
    @BindView(R.id.tv_relationship)
    TextView mTvRelationship;

    private int sex = 1;
    private boolean sexPickerEnabled = false; // 初始化性别选择器状态，是否允许修改性别
    /**
     * Filled in initData. The popup is built on this same list, so the position it reports indexes
     * straight into it.
     */
    private List<String> relationshipOptions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Sets the base class's login-check flag as a side effect of returning the layout id.
        setLoginCheckEnabled(true);
        return PersonLayouts.activity_complete_personal_info;
    }

    @Override
    protected String getTitleText() {
        return getString(PersonStrings.common_complete_personalinfo);
    }

    @Override
    public void initView() {
        // The phone row is hidden because the phone is not typed here. It is taken from the
        // username after the first request succeeds.
        findViewById(PersonIds.ll_phone).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Order matters: the popup reports a position, and positions 0 to 3 map to parents,
        // children, friend and other in this order.
        relationshipOptions.add("父母");
        relationshipOptions.add("子女");
        relationshipOptions.add("朋友");
        relationshipOptions.add("其他");

        // Must run after the adds above and before any tap on the relationship row, since onClick
        // calls relationshipPicker.show with no null check.
        setupRelationshipPicker();
    }

    /**
     * 设置与其他联系人关系选择器
     */
    private void setupRelationshipPicker() {
        relationshipPicker = new ListChoosePopup(this, relationshipOptions);
        relationshipPicker.setOnItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(String object, int position) {
                String value;
                // The text is taken from the list by position rather than from the passed string;
                // for example, position 1 shows "子女". The choice is only displayed, because
                // submitFamilyInfo is called with "本人".
                value = relationshipOptions.get(position);
                mTvRelationship.setText("" + value);
            }
        });
    }

    @OnClick({R.id.btnAdd, R.id.llAvatar, R.id.llSex, R.id.rl_relationship})
    public void onClick(View v) {
        // One handler serves all four bound views, and the view id picks the branch.
        int id = v.getId();
        if (id == PersonIds.btnAdd) {
            submitPersonalInfo();
        } else if (id == PersonIds.llAvatar) {
            // Passes 100 to setSize and starts the chooser for a result, which comes back through
            // onActivityResult.
            AvatarChooser.create()
                    .setSize(100)
                    .start(this);
        } else if (id == PersonIds.llSex) {
            // The sex row does nothing while sexPickerEnabled keeps its initial false.
            if (sexPickerEnabled) {
                sexPicker.show(this);
            }
        } else if (id == PersonIds.rl_relationship) {
            relationshipPicker.show(this);
        }
    }

    // 提交自己的信息
    private void submitPersonalInfo() {
        // Both values are final so the callbacks can still use them after the request returns.
        final String realName = etRealName.getText().toString().trim();
        final String idNum = etIdNum.getText().toString().trim();
        // Checks stop at the first failure: empty name, empty ID, then IdCardValidator. The phone
        // field is never read here.
        if (TextUtils.isEmpty(realName)) {
            showToast(PersonStrings.family_input_realname);
        } else if (TextUtils.isEmpty(idNum)) {
            showToast(PersonStrings.family_input_idnum);
        } else if (!IdCardValidator.isValid(idNum)) {
            showToast(PersonStrings.family_idnum_illegal);
        } else {
            JSONObject mJSONObject = new JSONObject();
            try {
                mJSONObject.put("id_card", idNum);
                mJSONObject.put("name", realName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonStr = mJSONObject.toString();
            // Sent as a raw body with content type application/json, shaped like
            // {"id_card":"…","name":"…"}.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
            UserSession.submitBody(body, new ResultCallback<HttpResult>(new ProgressDialog(this), false) {
                @Override
                public void onSuccess(HttpResult result) {
                    // A response can arrive without error and still report failure. That case
                    // toasts the server's dev message and stops the chain before the family
                    // request.
                    if (result.isSuccess()) {
                        // The cached user is updated with the values just sent before the second
                        // request starts, so the session keeps them even if that request later
                        // fails.
                        TxUser user = UserSession.getUser2();
                        user.setId_card(idNum);
                        user.setName(realName);
                        // 默认手机号就是用户名
                        String phone = user.getUsername();
                        user.setPhone(phone);
                        UserSession.getInstance().setUser(user);
                        // The second request is started only from here, after the first succeeds.
                        // It records the user as their own family member.
                        submitFamilyInfo(idNum, realName, phone, "本人");
                    } else {
                        showToast(result.getDev_message());
                    }
                }

                @Override
                public void onError(TxException e) {
                    showToast(e.getMessage());
                }
            });
        }
    }


    private void submitFamilyInfo(String idNum, String realName, String phone, String relation) {
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("id_card", idNum);
            mJSONObject.put("name", realName);
            mJSONObject.put("phone", phone);
            // Address is sent as "-" and ethnic as an empty string, since this form collects
            // neither.
            mJSONObject.put("address", "-");
            mJSONObject.put("ethnic", "");
            mJSONObject.put("relationship", relation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = mJSONObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        // The screen stays open until this request reports success.
        HttpClient2.addFamily(
                body,
                new ResultCallback<HttpResult<AddFamilyBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AddFamilyBean> result) {
                        if (result.isSuccess()) {
                            // A null patient code is not treated as failure. The message in the
                            // returned data is toasted, and the flow still marks the info complete
                            // and finishes.
                            if (result.getData().getPatient_code() != null) {
                                UserSession.getUser2().setPatient_code(result.getData().getPatient_code());
                            } else
                                showToast(result.getData().getMessage());

                            // complete_info = true is saved before RequestOptions(true) is posted
                            // on EventBus, so subscribers that read the flag on receipt already
                            // see it.
                            SpUtils.put(CompletePersonalInfoActivity.this, "complete_info", true);
                            EventBus.getDefault().post(new RequestOptions(true));
                            finish();
                        } else
                            showToast(result.getDev_message());
                    }

                    @Override
                    public void onError(TxException exception) {
                    }

                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with either AvatarChooser.REQUEST_CODE or request code 2 counts as an avatar
        // result. The chosen file arrives in the serializable extra "result".
        if (resultCode == RESULT_OK) {
            if (requestCode == AvatarChooser.REQUEST_CODE || requestCode == 2) {
                TxFile file = (TxFile) data.getSerializableExtra("result");
                if (file != null) {
                    showToast("头像上传成功");
                    // The uploaded image is broadcast as a CodeMessage with code 0 and
                    // file.getImg(). This screen does not display the avatar itself.
                    EventBus.getDefault().post(new CodeMessage(0, file.getImg()));
                }
            }
        } else if (resultCode == 99) {
            // Result code 99 is handled as an upload failure, and the reason is read from the
            // result_error extra.
            showToast("头像上传失败，" + data.getStringExtra("result_error"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
