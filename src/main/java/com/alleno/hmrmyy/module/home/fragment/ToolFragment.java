/*
 * Builds the tools tab as a fixed vertical list of five entries, each with a title, a subtitle,
 * the shared tool icon and a route string. The base fragment asks for the layout and the title,
 * then calls initData, which fills the list and hands it to OperationAdapter.
 */
package com.alleno.hmrmyy.module.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.configable.adapter.OperationAdapter;
import com.alleno.hmrmyy.baselibrary.configable.model.TextRightItem;
import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleFragment;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具：导诊、价格查询和导航，各项经路由打开。
 */
public class ToolFragment extends BaseTitleFragment {

    /**
     * Takes no arguments, so every instance is the same and nothing needs to be restored from a
     * Bundle.
     */
    public static ToolFragment newInstance() {
        return new ToolFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected String getTitle() {
        return "工具";
    }

    @Override
    public void initData() {
        setupTitleBar(false, false);
        List<TextRightItem> items = new ArrayList<>();
        // The last argument is only the route's path part; item() prefixes the scheme, so entries
        // here must not include it.
        items.add(item("智能导诊", "按身体部位查找症状和科室", "triage"));
        items.add(item("药品价格", "按名称查询药品价格", "medical/price"));
        items.add(item("服务价格", "按名称和类别查询收费项目", "service/price"));
        items.add(item("院内导航", "院区地图", "map_guide"));
        items.add(item("就医指南", "就医流程与楼层分布", "hospital/guide"));
        // getView() returns null until the fragment's view has been created, so initData relies on
        // the base class calling it only after that point.
        RecyclerView rcvTools = (RecyclerView) getView().findViewById(R.id.rcvTools);
        rcvTools.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each call to addItemDecoration stacks one more divider, so running initData twice on the
        // same view would draw doubled dividers.
        rcvTools.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rcvTools.setAdapter(new OperationAdapter<>(items));
    }

    /**
     * Builds one row; for example route "triage" becomes AppRouter.SCHEME + "triage". Every row
     * gets ic_menu_tool, so rows differ only in their two texts and their route.
     */
    private static TextRightItem item(String name, String desc, String route) {
        TextRightItem item = new TextRightItem(name, R.drawable.ic_menu_tool, AppRouter.SCHEME + route);
        item.setSubTitle(desc);
        return item;
    }
}
