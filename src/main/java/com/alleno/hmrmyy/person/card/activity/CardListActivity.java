/*
 * Lists the cards of one family member, passed in as the "family" extra and fetched by patient
 * code through CardApi. The title button opens AddCardActivity for that patient code. A long press
 * asks for confirmation before deleting a card. The list is reloaded through initData after a
 * successful delete and whenever an AddCardEvent arrives.
 */
package com.alleno.hmrmyy.person.card.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.alleno.hmrmyy.person.PersonResources.PersonStrings;
import com.alleno.hmrmyy.person.event.AddCardEvent;
import com.alleno.hmrmyy.person.card.adapter.CardAdapter;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.api.CardApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.CardBean;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 卡片列表
 */
public class CardListActivity extends BaseLoginTitleActivity {
    @BindView(R.id.rcv_cards)
    RecyclerView rcvCards;
    private FamilyBean family;
    private CardAdapter cardAdapter;

    /**
     * Kept as one list object for the whole screen: initData clears and refills it in place
     * instead of replacing it, then tells the adapter to redraw.
     */
    private List<CardBean> cards = new ArrayList<>();

    public static void start(Context context, FamilyBean family) {
        Intent intent = new Intent(context, CardListActivity.class);
        intent.putExtra("family", family);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return PersonLayouts.activity_card_list;
    }

    @Override
    public void initView() {
        // Registered here and kept until onDestroy, so the event posted by AddCardActivity while
        // this screen sits below it still triggers a reload.
        EventBus.getDefault().register(this);
        // initView reads family from the intent, and later code dereferences it without a null
        // check.
        family = (FamilyBean) getIntent().getSerializableExtra("family");
        showTitleButtons(false, true, false);
        getTitleRightView().setText(PersonStrings.common_add);
        getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric patient code is turned into a string and becomes AddCardActivity's
                // pid.
                AddCardActivity.start(CardListActivity.this, String.valueOf(family.getPatient_code()));
            }
        });
        rcvCards.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new CardAdapter(cards);
        cardAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                // The row's bean is captured now, so the dialog acts on that card even if the list
                // reloads before the user confirms.
                confirmDelete(cardAdapter.getItem(position));
                return false;
            }
        });
        rcvCards.setAdapter(cardAdapter);
        EmptyViewHelper.showEmptyView(this, rcvCards, cardAdapter);
    }

    private void confirmDelete(final CardBean card) {
        new AlertDialog.Builder(this)
                .setMessage(PersonStrings.card_confirm_delete)
                .setPositiveButton(PersonStrings.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCard(card);
                    }
                })
                .setNegativeButton(PersonStrings.common_cancel, null)
                .create().show();
    }

    private void deleteCard(CardBean card) {
        // On failure nothing is shown and the list stays as it was; on success the full list is
        // fetched again rather than the row being removed locally.
        CardApi.deleteCard("" + card.getId(), new ResultCallback<HttpResult>() {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult response) {
                showToast(PersonStrings.common_delete_success);
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // The id is made a string by concatenation. Each reply replaces the whole list, so an
        // added or deleted card shows only after this request returns.
        CardApi.getCards("" + family.getPatient_code(), new ResultCallback<HttpResult<List<CardBean>>>(this) {

            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<List<CardBean>> response) {
                cards.clear();
                cards.addAll(response.getData());
                cardAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected String getTitleText() {
        // Operator precedence makes the ternary choose between the bare phone and the whole name +
        // "的" + card string: an empty name gives just the phone, while a name N gives "N的"
        // followed by the card label.
        return TextUtils.isEmpty(family.getName()) ? family.getPhone() : family.getName() + "的" + getString(PersonStrings.card);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCardEvent(AddCardEvent event) {
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here on every destroy keeps the bus from holding on to a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
