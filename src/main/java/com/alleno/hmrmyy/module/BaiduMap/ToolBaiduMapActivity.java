/*
 * Registers the route "map_guide" for a screen that shows activity_tool_baidu_map inside the
 * login-aware title base; its view and data hooks are empty and its title is null.
 */
package com.alleno.hmrmyy.module.BaiduMap;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * 工具-百度地图
 */
@Router("map_guide")
public class ToolBaiduMapActivity extends BaseLoginTitleActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tool_baidu_map;
    }



    @Override
    public void initView() {

    }

    @Override
    public void initData() {


    }

    @Override
    protected String getTitleText() {
        return null;
    }
}
