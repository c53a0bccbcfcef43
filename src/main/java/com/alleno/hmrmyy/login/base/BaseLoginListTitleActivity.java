/*
 * Base list screen behind a login-checked title bar, with a SwipeRefreshLayout around a vertical
 * RecyclerView whose adapter the subclass supplies. initView wires pull-to-refresh and item
 * clicks. Each refresh or loadData call builds a new ResponseCallback and passes it to the
 * subclass's requestData. On success the callback replaces items with the convertData result. On
 * failure it shows an error view with retry, and on an empty result it shows an empty view or an
 * "already latest" toast. T is the row type and S is the raw response list.
 */
package com.alleno.hmrmyy.login.base;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.R;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.exception.TxException;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoginListTitleActivity<T, S extends List<?>> extends BaseLoginTitleActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener {
    @BindView(R.id.srl)
    protected SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    protected RecyclerView rv;

    protected BaseQuickAdapter<T> adapter;
    /**
     * Rebuilt on each successful load, and its size decides between the toast and the empty view.
     * onSuccess only updates this list and notifies the adapter, so the rows change only if the
     * adapter reads it.
     */
    protected List<T> items = new ArrayList<>();
    /**
     * Read once in initView, so it must be set before initView runs.
     */
    private boolean longClickEnabled;

    public void setLongClickEnabled(boolean longClickEnabled) {
        this.longClickEnabled = longClickEnabled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_title;
    }

    @Override
    public void initView() {
        srl.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        if (showDivider()) {
            rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        // Without this flag no long-click listener is attached; the default onItemLongClick does
        // nothing and returns false.
        if (longClickEnabled) {
            adapter.setOnItemLongClickListener(this);
        }
        rv.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    protected abstract BaseQuickAdapter<T> createAdapter();

    protected boolean showDivider() {
        return true;
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }

    /**
     * Replaced by a fresh callback on every loadData call.
     */
    protected ResponseCallback<S> loadCallback;

    /**
     * 请求数据
     *
     * @param callback 数据回调
     */
    protected abstract void requestData(ResponseCallback<S> callback);

    /**
     * 转换数据
     *
     * @param data 接口返回的数据
     */
    protected abstract List<T> convertData(S data);

    /**
     * Null by default; subclasses override it to give EmptyViewHelper a view.
     */
    protected View getEmptyView() {
        return null;
    }

    protected View getErrorView() {
        return null;
    }

    @Override
    public void loadData() {
        // 请求数据
        srl.setRefreshing(true);
        loadCallback = new ResponseCallback<S>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The callback can finish after unbind has set srl to null, hence the check.
                if (srl != null) {
                    srl.setRefreshing(false);
                }
            }

            @Override
            public void onError(TxException exception) {
                EmptyViewHelper.setEmptyViewWithClick(BaseLoginListTitleActivity.this, rv, adapter,
                        getErrorView(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry starts a fresh load with a new callback.
                                loadData();
                            }
                        });
            }

            @Override
            public void onEmpty() {
                // A non-empty list means an earlier load succeeded, so an empty refresh keeps the
                // old rows and only shows a toast.
                if (items.size() > 0) {
                    showToast(getAlreadyLatestText());
                } else {
                    EmptyViewHelper.setEmptyView(BaseLoginListTitleActivity.this, rv, adapter, getEmptyView());
                }
            }

            @Override
            public void onSuccess(S data) {
                // Clearing first makes this a replace, not an append: 3 old rows plus 5 converted
                // rows leave 5.
                items.clear();
                items.addAll(convertData(data));
                adapter.notifyDataSetChanged();
            }
        };
        // requestData must eventually call onFinish on this callback, or the refresh spinner stays
        // on.
        requestData(loadCallback);
    }

    /**
     * 获取列表底部已加载完成列表文本
     */
    @NonNull
    private String getAlreadyLatestText() {
        return getString(R.string.list_already_latest);
    }
}
