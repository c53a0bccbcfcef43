/*
 * Lists experts matching a search key through the shared list base. sendRequest asks ExpertApi for
 * the key, and convertData uses the response list directly as the items. Tapping a row opens that
 * expert's detail screen.
 */
package com.alleno.hmrmyy.appointment.search.activity;

import android.view.View;

import com.alleno.hmrmyy.appointment.adapter.ExpertAdapter;
import com.alleno.hmrmyy.appointment.dept.activity.ExpertDetailActivity;
import com.alleno.hmrmyy.baselibrary.base.BaseListTitleActivity;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.api.ExpertApi;
import com.soltebex.txutils.network.model.DoctorBean;

import java.util.List;

public class ExpertSearchActivity extends BaseListTitleActivity<DoctorBean, List<DoctorBean>> {

    String searchKey;

    @Override
    protected List<DoctorBean> convertData(List<DoctorBean> list) {
        return list;
    }

    @Override
    protected void sendRequest(ResponseCallback<List<DoctorBean>> callback) {
        ExpertApi.searchExpert(searchKey, callback);
    }

    @Override
    public void initData() {
        // The key is read before super.initData so it is already set for sendRequest and the title
        // if the base calls them from there.
        searchKey = getIntent().getStringExtra("search_key");
        super.initData();
    }

    @Override
    protected String getTitleText() {
        return "\"" + searchKey + "\"" + "的搜索结果";
    }

    @Override
    protected BaseQuickAdapter<DoctorBean> createAdapter() {
        return new ExpertAdapter(items);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The expert id is passed on in its String.valueOf form, so a numeric id 42 becomes the
        // text 42.
        ExpertDetailActivity.start(this, String.valueOf(items.get(position).getExpert_id()));
    }
}
