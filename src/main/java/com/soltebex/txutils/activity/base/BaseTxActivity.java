/*
 * A base activity that fixes the startup order for its subclasses. beforeCreate runs before the
 * framework's onCreate, then the layout from getLayoutId is set, ButterKnife binds the annotated
 * views, and the hooks in initAll run. Every hook does nothing by default, so a subclass overrides
 * only the ones it needs. The bindings are released in onDestroy.
 */
package com.soltebex.txutils.activity.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.soltebex.txutils.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Root activity: sets the layout, binds the views, then runs the setup hooks in initAll.
 */
public abstract class BaseTxActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so work that has to precede the framework's setup, such as
        // choosing a theme, can go here.
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to come after setContentView, because the views it looks up exist only once
        // the layout is inflated.
        unbinder = ButterKnife.bind(this);
        initAll();
    }

    protected void beforeCreate(Bundle savedInstanceState) {
    }

    /**
     * Runs the hooks in order: intent data, views, listeners, data, then content.
     */
    protected void initAll() {
        initIntentData();
        beforeInit();
        initView();
        initListener();
        initData();
        loadData();
        loadContent();
    }

    public abstract int getLayoutId();

    public void initIntentData() {
    }

    protected void beforeInit() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void loadContent() {
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }

    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    @Override
    protected void onDestroy() {
        // Guards against onCreate having stopped before the binding step.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
