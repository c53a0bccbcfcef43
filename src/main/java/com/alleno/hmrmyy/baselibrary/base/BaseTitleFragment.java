/*
 * Fragment base that builds a title bar around the subclass layout and fixes the setup order.
 * onCreateView inflates the bar with getLayoutId inside its content frame and makes back act as
 * the host activity's back press. onViewCreated runs initData, sets the title from getTitle, then
 * marks the view ready. dispatchFirstVisible, called from both onViewCreated and
 * setUserVisibleHint, fires onFirstVisible the first time the view is ready and the page is
 * visible together.
 */
package com.alleno.hmrmyy.baselibrary.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alleno.hmrmyy.baselibrary.R;

/**
 * Fragment with a title bar above getLayoutId(). It does not bind views: a subclass binds the view
 * returned by super.onCreateView. initData() runs once the view exists, onFirstVisible() once when
 * the page is first shown.
 */
public abstract class BaseTitleFragment extends Fragment {

    /**
     * Kept for setupTitleBar and onViewCreated; it is set in onCreateView, so setupTitleBar called
     * before that throws.
     */
    private View root;
    private boolean viewReady;
    /**
     * Unlike viewReady, this flag is not reset in onDestroyView, so onFirstVisible fires once per
     * fragment instance, not once per view.
     */
    private boolean firstVisibleDone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.layout_base_title, container, false);
        inflater.inflate(getLayoutId(), (ViewGroup) root.findViewById(R.id.fl_base_content), true);
        root.findViewById(R.id.iv_base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands back to the host activity, so whatever that activity does on back applies
                // here too.
                getActivity().onBackPressed();
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before the title is set and before onFirstVisible, so a subclass can wire
        // views there that the first-visible load then uses.
        initData();
        ((TextView) root.findViewById(R.id.tv_base_title)).setText(getTitle());
        // Set only after setup, so onFirstVisible never runs on a half-built view.
        viewReady = true;
        dispatchFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchFirstVisible();
    }

    private void dispatchFirstVisible() {
        // For example, a pager page created off screen has viewReady set but a false hint; when
        // swiped to, setUserVisibleHint(true) passes all three checks and fires once.
        if (viewReady && !firstVisibleDone && getUserVisibleHint()) {
            firstVisibleDone = true;
            onFirstVisible();
        }
    }

    public abstract int getLayoutId();

    protected abstract String getTitle();

    public void initData() {
    }

    public void onFirstVisible() {
    }

    protected void setupTitleBar(boolean showBack, boolean showRight) {
        root.findViewById(R.id.iv_base_back).setVisibility(showBack ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.tv_base_right).setVisibility(showRight ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        super.onDestroyView();
    }
}
