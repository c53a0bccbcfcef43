/*
 * Shows a list of advice items fetched from AdviceApi for one type string carried in the fragment
 * arguments. newInstance stores that string under the "type" key. initView reads it back, wraps
 * the shared adviceList in an AdviceAdapter and attaches the adapter to the RecyclerView.
 * initViewData fetches only while the list is empty, and a successful response refills that same
 * list in place and notifies the adapter.
 */
package com.alleno.hmrmyy.report.advice.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.base.BaseLazyFragment;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.report.R;
import com.alleno.hmrmyy.report.R2;
import com.alleno.hmrmyy.report.advice.adapter.AdviceAdapter;
import com.soltebex.txutils.network.api.AdviceApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.AdviceBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class AdviceFragment extends BaseLazyFragment {

    @BindView(R2.id.rcvAdvice)
    RecyclerView rcvAdvice;
    /**
     * The adapter holds this exact list object, so it is only cleared and refilled and never
     * reassigned.
     */
    private List<AdviceBean> adviceList = new ArrayList<>();
    private AdviceAdapter adapter;
    private String type;

    public static AdviceFragment newInstance(String param1) {
        AdviceFragment fragment = new AdviceFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadAdvice() {
        AdviceApi.getAdviceList(type, new ResultCallback<HttpResult<List<AdviceBean>>>(getActivity()) {
            @Override
            public void onSuccess(HttpResult<List<AdviceBean>> result) {
                // Clearing before addAll makes a repeat load replace the items instead of
                // appending duplicates.
                adviceList.clear();
                adviceList.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }

            // A failed request leaves the current list and view as they were.
            @Override
            public void onError(TxException e) {
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_advice;
    }

    @Override
    public void initView() {
        // type and adapter are both set here, so initView has to run before loadAdvice can use
        // them.
        type = getArguments().getString("type");
        adapter = new AdviceAdapter(adviceList);
        rcvAdvice.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvAdvice.setAdapter(adapter);
        EmptyViewHelper.showEmptyView(getActivity(),rcvAdvice,adapter);
    }

    @Override
    public void initViewData() {
        // A list that already holds items skips the request. An empty server result leaves the
        // size at 0, so the next call fetches again.
        if (adviceList.size() == 0) {
            loadAdvice();
        }
    }
}
