/*
 * Activity base for a single-page list under the title bar. initView wires the refresh layout, a
 * vertical RecyclerView and the subclass adapter, and initData fetches the list through
 * sendRequest. The callback replaces items wholesale on success, clears them on empty, and on
 * failure shows an error view whose retry calls onRefresh. The spinner is hidden in onFinish.
 * onSuccess only refills items and notifies, so the adapter must be built over items for the rows
 * to change.
 */
package com.alleno.hmrmyy.baselibrary.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alleno.hmrmyy.baselibrary.R;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.exception.TxException;

import java.util.ArrayList;
import java.util.List;

/**
 * List screen with a title bar. T is the item type, S the response that convertData turns into
 * items. initData and pull-to-refresh reload the whole list.
 */
public abstract class BaseListTitleActivity<T, S extends List<?>> extends BaseTitleActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    protected SwipeRefreshLayout srl;
    protected RecyclerView rv;
    protected BaseQuickAdapter<T> adapter;
    /**
     * Never reassigned, only cleared and refilled, so an adapter holding this list stays in step
     * with it.
     */
    protected List<T> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_title;
    }

    @Override
    public void initView() {
        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        rv = (RecyclerView) findViewById(R.id.rv);
        srl.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Shows the spinner for a load started from code; for a pull, the layout has already shown
        // it.
        setRefreshing(true);
        sendRequest(new ResponseCallback<S>() {
            @Override
            public void onFinish() {
                setRefreshing(false);
            }

            @Override
            public void onError(TxException e) {
                // Items are left as they were; the retry reruns the whole load through onRefresh.
                showErrorView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRefresh();
                    }
                });
            }

            @Override
            public void onEmpty() {
                // Cleared so the earlier result is dropped before the empty view is set.
                items.clear();
                showEmptyView();
            }

            @Override
            public void onSuccess(S data) {
                items.clear();
                items.addAll(convertData(data));
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull reloads from scratch, the same way as the first load.
        initData();
    }

    protected abstract BaseQuickAdapter<T> createAdapter();

    protected abstract void sendRequest(ResponseCallback<S> callback);

    protected abstract List<T> convertData(S data);

    protected void showEmptyView() {
        EmptyViewHelper.showEmptyView(this, rv, adapter);
    }

    protected void showErrorView(View.OnClickListener retry) {
        EmptyViewHelper.setEmptyViewWithClick(this, rv, adapter, null, retry);
    }

    protected void setRefreshing(boolean refreshing) {
        // srl is null until initView runs, so a call before then does nothing.
        if (srl != null) {
            srl.setRefreshing(refreshing);
        }
    }
}
