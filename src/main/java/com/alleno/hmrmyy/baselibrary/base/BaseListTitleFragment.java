/*
 * Fragment version of the title-bar list. Views are found in onCreateView, the list and adapter
 * are wired in initData, which BaseTitleFragment runs from onViewCreated, and the first fetch
 * waits for onFirstVisible. Each fetch goes through sendRequest and then either replaces the whole
 * items list, shows the empty view, or on error shows getErrorView's view, null by default, whose
 * click starts a new fetch.
 */
package com.alleno.hmrmyy.baselibrary.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alleno.hmrmyy.baselibrary.R;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.exception.TxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Title fragment holding a pull-to-refresh list; the list loads when first shown and on refresh.
 */
public abstract class BaseListTitleFragment<T, S extends List<?>> extends BaseTitleFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    protected SwipeRefreshLayout srl;
    protected RecyclerView rv;
    protected BaseQuickAdapter<T> adapter;
    protected List<T> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the title bar with getLayoutId inside it; the fields are looked up
        // in that root so initData can use them.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        srl = (SwipeRefreshLayout) root.findViewById(R.id.srl);
        rv = (RecyclerView) root.findViewById(R.id.rv);
        return root;
    }

    @Override
    public void initData() {
        // Runs before onFirstVisible, so the adapter exists by the time the first fetch's callback
        // reaches it.
        srl.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
    }

    @Override
    public void onFirstVisible() {
        // Only the first showing of the page triggers a load; later loads come from pulls and
        // retries.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // onRefresh is also called from onFirstVisible and the retry click, so the spinner is
        // turned on here rather than left to the pull gesture.
        srl.setRefreshing(true);
        sendRequest(new ResponseCallback<S>() {
            @Override
            public void onFinish() {
                if (srl != null) {
                    srl.setRefreshing(false);
                }
            }

            @Override
            public void onError(TxException e) {
                // Leaves items as they were; a click on the error view calls onRefresh again,
                // restarting the spinner and the request.
                EmptyViewHelper.setEmptyViewWithClick(getActivity(), rv, adapter, getErrorView(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onRefresh();
                            }
                        });
            }

            @Override
            public void onEmpty() {
                // Clearing items drops the previous result before the empty view is set over the
                // list.
                items.clear();
                EmptyViewHelper.showEmptyView(getActivity(), rv, adapter);
            }

            @Override
            public void onSuccess(S data) {
                items.clear();
                // convertData turns the raw response into item objects; for example, a response
                // that converts to three rows replaces whatever the list held with those three.
                items.addAll(convertData(data));
                adapter.notifyDataSetChanged();
            }
        });
    }

    protected abstract void sendRequest(ResponseCallback<S> callback);

    protected abstract List<T> convertData(S data);

    protected abstract BaseQuickAdapter<T> createAdapter();

    /**
     * Override to give the error state its own view; the default null passes no view to
     * EmptyViewHelper.
     */
    protected View getErrorView() {
        return null;
    }
}
