/*
 * Card-management entry screen, reachable through the "card/manage" route, that lists the user's
 * family members from HttpClient2.getFamilies with a divider between rows. Tapping a row opens
 * CardListActivity for that member. Each load clears and refills the same families list before
 * redrawing.
 */
package com.alleno.hmrmyy.person.card.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.alleno.hmrmyy.person.PersonResources.PersonStrings;
import com.alleno.hmrmyy.person.event.AddCardEvent;
import com.alleno.hmrmyy.person.card.adapter.FamilyAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 卡管理
 */
@Router("card/manage")
public class CardManageActivity extends BaseLoginTitleActivity {
    @BindView(R.id.rcvFamilies)
    RecyclerView rcvFamilies;

    private FamilyAdapter familyAdapter;
    private List<FamilyBean> families = new ArrayList<>();


    @Override
    public int getLayoutId() {
        // The login check is switched on inside this hook, so it is set whenever the base class
        // asks for the layout.
        setLoginCheckEnabled(true);
        return PersonLayouts.activity_card;
    }

    @Override
    public void initView() {
        rcvFamilies.setLayoutManager(new LinearLayoutManager(this));
        rcvFamilies.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        familyAdapter = new FamilyAdapter(families);
        familyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped FamilyBean is passed whole, as a Serializable extra, to the card list
                // screen.
                CardListActivity.start(CardManageActivity.this, familyAdapter.getItem(position));
            }
        });
        rcvFamilies.setAdapter(familyAdapter);
    }

    @Override
    public void initData() {
        HttpClient2.getFamilies(new ResultCallback<HttpResult<List<FamilyBean>>>(this) {
            // A load failure shows nothing here and keeps the old rows on screen.
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<List<FamilyBean>> response) {
                families.clear();
                // The list is replaced wholesale, so the card count each row shows comes from this
                // reply.
                families.addAll(response.getData());
                familyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected String getTitleText() {
        return getString(PersonStrings.card_manage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCardEvent(AddCardEvent event) {
        initData();
    }

}
