/*
 * Screen for binding a new card to a patient. The caller passes the patient id as the "pid" extra.
 * The user picks a card type from a popup list, types a number, and submits with the title's right
 * button. The selected type label and the trimmed number go to CardApi.addCard. On success the
 * screen closes and posts an AddCardEvent so that an open card list can reload.
 */
package com.alleno.hmrmyy.person.card.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.view.ListChoosePopup;
import com.alleno.hmrmyy.baselibrary.view.listener.OnItemSelectListener;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.alleno.hmrmyy.person.PersonResources.PersonStrings;
import com.alleno.hmrmyy.person.event.AddCardEvent;
import com.soltebex.txutils.network.api.CardApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 添加卡片
 */
public class AddCardActivity extends BaseLoginTitleActivity {
    @BindView(R.id.etCardNum)
    EditText etCardNum;
    @BindView(R.id.tvCardType)
    TextView tvCardType;
    ListChoosePopup cardTypeDialog;
    List<String> cardTypes = new ArrayList<>();

    /**
     * Replaced in initView by the "pid" extra, which is null when the caller did not set it.
     */
    String pid = "";

    public static void start(Context context, String pid) {
        Intent intent = new Intent(context, AddCardActivity.class);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return PersonLayouts.activity_add_card;
    }

    @Override
    public void initView() {
        // The list must be filled before the popup is built and before item 0 is shown as the
        // default type.
        cardTypes.add("市民卡");
        cardTypes.add("住院号");
        cardTypes.add("门诊号");
        pid = getIntent().getStringExtra("pid");
        tvCardType.setText(cardTypes.get(0));
        cardTypeDialog = new ListChoosePopup(this, cardTypes);
        cardTypeDialog.setOnItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(String item, int position) {
                // The shown label is itself the value submitted, so changing the list text changes
                // what the server receives.
                tvCardType.setText(item);
            }
        });
        showTitleButtons(false, true, false);
        getTitleRightView().setText("确定");
        getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        return getString(PersonStrings.card);
    }

    private void submit() {
        String cardType = tvCardType.getText().toString().trim();
        String cardNum = etCardNum.getText().toString().trim();

        // Whitespace-only input trims to empty and is rejected here without sending a request.
        if (TextUtils.isEmpty(cardNum)) {
            showToast(PersonStrings.card_input_card_number);
            return;
        }
        CardApi.addCard(pid, cardNum, cardType, new ResultCallback<HttpResult>() {
            @Override
            public void onError(TxException e) {
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResult response) {
                showToast(PersonStrings.common_add_success);
                finish();
                // The event tells CardListActivity, which is registered on the bus while it lives,
                // to fetch its list again.
                EventBus.getDefault().post(new AddCardEvent());
            }
        });
    }

    @OnClick(2131689654)
    public void onClick(View view) {
        // The click binding routes the card-type row here; any other id is ignored.
        if (view.getId() == PersonIds.ll_card_type) {
            cardTypeDialog.show(this);
        }
    }
}
