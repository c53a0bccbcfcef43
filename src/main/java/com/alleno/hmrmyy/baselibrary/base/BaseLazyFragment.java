/*
 * Defers BaseFragment's data load until both the view exists and the visible hint is true, in
 * whichever order they arrive, and loads at most once per view.
 */
package com.alleno.hmrmyy.baselibrary.base;

/**
 * A BaseFragment that runs initViewData() once, when the page is first shown to the user.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean viewReady;
    private boolean dataLoaded;

    @Override
    void onViewReady() {
        viewReady = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onDestroyView() {
        // Both flags reset with the view, so a recreated view loads its data again when it is next
        // shown.
        viewReady = false;
        dataLoaded = false;
        super.onDestroyView();
    }

    private void loadIfVisible() {
        // setUserVisibleHint can arrive before the view exists; viewReady holds the load back
        // until onViewReady, which then retries.
        if (viewReady && !dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            initViewData();
        }
    }
}
