/*
 * Collects a new patient's name, ID number, phone and relationship, checks them on the device, and
 * posts them as a JSON body to the add-family endpoint. initView loads the relationship labels
 * from a string array and sets the label to "其他". Tapping the relationship row opens a
 * SpinnerPopup preselected at the current label, and picking an item writes that item back to the
 * label. Tapping the add button runs submitFamily, which disables the button while the request is
 * pending. On code 0 it closes the screen and posts a CardUpdateEvent so the list screen reloads.
 */
package com.alleno.hmrmyy.person.family.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.util.IdCardValidator;
import com.alleno.hmrmyy.baselibrary.view.SpinnerPopup;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.person.PersonResources.PersonArrays;
import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.alleno.hmrmyy.person.PersonResources.PersonStrings;
import com.alleno.hmrmyy.person.event.CardUpdateEvent;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.AddFamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.util.StringUtils;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加就诊人
 *
 */
@Router("family/add")
public class AddFamilyActivity extends BaseLoginTitleActivity {


    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.tv_relationship)
    TextView tvRelation;
    @BindView(R.id.etIdNum)
    EditText etIdNum;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.ll_relationship)
    View llRelation;

    /**
     * Rebuilt each time the relationship row is tapped rather than reused, so every popup carries
     * the index of the label shown at that moment.
     */
    private SpinnerPopup relationPopup;

    /**
     * Fixed-size list backed by the string array; filled in initView and read both by the
     * preselection loop in onClick and by the popup.
     */
    private List<String> relationships;

    @Override
    public int getLayoutId() {
        return PersonLayouts.activity_add_family;
    }

    @Override
    public void initView() {
        relationships = Arrays.asList(getResources().getStringArray(PersonArrays.relationship));
        // onClick also matches against this default; if "其他" is not in the array, the popup opens
        // at index 0.
        tvRelation.setText("其他");
    }

    @Override
    public void initData() {
    }

    @Override
    protected String getTitleText() {
        return getString(PersonStrings.family_add);
    }


    /**
     * origin is the index the popup opens on. The width comes from llRelation.getWidth(), which
     * has a real value only once the row is laid out, as it is by the time it can be tapped.
     */
    private void showRelationPopup(int origin) {
        if (relationships != null) {
            relationPopup = new SpinnerPopup(this, llRelation.getWidth(), relationships, origin);
            relationPopup.setOnPopItemClick(new SpinnerPopup.OnPopItemClickListener() {
                @Override
                public void onPopItemClick(View view, int position, long id) {
                    // Only the label text changes here; the choice reaches the server later, when
                    // submitFamily reads tvRelation.
                    tvRelation.setText(relationships.get(position));
                }
            });
        }
    }


    @OnClick({2131689660, 2131689664})
    public void onClick(View view) {
        int id = view.getId();
        if (id == PersonIds.ll_relationship) {
            // 预选当前关系，未匹配时选第一项
            int index = 0;
            for (int i = 0; i < relationships.size(); i++) {
                // Example: if the label matches the third entry, index becomes 2 and the popup
                // opens there; with no match it stays 0.
                if (tvRelation.getText().equals(relationships.get(i))) {
                    index = i;
                    break;
                }
            }
            // showRelationPopup leaves relationPopup unset when relationships is null, so show()
            // relies on initView having run first.
            showRelationPopup(index);
            relationPopup.show(llRelation);
        } else if (id == PersonIds.btnAdd) {
            submitFamily();
        }
    }


    private void submitFamily() {
        final String name = etRealName.getText().toString().trim();
        // Lowercased before validation, so a trailing letter typed in upper case is checked and
        // sent in lower case.
        final String idNum = etIdNum.getText().toString().trim().toLowerCase();
        final String phone = etPhone.getText().toString().trim();
        // Checks run in the order name, ID, phone; only the first failure shows a toast, and
        // nothing is sent.
        if (TextUtils.isEmpty(name)) {
            showToast(PersonStrings.family_input_realname);
        } else if (!IdCardValidator.isValid(idNum) || idNum.isEmpty()) {
            showToast(PersonStrings.family_input_idnum);
        } else if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone)) {
            showToast(PersonStrings.hint_phone_length_illegal);
        } else {
            JSONObject object = new JSONObject();
            try {
                // The form has no inputs for address or ethnic, so fixed values are sent.
                object.put("address", "-");
                object.put("ethnic", "");
                object.put("id_card", idNum);
                object.put("name", name);
                object.put("phone", phone);
                // relationship takes the label's CharSequence directly, so it reflects the popup
                // choice or the default set in initView.
                object.put("relationship", tvRelation.getText());
            } catch (JSONException e) {
                // The exception is only printed; the request still goes out with the fields that
                // were put before the failure.
                e.printStackTrace();
            }
            // Blocks a second submit while the request is pending; onError and a non-zero code
            // turn the button back on.
            btnAdd.setEnabled(false);
            HttpClient2.addFamily(RequestBody.create(MediaType.parse("application/json"), object.toString()), new ResultCallback<HttpResult<AddFamilyBean>>(AddFamilyActivity.this) {
                @Override
                public void onError(TxException e) {
                    btnAdd.setEnabled(true);
                    showToast(e.getMessage());
                }

                @Override
                public void onSuccess(HttpResult result) {
                    // A result counts as added only when it is flagged successful and carries code
                    // 0; any other code shows a fixed failure toast and re-enables the button.
                    if (result.isSuccess()) {
                        if (result.getCode() == 0) {
                            showToast(PersonStrings.common_add_success);
                            finish();
                            // FamilyListActivity subscribes to CardUpdateEvent and reloads its
                            // list when this is posted.
                            EventBus.getDefault().post(new CardUpdateEvent());
                        } else {
                            showToast("添加失败");
                            btnAdd.setEnabled(true);
                        }
                    }
                }
            });
        }
    }
}
