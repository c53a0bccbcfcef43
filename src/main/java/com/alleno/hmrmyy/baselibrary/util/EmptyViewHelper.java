/*
 * Builds placeholder views for a RecyclerView, one for empty data and one for a failed load, and
 * installs them on a BaseQuickAdapter. The views are inflated against the RecyclerView's parent
 * without being attached, so they get fitting layout params and the adapter decides where they go.
 * Each setter installs the view and then calls refresh so the list redraws with it. Setters do
 * nothing when recyclerView is null.
 */
package com.alleno.hmrmyy.baselibrary.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alleno.hmrmyy.baselibrary.ResourceIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;

/**
 * 类描述：空数据提示 Helper
 */
public class EmptyViewHelper {

    /**
     * 创建空数据提示视图
     */
    public static View createEmptyView(Context context, RecyclerView recyclerView) {
        // recyclerView must be non-null because its parent is read here.
        return LayoutInflater.from(context).inflate(ResourceIds.layout.tx_empty_view, (ViewGroup) recyclerView.getParent(), false);
    }

    /**
     * 创建错误提示视图
     */
    public static View createErrorView(Context context, RecyclerView recyclerView, View.OnClickListener listener) {
        View error_view = LayoutInflater.from(context).inflate(ResourceIds.layout.tx_error_view, (ViewGroup) recyclerView.getParent(), false);
        error_view.setOnClickListener(listener);
        return error_view;
    }

    /**
     * 创建无数据提示视图
     */
    public static void showEmptyView(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // A null context skips everything silently.
        if (context != null)
            setEmptyView(context, recyclerView, adapter, createEmptyView(context, recyclerView));
    }

    /**
     * 设置空数据提示视图
     */
    public static void setEmptyView(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter, View emptyView) {
        if (recyclerView != null) {
            // When no view is supplied, the standard empty layout is used.
            if (emptyView == null)
                emptyView = createEmptyView(context, recyclerView);
            adapter.setEmptyView(emptyView);
            adapter.refresh();
        }
    }

    /**
     * 设置带点击事件的数据提示
     */
    public static void setEmptyViewWithClick(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter, View emptyView, View.OnClickListener listener) {
        if (recyclerView != null) {
            // When no view is supplied, the error layout is used instead of the empty one. Either
            // way the listener ends up on the view that is installed.
            if (emptyView == null) {
                emptyView = createErrorView(context, recyclerView, listener);
            } else
                emptyView.setOnClickListener(listener);
            adapter.setEmptyView(emptyView);
            adapter.refresh();
        }
    }
}
