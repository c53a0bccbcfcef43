/*
 * Search entry screen. As the user types, the text is mirrored into two hint rows, one for
 * departments and one for doctors, and the hint panel is shown only while the field is non-empty.
 * Tapping a row starts DeptSearchActivity or ExpertSearchActivity with the trimmed text as
 * search_key. Cancel just closes the screen.
 */
package com.alleno.hmrmyy.appointment.search.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.baselibrary.base.BaseActivity;
import com.github.mzule.activityrouter.annotation.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen with ActivityRouter under the route name search.
 */
@Router(value = "search")
public class SearchActivity extends BaseActivity {
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.tvSearchDoctor)
    TextView tvSearchDoctor;
    @BindView(R2.id.tvSearchDept)
    TextView tvSearchDept;
    @BindView(R2.id.llSearchHint)
    LinearLayout llSearchHint;

    private List<String> history = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return AppointmentIds.LayoutIds.activity_search;
    }

    @Override
    public void initView() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String search = editable.toString();
                // Whitespace-only input still counts as non-empty and shows the hints, but the
                // trimmed key sent on tap is then empty.
                if (search.length() > 0) {
                    tvSearchDept.setText(search);
                    tvSearchDoctor.setText(search);
                    llSearchHint.setVisibility(View.VISIBLE);
                } else {
                    llSearchHint.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R2.id.rlSearchDept, R2.id.rlSearchDoctor})
    public void onClick(View view) {
        int viewId = view.getId();
        // Both bound rows share this handler, so the view id picks the target screen. Any other id
        // does nothing.
        if (viewId ==AppointmentIds.ViewIds.rlSearchDept) {
            Intent intent = new Intent(this, DeptSearchActivity.class);
            // The key comes from the hint label rather than the edit field, so it is the last text
            // mirrored by afterTextChanged, trimmed; for example, "  eye " becomes "eye".
            intent.putExtra("search_key", tvSearchDept.getText().toString().trim());
            startActivity(intent);
        } else if (viewId ==AppointmentIds.ViewIds.rlSearchDoctor) {
            Intent intent = new Intent(this, ExpertSearchActivity.class);
            intent.putExtra("search_key", tvSearchDoctor.getText().toString().trim());
            startActivity(intent);
        }
    }

}
