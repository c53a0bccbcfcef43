/*
 * A menu screen with three buttons. Each button opens another feature through AppRouter. The
 * clicks reach onClick through the generated view binding.
 */
package com.alleno.hmrmyy.tools;

import android.view.View;

import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;

public class ToolsWrapActivity extends BaseTitleActivity {

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return ToolsResources.LayoutRes.tools_activity_tools_wrap;
    }

    @Override
    protected String getTitleText() {
        return "工具";
    }

    // ids of btnTriage, btnMedicinePrice and btnServicePrice
    @OnClick({2131689841, 2131689842, 2131689843})
    public void onClick(View v) {
        // One handler serves all three buttons and tells them apart by view id. An id that matches
        // none of them is ignored.
        int id = v.getId();
        if (id == ToolsResources.IdRes.btnTriage) {
            AppRouter.openTriage();
        } else if (id == ToolsResources.IdRes.btnMedicinePrice) {
            AppRouter.openMedicalPrice();
        } else if (id == ToolsResources.IdRes.btnServicePrice) {
            AppRouter.openServicePrice();
        }
    }

}
