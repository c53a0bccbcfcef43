/*
 * Shows one patient passed in from FamilyListActivity and lets the user change its phone number,
 * open its electronic card or delete it. initView fills the form from the FamilyBean extra and
 * masks the ID number. submitModify sends the stored name, ID number and relationship together
 * with the edited phone as JSON. deleteFamily removes the patient by ID number on the server and
 * from FamilyDao. Both paths finish on code 0 and post an EventBus event that makes the list
 * reload. Delete first refuses the logged-in user's own entry, matched by name, and then asks for
 * confirmation.
 */
package com.alleno.hmrmyy.person.family.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.alleno.hmrmyy.person.PersonResources.PersonStrings;
import com.alleno.hmrmyy.person.event.CardUpdateEvent;
import com.alleno.hmrmyy.person.event.CardDeleteEvent;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ModifyFamilyActivity extends BaseLoginTitleActivity {

    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etIdType)
    TextView etIdType;
    @BindView(R.id.etIdNum)
    EditText etIdNum;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.ll_e_card)
    LinearLayout mLlECard;
    @BindView(R.id.btn_del)
    Button mBtnDel;
    @BindView(R.id.tv_relationship)
    TextView tvRelation;

    /**
     * Set from the intent in initView and read by all three click paths; it stays null if the
     * extra is absent.
     */
    FamilyBean family;

    /**
     * FamilyBean is passed as a Serializable extra under the key "family"; initView reads it back
     * with the same key.
     */
    public static void start(Context context, FamilyBean family) {
        Intent intent = new Intent(context, ModifyFamilyActivity.class);
        intent.putExtra("family", family);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return PersonLayouts.activity_modify_family;
    }

    @Override
    public void initView() {
        family = (FamilyBean) getIntent().getSerializableExtra("family");
        if (family != null) {
            etRealName.setText(family.getName());
            // Only the masked form is shown; submitModify sends family.getId_card(), so edits to
            // this field never reach the server.
            etIdNum.setText(StringUtils.maskIdCard(family.getId_card()));
            etPhone.setText(family.getPhone());
            tvRelation.setText(family.getRelationship());
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected String getTitleText() {
        return "修改就诊人";
    }


    private void checkAndDelete(final FamilyBean family) {
        // 不能删除登录用户本人
        if (UserSession.getUser2() != null && family.getName().equals(UserSession.getUser2().getName())) {
            showToast(getString(PersonStrings.person_cannot_delete_self));
        } else {
            showDeleteDialog(family);
        }
    }

    /**
     * The cancel button has no listener, so it only dismisses the dialog.
     */
    private void showDeleteDialog(final FamilyBean family) {
        new AlertDialog.Builder(this)
                .setMessage(PersonStrings.family_confirm_delete)
                .setPositiveButton(PersonStrings.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteFamily(family);
                    }
                })
                .setNegativeButton(PersonStrings.common_cancel, null)
                .create()
                .show();
    }

    private void deleteFamily(final FamilyBean family) {
        // Deletion is keyed by the unmasked ID number from the bean, not by the field on screen.
        HttpClient2.deleteFamily(family.getId_card(), new ResultCallback<HttpResult>() {
            @Override
            public void onError(TxException e) {
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResult result) {
                // Any non-zero code shows nothing and leaves the screen open.
                if (result.getCode() == 0) {
                    showToast(PersonStrings.common_delete_success);
                    initData();
                    // The local FamilyDao copy is removed as well, so it matches the server before
                    // the list reloads and saves again.
                    FamilyDao.deleteFamily(family);
                    // FamilyListActivity reloads on CardUpdateEvent.
                    EventBus.getDefault().post(new CardUpdateEvent());
                    finish();
                }
            }
        });
    }


    @OnClick({2131689703, 2131689704, 2131689664})
    public void onClick(View view) {
        int id = view.getId();
        if (id == PersonIds.ll_e_card) {
            // Opens the card screen through AppRouter, passing the card number, the name and
            // from=family as query parameters built by concatenation.
            AppRouter.openUrl("card/e_visit?mCard_no=" + family.getMcard_no() + "&name=" + family.getName() + "&from=family");
        } else if (id == PersonIds.btn_del) {
            checkAndDelete(family);
        } else if (id == PersonIds.btnAdd) {
            submitModify();
        }
    }

    private void submitModify() {
        // Only the phone comes from the form; the name, ID number and relationship come from
        // family.
        String phone = etPhone.getText().toString().trim();

        // Only emptiness is checked here, unlike the phone-format check on the add screen.
        if (TextUtils.isEmpty(phone)) {
            showToast(PersonStrings.hint_login_phone);
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("id_card", family.getId_card());
                object.put("name", family.getName());
                object.put("phone", phone);
                object.put("address", "-");
                object.put("ethnic", "");
                // Relationship comes from the bean, so the label in tvRelation has no effect on
                // this request.
                object.put("relationship", family.getRelationship());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HttpClient2.updateFamily(RequestBody.create(MediaType.parse("application/json"), object.toString()), new ResultCallback<HttpResult>() {
                @Override
                public void onError(TxException e) {
                    showToast(e.getMessage());
                }

                @Override
                public void onSuccess(HttpResult result) {
                    if (result.getCode() == 0) {
                        showToast(PersonStrings.common_modify_success);
                        finish();
                        // FamilyListActivity's onModifyFamilyEvent listens for CardDeleteEvent and
                        // reloads.
                        EventBus.getDefault().post(new CardDeleteEvent());
                    } else {
                        // A non-zero code shows the server's dev message and leaves the form open
                        // for another try.
                        showToast(result.getDev_message());
                    }
                }
            });
        }
    }
}
