/*
 * Lists the symptoms for one body part and gender, and opens the detail screen for a tapped
 * symptom. start packs the part and gender into the launch intent; the inherited list screen later
 * calls sendRequest, which reads them back and asks SymptomService for the list. The response goes
 * through convertData into items, which the SymptomAdapter from createAdapter shows.
 */
package com.alleno.hmrmyy.tools.triage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alleno.hmrmyy.baselibrary.base.BaseListTitleActivity;
import com.alleno.hmrmyy.tools.ResIds;
import com.alleno.hmrmyy.tools.triage.adapter.SymptomAdapter;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.api.SymptomService;
import com.soltebex.txutils.network.model.SymptomBean;
import com.soltebex.txutils.network.callback.ResponseCallback;

import java.util.List;

public class SymptomActivity extends BaseListTitleActivity<SymptomBean, List<SymptomBean>> {
    /**
     * The extra keys written here must match the ones sendRequest reads; gender is stored as an
     * int.
     */
    public static void start(Context context, String part, int gender) {
        Intent intent = new Intent(context, SymptomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_part", part);
        bundle.putInt("extra_gender", gender);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected List<SymptomBean> convertData(List<SymptomBean> symptom) {
        return symptom;
    }

    @Override
    protected void sendRequest(ResponseCallback<List<SymptomBean>> callback) {
        // If the gender extra is missing, it falls back to 0 and is sent as the string "0"; the
        // returned handle is kept in the inherited call field.
        call = SymptomService.loadSymptoms(getIntent().getStringExtra("extra_part"), String.valueOf(getIntent().getIntExtra("extra_gender", 0)), callback);
    }

    @Override
    protected String getTitleText() {
        return getString(ResIds.string.triage_symptom);
    }

    @Override
    protected BaseQuickAdapter<SymptomBean> createAdapter() {
        return new SymptomAdapter(items);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the same items list the adapter shows, so the tapped row's symptom id
        // is passed on.
        SymptomDetailActivity.start(this, items.get(position).getSymptom_id());
    }
}
