/*
 * Screen at route setting/about that shows the app's version name under a title bar. The base
 * activity calls the overridden methods to get the layout, the title and the setup steps.
 */
package com.alleno.hmrmyy.person.personal;

import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.alleno.hmrmyy.person.PersonResources.PersonStrings;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.util.AppUtils;

@Router("setting/about")
public class AboutUsActivity extends BaseTitleActivity {

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    public int getLayoutId() {
        return PersonLayouts.activity_about_us;
    }

    @Override
    public void initView() {
        // Puts the version label in front of the installed version name, so versionName 2.1.0
        // shows as "版本 2.1.0".
        tvVersion.setText("版本 " + AppUtils.getVersionName(this));
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        return getString(PersonStrings.title_about);
    }
}
