/*
 * Shows a titled screen with two tappable rows and sends each tap to the app router: one row opens
 * the hospital introduction, the other opens a URL route keyed by "dept". The layout id and the
 * title text are supplied to BaseTitleActivity, and initView and initData do nothing here.
 */
package com.alleno.hmrmyy.news.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.news.R;
import com.alleno.hmrmyy.news.R2;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * description: 医院介绍
 */
@Router("about_hospital")
public class AboutHospitalActivity extends BaseTitleActivity {
    @BindView(R2.id.ll_about_hos)
    LinearLayout mLlAboutHos;
    @BindView(R2.id.ll_about_dept)
    LinearLayout mLlAboutDept;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_hospital;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        return "医院介绍";
    }

    @OnClick({R2.id.ll_about_hos, R2.id.ll_about_dept})
    public void onClick(View view) {
        // Both rows share this handler, so the view id picks the route, and any other id is
        // ignored.
        int id = view.getId();
        if (R.id.ll_about_hos == id) {//医院介绍
            AppRouter.openHospitalIntro();
        } else if (R.id.ll_about_dept == id) {//科室介绍
            AppRouter.openUrl("dept");
        }
    }
}
