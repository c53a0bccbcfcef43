/*
 * Paged list fragment. onViewCreated reads the keyword argument, wires the list and starts page 1
 * through onRefresh. A scroll listener asks for the next page whenever the last row comes into
 * view while scrolling down, and loadNextPage drops that request while one is running, after an
 * empty page, or when nothing is loaded yet. Both paths share PageCallback, whose first flag
 * decides whether a response replaces or extends dataList. The page counter lives in the subclass
 * behind getPage and setPage.
 */
package com.alleno.hmrmyy.baselibrary.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alleno.hmrmyy.baselibrary.R;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.exception.TxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list: pull-to-refresh loads page 1, scrolling to the end loads the next page until a page
 * comes back empty. The layout must carry the ids srl and rv.
 */
public abstract class BasePullToRefreshListFragment<T, S extends List<?>> extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * onDestroyView cancels this when set, so a subclass that stores its running call here has it
     * cancelled with the view.
     */
    protected ApiCall call;
    /**
     * The rows shown; never reassigned, only cleared and appended to, so an adapter built over it
     * follows along.
     */
    protected List<T> dataList = new ArrayList<>();
    protected SwipeRefreshLayout srl;
    protected RecyclerView rv;
    protected BaseQuickAdapter<T> adapter;
    /**
     * Read from the "keyword" argument and passed unchanged to every refresh and loadMore.
     */
    protected String keyword;
    /**
     * loading is true from the start of a request until its onFinish. noMore is set once a page
     * comes back empty and is cleared only by a successful first page.
     */
    private boolean loading;
    private boolean noMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        srl = (SwipeRefreshLayout) view.findViewById(R.id.srl);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Arguments are read before initView and the first load, so keyword is already set
            // when page 1 is asked for.
            initArguments(getArguments());
        }
        initView();
        // Page 1 loads as soon as the view exists, whether or not the page is visible.
        onRefresh();
    }

    public void initArguments(Bundle bundle) {
        keyword = bundle.getString("keyword");
    }

    public int getLayoutId() {
        return R.layout.activity_base_list_title;
    }

    public void initView() {
        srl.setOnRefreshListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to scrolling down; with 10 rows the count is 10, and the
                // trigger is position 9 coming into view. It can fire many times in one scroll,
                // and the guards in loadNextPage keep that to one request.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadNextPage();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Set before the request so a scroll to the end during a refresh cannot start a loadMore
        // at the same time.
        loading = true;
        srl.setRefreshing(true);
        // A refresh always restarts at page 1; the counter is moved by onSuccess, not here.
        refresh(1, keyword, new PageCallback(true));
    }

    private void loadNextPage() {
        // An empty list means there is no page to continue from, so paging waits for a refresh
        // that returns rows.
        if (loading || noMore || dataList.isEmpty()) {
            return;
        }
        loading = true;
        // Asks for one past the subclass's current page; for example, after pages 1 and 2 have
        // loaded, getPage() is 2 and page 3 is requested.
        loadMore(getPage() + 1, keyword, new PageCallback(false));
    }

    private class PageCallback extends ResponseCallback<S> {
        /**
         * True for a page-1 refresh and false for a next page; it decides whether results replace
         * or extend dataList, and whether errors and empty results show a full-list view.
         */
        private final boolean first;

        PageCallback(boolean first) {
            this.first = first;
        }

        @Override
        public void onFinish() {
            // Clearing the flag here lets the next scroll or pull through again, whatever the
            // outcome.
            loading = false;
            if (srl != null) {
                srl.setRefreshing(false);
            }
        }

        @Override
        public void onError(TxException e) {
            // A failed next page is silent and keeps the loaded rows; the counter did not move, so
            // the next scroll to the end asks for the same page again.
            if (first && getActivity() != null) {
                EmptyViewHelper.setEmptyViewWithClick(getActivity(), rv, adapter, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRefresh();
                    }
                });
            }
        }

        @Override
        public void onEmpty() {
            // Any empty page stops further next-page loads until a refresh succeeds with rows.
            noMore = true;
            if (first) {
                dataList.clear();
                EmptyViewHelper.showEmptyView(getActivity(), rv, adapter);
            }
        }

        @Override
        public void onSuccess(S data) {
            List<T> page = convertData(data);
            if (first) {
                dataList.clear();
                noMore = false;
            }
            // A page that converts to no rows also ends paging, for example when convertData
            // returns an empty list for a non-empty response.
            noMore |= page.isEmpty();
            dataList.addAll(page);
            // The counter moves only after a successful page, to 1 on refresh and up by one
            // otherwise, matching the number loadNextPage asked for.
            setPage(first ? 1 : getPage() + 1);
            // Checked on every success, so an initHeaderView override that adds no header is
            // called again for each page.
            if (adapter.getHeaderLayoutCount() == 0) {
                initHeaderView();
            }
            adapter.notifyDataSetChanged();
        }
    }

    protected abstract void refresh(int pageNum, String keyword, ResponseCallback<S> callback);

    protected abstract void loadMore(int pageNum, String keyword, ResponseCallback<S> callback);

    protected abstract BaseQuickAdapter<T> createAdapter();

    protected abstract List<T> convertData(S data);

    protected abstract int getPage();

    protected abstract void setPage(int page);

    /**
     * Adds the list header once, after the first page has filled dataList.
     */
    protected void initHeaderView() {
    }

    @Override
    public void onDestroyView() {
        if (call != null) {
            call.cancel();
        }
        super.onDestroyView();
    }
}
