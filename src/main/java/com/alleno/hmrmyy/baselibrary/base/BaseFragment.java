/*
 * Base fragment that inflates getLayoutResId() without attaching it to the container and binds its
 * views with ButterKnife. Once the view exists, it runs initView() and then loads data through
 * onViewReady(). onViewReady is package-private so BaseLazyFragment can hold back the load.
 * onDestroyView releases the binding so a view rebuilt later binds afresh.
 */
package com.alleno.hmrmyy.baselibrary.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alleno.hmrmyy.baselibrary.base.lifecycle.PageLifecycle;
import com.soltebex.txutils.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment that inflates getLayoutResId(), binds it, then runs initView() and initViewData().
 */
public abstract class BaseFragment extends Fragment implements PageLifecycle {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding happens before onViewCreated, so initView can already use the bound fields; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Goes through the hook instead of calling initViewData directly, so a subclass in this
        // package can defer or skip the load.
        onViewReady();
    }

    /**
     * Called once the views are set up; loads the data here.
     */
    void onViewReady() {
        initViewData();
    }

    protected void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the field makes a second onDestroyView harmless.
            unbinder = null;
        }
    }
}
