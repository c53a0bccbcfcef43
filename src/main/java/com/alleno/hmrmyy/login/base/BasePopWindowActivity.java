/*
 * Title screen with a family-member picker above subclass content. setContentView finds the picker
 * views and inserts the subclass's layout into the base layout. During initAll, a logged-in user
 * whose "complete_info" preference is false is sent to profile completion and the screen finishes.
 * Otherwise families load from FamilyDao, or from the network when none are stored, and the first
 * family with a patient code is selected. The picker is then wired to a SpinnerPopup. Picks go to
 * onFamilySelected, while families without a patient code show their message. families and
 * patientNames are parallel lists indexed by popup position.
 */
package com.alleno.hmrmyy.login.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.alleno.hmrmyy.baselibrary.view.SpinnerPopup;
import com.alleno.hmrmyy.login.R;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.util.SpUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopWindowActivity extends BaseLoginTitleActivity {

    /**
     * Looked up in setContentView; these stay null until that runs.
     */
    TextView choosePatientView;
    View choosePatientContainer;
    LinearLayout rootLayout;
    private SpinnerPopup popWindow;
    /**
     * Kept in the same order as families, so a popup position indexes both lists.
     */
    private List<String> patientNames = new ArrayList<>();
    private List<FamilyBean> families = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_pop_window;
    }

    /**
     * Inflated and inserted as the second child of ll_pop_root.
     */
    public abstract int getPopLayoutId();

    @Override
    protected void initAll() {
        // Runs before the login check; without a logged-in user it does nothing, and the check in
        // super.initAll handles the redirect.
        checkCompleteInfo();
        super.initAll();
    }

    /**
     * 设置选择家庭成员后的回调
     */
    public abstract void onFamilySelected(FamilyBean family);

    public void onPopupOpened() {
    }

    public void onPopupClosed() {
    }

    /**
     * 刷新家庭成员列表
     */
    protected void refreshPatientList() {
        // Every family is listed, but only the first with a non-empty patient code is selected,
        // and each codeless family before it shows its message. For example, with [A without a
        // code, B, C], A's message shows, B is selected and C is only listed.
        patientNames.clear();
        boolean isSelected = false;
        for (FamilyBean family : families) {
            patientNames.add(family.getName());
            String patientCode = family.getPatient_code();
            if (!isSelected) {
                if (TextUtils.isEmpty(patientCode)) {
                    ToastUtils.show(family.getMessage());
                } else {
                    isSelected = true;
                    choosePatientView.setText("" + family.getName());
                    onFamilySelected(family);
                }
            }
        }
    }

    protected void loadFamilies() {
        // The local store is used first, and the network is asked only when families is still
        // empty.
        List<FamilyBean> familyBeans = FamilyDao.getFamilies();
        if (familyBeans != null && familyBeans.size() > 0) {
            families.addAll(familyBeans);
        }
        if (families.size() == 0) {
            HttpClient2.getFamilies(new ResultCallback<HttpResult<List<FamilyBean>>>(this) {
                @Override
                public void onSuccess(HttpResult<List<FamilyBean>> data) {
                    // Clearing before adding makes the response replace the list.
                    families.clear();
                    families.addAll(data.getData());
                    refreshPatientList();
                }

                // On failure families stays empty, so no member is selected and the popup has no
                // rows.
                @Override
                public void onError(TxException exception) {

                }
            });
        } else {
            refreshPatientList();
        }
    }

    private void showPopWindow(int selectedPosition) {
        // A new popup is built on each open, sized to the container's width and preselecting the
        // given row.
        popWindow = new SpinnerPopup(this, choosePatientContainer.getWidth(),
                patientNames, selectedPosition);
        popWindow.setOnPopItemClick(new SpinnerPopup.OnPopItemClickListener() {
            @Override
            public void onPopItemClick(View view, int position, long id) {
                // The position indexes families directly, which relies on the parallel order of
                // patientNames.
                FamilyBean family = families.get(position);
                String patientCode = family.getPatient_code();
                if (TextUtils.isEmpty(patientCode)) {
                    ToastUtils.show(family.getMessage());
                } else {
                    choosePatientView.setText(family.getName());
                    onFamilySelected(family);
                }
            }
        });
        popWindow.setDismissCallback(new SpinnerPopup.DismissCallback() {
            @Override
            public void onDismiss2() {
                onPopupClosed();
            }
        });
    }

    private void bindChoosePatient() {
        loadFamilies();
        choosePatientContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preselects the row whose name matches the current label, or row 0 when none
                // matches.
                int defSelected = 0;
                for (int i = 0; i < patientNames.size(); i++) {
                    if (choosePatientView.getText().equals(patientNames.get(i))) {
                        defSelected = i;
                        break;
                    }
                }
                showPopWindow(defSelected);
                // This needs showPopWindow to run first, since that creates popWindow.
                popWindow.show(v);
                onPopupOpened();
            }
        });
    }

    /**
     * 选择家庭成员
     *
     * @param defaultFamilyName 默认选择的家庭成员
     */
    protected void selectPatient(String defaultFamilyName) {
        // defaultFamilyName must be non-null because equals is called on it. Every matching family
        // with a patient code is passed to onFamilySelected. If none is selected, the first family
        // is tried, for example when the name matches nobody.
        boolean isSelected = false;
        for (FamilyBean family : families) {
            patientNames.add(family.getName());
            if (defaultFamilyName.equals(family.getName())) {
                String patientCode = family.getPatient_code();
                if (TextUtils.isEmpty(patientCode)) {
                    ToastUtils.show(family.getMessage());
                } else {
                    isSelected = true;
                    choosePatientView.setText("" + family.getName());
                    onFamilySelected(family);
                }
            }
        }
        if (!isSelected && families.size() > 0) {
            if (TextUtils.isEmpty(families.get(0).getPatient_code())) {
                ToastUtils.show(families.get(0).getMessage());
            } else {
                choosePatientView.setText("" + families.get(0).getName());
                onFamilySelected(families.get(0));
            }
        }
    }


    private void checkCompleteInfo() {
        if (UserSession.isLoggedIn()) {
            Logger2.logWithTag("personalinfo2", "" + (boolean) SpUtils.get(this, "complete_info", false));
            // A missing key reads as false, so the user is sent to complete the profile.
            if (!(Boolean) SpUtils.get(this, "complete_info", false)) {
                AppRouter.openPersonCompleteInfo();
                finish();
            } else {
                bindChoosePatient();
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View popLayout = View.inflate(this, getPopLayoutId(), null);
        rootLayout = (LinearLayout) findViewById(R.id.ll_pop_root);
        choosePatientView = (TextView) findViewById(R.id.tv_choose_patient);
        choosePatientContainer = findViewById(R.id.rl_choose_patient);
        // Index 1 requires ll_pop_root to already hold at least one child.
        rootLayout.addView(popLayout, 1);
    }

}
