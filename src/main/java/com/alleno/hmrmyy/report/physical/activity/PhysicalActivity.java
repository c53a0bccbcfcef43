/*
 * Lists physical-exam records and lets the user narrow them to one family member. initView takes
 * family members from FamilyDao, or fetches them over the network when none are stored, then
 * builds the picker names and wires the title-bar button to the popup. initData loads the
 * unfiltered list. Choosing entry 0 in the picker calls initData again, and any other entry loads
 * that member's records by id card. Both paths clear and refill the shared physicalList and notify
 * the adapter. Tapping a row opens PhysicalDetailActivity with that record's code.
 */
package com.alleno.hmrmyy.report.physical.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.baselibrary.view.ListChoosePopup;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.R2;
import com.alleno.hmrmyy.report.ReportResources;
import com.alleno.hmrmyy.report.physical.adapter.PhysicalAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.api.PhysicalService;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.PhysicalBean;

import java.util.ArrayList;
import java.util.List;

@Router("physical")
public class PhysicalActivity extends BaseLoginTitleActivity {


    @BindView(R2.id.rcvPhysical)
    RecyclerView rcvPhysical;

    /**
     * Backing list for the adapter and for row clicks; it is only cleared and refilled in place,
     * never reassigned, so the instance given to the adapter stays current.
     */
    List<PhysicalBean> physicalList = new ArrayList<>();
    /**
     * Replaced by setupFamilyPicker once names exist; the instance made in initView has no
     * selection listener.
     */
    ListChoosePopup picker;
    PhysicalAdapter adapter;
    /**
     * Index-aligned with families but shifted by one: familyNames[0] is the "all" entry and
     * familyNames[i] is families[i - 1].
     */
    private List<String> familyNames = new ArrayList<>();
    private List<FamilyBean> families = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Turned off before returning the layout, so this screen skips the base class's login
        // check.
        setLoginCheckEnabled(false);
        return ReportResources.LayoutRes.activity_physical;
    }

    @Override
    public void initView() {
        // Stored families come first; the network is asked only when the store yields none.
        if (FamilyDao.getFamilies() != null)
            families.addAll(FamilyDao.getFamilies());
        // Created at once so the title click never sees a null picker, even if the family fetch
        // never succeeds.
        picker = new ListChoosePopup(this, familyNames);
        if (families.size() == 0) {
            // On error families stays empty, so the title button keeps showing the "no patient"
            // toast instead of the popup.
            HttpClient2.getFamilies(new ResultCallback<HttpResult<List<FamilyBean>>>(this) {
                @Override
                public void onError(TxException e) {

                }

                @Override
                public void onSuccess(HttpResult<List<FamilyBean>> result) {
                    // Cleared first so a repeated result does not duplicate members.
                    families.clear();
                    families.addAll(result.getData());
                    fillFamilyNames();
                    setupFamilyPicker();
                }
            });
        } else {
            fillFamilyNames();
            setupFamilyPicker();
        }

        showTitleButtons(false, true, false);
        getTitleRightView().setText("就诊人");
        getTitleRightView().setOnClickListener(v -> {
            if (families.size() <= 0) {
                ToastUtils.show("您还没有添加就诊人");
                return;
            }
            picker.show(PhysicalActivity.this);
        });

        rcvPhysical.setLayoutManager(new LinearLayoutManager(this));
        rcvPhysical.addItemDecoration(new DividerItemDecoration(PhysicalActivity.this, LinearLayoutManager.VERTICAL));
        adapter = new PhysicalAdapter(ReportResources.LayoutRes.item_physical, physicalList);
        // The position indexes physicalList directly, and the empty date makes the detail screen
        // show the server's date.
        adapter.setOnItemClickListener((view, position) -> {
            PhysicalDetailActivity.start(PhysicalActivity.this, physicalList.get(position).getPhysical_code(), "");
        });

        rcvPhysical.setAdapter(adapter);
        EmptyViewHelper.showEmptyView(PhysicalActivity.this, rcvPhysical, adapter);
    }

    @Override
    public void initData() {
        // No id card is sent for the unfiltered list: the physicals of all the user's patients.
        PhysicalService.loadPhysicals(null, new ResultCallback<HttpResult<List<PhysicalBean>>>(this) {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<List<PhysicalBean>> result) {
                // The list is replaced rather than appended, so each load shows only the latest
                // result.
                physicalList.clear();
                physicalList.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected String getTitleText() {
        return getString(ReportResources.StringRes.title_physical_report);
    }


    /**
     * Example: families [A, B] gives ["全部就诊人", A's name, B's name], three entries.
     */
    private void fillFamilyNames() {
        familyNames.clear();
        familyNames.add("全部就诊人");
        for (FamilyBean familyBean : families) {
            familyNames.add(familyBean.getName());
        }

    }

    private void setupFamilyPicker() {
        picker = new ListChoosePopup(this, familyNames);

        // Example: position 2 picks families.get(1), B's id card; position 0 reloads everything.
        picker.setOnItemSelectListener((text, position) -> {
            if (position == 0) {
                initData();
            } else {
                // the first entry is "all patients", so family entries are shifted by one
                loadPhysicals(families.get(position - 1).getId_card());
            }
            // The chosen label, including the "all" entry, becomes the button text so it shows the
            // active filter.
            getTitleRightView().setText(text);

        });
    }

    /**
     * Replaces the list with the records for one id card; errors leave the current list
     * unchanged.
     */
    public void loadPhysicals(String number) {
        // A null number requests the unfiltered list, which is how initData uses this same call.
        PhysicalService.loadPhysicals(number, new ResultCallback<HttpResult<List<PhysicalBean>>>(this) {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<List<PhysicalBean>> result) {
                physicalList.clear();
                physicalList.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        });

    }
}
