/*
 * Lists the diseases linked to one symptom id. start puts the id in the launch intent, sendRequest
 * reads it back and asks SymptomService for the details, and the list passes through convertData
 * into items, which SymptomDetailAdapter shows.
 */
package com.alleno.hmrmyy.tools.triage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alleno.hmrmyy.baselibrary.base.BaseListTitleActivity;
import com.alleno.hmrmyy.tools.ResIds;
import com.alleno.hmrmyy.tools.triage.adapter.SymptomDetailAdapter;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.api.SymptomService;
import com.soltebex.txutils.network.model.SymptomDetailBean;
import com.soltebex.txutils.network.callback.ResponseCallback;

import java.util.List;

public class SymptomDetailActivity extends BaseListTitleActivity<SymptomDetailBean, List<SymptomDetailBean>> {
    /**
     * The id is stored as an int under the same key sendRequest reads.
     */
    public static void start(Context context, int symptomId) {
        Intent intent = new Intent(context, SymptomDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("extra_symptom_id", symptomId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected List<SymptomDetailBean> convertData(List<SymptomDetailBean> disease) {
        return disease;
    }

    @Override
    protected void sendRequest(ResponseCallback<List<SymptomDetailBean>> callback) {
        // A missing id falls back to 0 and is sent as "0"; the request handle is kept in the
        // inherited call field.
        call = SymptomService.loadSymptomDetails(String.valueOf(getIntent().getIntExtra("extra_symptom_id", 0)), callback);
    }

    @Override
    protected String getTitleText() {
        return getString(ResIds.string.triage_symptom_detail);
    }

    @Override
    protected BaseQuickAdapter<SymptomDetailBean> createAdapter() {
        return new SymptomDetailAdapter(items);
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
