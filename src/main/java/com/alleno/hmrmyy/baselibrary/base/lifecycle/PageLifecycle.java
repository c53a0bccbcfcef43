/*
 * Declares a page's layout id plus its view-setup and data-setup steps.
 */
package com.alleno.hmrmyy.baselibrary.base.lifecycle;

public interface PageLifecycle{

    int getLayoutResId();

    void initView();

    void initViewData();
}
