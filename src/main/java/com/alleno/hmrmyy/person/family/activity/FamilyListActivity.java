/*
 * Shows the patient list fetched from the server and keeps it in step with the add and edit
 * screens. initView registers with EventBus and wires FamilyAdapter to the shared families list.
 * initData and both event handlers call loadFamilies, which refills the list, recomputes how many
 * more patients may be added under a cap of 5, stores the first patient's code as "current_pid"
 * and saves the list through FamilyDao. Tapping a row opens ModifyFamilyActivity for that patient;
 * the add row opens AddFamilyActivity. onDestroy unregisters from EventBus.
 */
package com.alleno.hmrmyy.person.family.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.alleno.hmrmyy.person.PersonResources.PersonStrings;
import com.alleno.hmrmyy.person.event.CardDeleteEvent;
import com.alleno.hmrmyy.person.event.CardUpdateEvent;
import com.alleno.hmrmyy.person.family.adapter.FamilyAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.SpUtils;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 就诊人列表
 *
 */
@Router("family/list")
public class FamilyListActivity extends BaseLoginTitleActivity {

    @BindView(R.id.rcvFamilies)
    RecyclerView rcvFamilies;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.rl_add_patients)
    RelativeLayout mRlAddPatients;
    /**
     * This is the list instance handed to the adapter; loadFamilies clears and refills it in
     * place, so notifyDataSetChanged is enough to show new data.
     */
    private List<FamilyBean> families = new ArrayList<>();
    private FamilyAdapter adapter;


    @Override
    public int getLayoutId() {
        // Set here because getLayoutId runs before the views are built, ahead of initView.
        setLoginCheckEnabled(true);
        return PersonLayouts.activity_family_list;
    }

    @Override
    public void initView() {

        // Needed for the two @Subscribe methods below to be called; it is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        rcvFamilies.setLayoutManager(new LinearLayoutManager(this));
        rcvFamilies.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new FamilyAdapter(families);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped FamilyBean is handed on through ModifyFamilyActivity.start as an
                // intent extra.
                ModifyFamilyActivity.start(FamilyListActivity.this, adapter.getItem(position));
            }
        });
        rcvFamilies.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadFamilies();
    }

    @Override
    protected String getTitleText() {
        return getString(PersonStrings.family_manager);
    }

    private void loadFamilies() {
        HttpClient2.getFamilies(new ResultCallback<HttpResult<List<FamilyBean>>>(FamilyListActivity.this) {
            @Override
            public void onSuccess(HttpResult<List<FamilyBean>> result) {
                // Clearing and then adding keeps the adapter's list reference; addAll throws if
                // getData() returns null.
                families.clear();
                families.addAll(result.getData());
                adapter.notifyDataSetChanged();
                // 最多 5 个就诊人，已满时隐藏添加入口
                int count = 5 - families.size();
                if (count <= 0) {
                    mRlAddPatients.setVisibility(View.GONE);
                    count = 0;
                } else {
                    mRlAddPatients.setVisibility(View.VISIBLE);
                }
                tvTip.setText("温馨提示：您还可以添加" + count + "个就诊人");
                if (families.size() > 0) {
                    // After each non-empty load the first patient in server order becomes
                    // current_pid; an empty list leaves the stored value as it was.
                    SpUtils.put(FamilyListActivity.this, "current_pid", String.valueOf(families.get(0).getPatient_code()));
                }
                // The local copy is saved after every successful load.
                FamilyDao.saveFamilies(families);
            }

            @Override
            public void onError(TxException e) {
            }
        });
    }

    /**
     * ModifyFamilyActivity posts CardDeleteEvent after a successful edit; MAIN thread mode lets
     * the reload touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyFamilyEvent(CardDeleteEvent event) {
        loadFamilies();
    }

    /**
     * Posted by AddFamilyActivity after an add and by ModifyFamilyActivity after a delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFamilyEvent(CardUpdateEvent event) {
        loadFamilies();
    }

    @OnClick(2131689690)
    public void onClick(View view) {
        int id = view.getId();
        if (PersonIds.rl_add_patients == id) {
            // Opened with a plain Intent rather than through the "family/add" router path.
            startActivity(new Intent(this, AddFamilyActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
