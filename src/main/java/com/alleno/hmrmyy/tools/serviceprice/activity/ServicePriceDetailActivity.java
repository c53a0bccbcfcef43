/*
 * Detail screen for one service-price result row. start stores the row's strings in the intent,
 * and sendRequest turns them into seven labelled TitleDetails entries displayed by
 * TitleDetailAdapter. No network call is made: sendRequest fills items straight from the intent,
 * notifies the adapter and ends refreshing itself, leaving callback unused. Index i of the row
 * always goes with the i-th label, matching the positions ServiceResultAdapter reads for the name
 * and the price.
 */
package com.alleno.hmrmyy.tools.serviceprice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alleno.hmrmyy.baselibrary.base.BaseListTitleActivity;
import com.alleno.hmrmyy.tools.ResIds;
import com.alleno.hmrmyy.tools.serviceprice.adapter.TitleDetailAdapter;
import com.alleno.hmrmyy.tools.serviceprice.model.TitleDetails;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResponseCallback;

import java.io.Serializable;
import java.util.List;

public class ServicePriceDetailActivity extends BaseListTitleActivity<TitleDetails, List<TitleDetails>> {

    public static void start(Context context, List<String> detailData) {
        Intent starter = new Intent(context, ServicePriceDetailActivity.class);
        Bundle bundle = new Bundle();
        // The list is stored through a cast to Serializable, so the passed List must be a
        // Serializable implementation or the cast throws ClassCastException.
        bundle.putSerializable("extra_detail", (Serializable) detailData);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected List<TitleDetails> convertData(List<TitleDetails> data) {
        return data;
    }

    @Override
    protected void sendRequest(ResponseCallback<List<TitleDetails>> callback) {

        // Cleared first so that a repeated sendRequest rebuilds the seven rows instead of
        // appending another seven.
        items.clear();

        List<String> detailData = (List<String>) getIntent().getSerializableExtra("extra_detail");
        // A missing extra or an empty list shows the empty view and leaves items empty.
        if (detailData != null && detailData.size() > 0) {

            int dataSize = detailData.size();

            // Indices past the end become empty strings. For example, a four-element row fills the
            // first four labels and gives the last three empty content.
            String temp = dataSize > 0 ? detailData.get(0) : "";
            TitleDetails details = new TitleDetails("医疗服务编号", temp);
            items.add(0, details);

            temp = dataSize > 1 ? detailData.get(1) : "";
            details = new TitleDetails("项目名称", temp);
            items.add(1, details);

            temp = dataSize > 2 ? detailData.get(2) : "";
            details = new TitleDetails("计价单位", temp);
            items.add(2, details);

            temp = dataSize > 3 ? detailData.get(3) : "";
            details = new TitleDetails("价格(元)", temp);
            items.add(3, details);

            temp = dataSize > 4 ? detailData.get(4) : "";
            details = new TitleDetails("项目内涵", temp);
            items.add(4, details);

            temp = dataSize > 5 ? detailData.get(5) : "";
            details = new TitleDetails("除外内容", temp);
            items.add(5, details);

            temp = dataSize > 6 ? detailData.get(6) : "";
            details = new TitleDetails("说明", temp);
            items.add(6, details);

        } else {
            showEmptyView();
        }

        // Runs on both branches so the list reflects the cleared or rebuilt items. Refreshing is
        // then stopped, since no asynchronous work follows.
        adapter.notifyDataSetChanged();
        setRefreshing(false);
    }

    @Override
    protected String getTitleText() {
        return getString(ResIds.string.common_detail_info);
    }

    @Override
    protected BaseQuickAdapter<TitleDetails> createAdapter() {
        return new TitleDetailAdapter(items);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

}
