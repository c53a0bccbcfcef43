/*
 * Lets the user enter a report number for one report kind, chosen by the integer "type" passed
 * through the "report/query" route. initIntentData reads the type first. initView and getTitleText
 * then use it to set the label, hint and title. On search, the trimmed input is checked and
 * stored, then passed to the matching detail screen.
 */
package com.alleno.hmrmyy.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.examine.activity.ExamineDetailActivity;
import com.alleno.hmrmyy.report.physical.activity.PhysicalDetailActivity;
import com.github.mzule.activityrouter.annotation.Router;

@Router(value = {"report/query"}, intParams = "type")
public class ReportQueryActivity extends BaseLoginTitleActivity {
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.etNumber)
    EditText etNumber;
    @BindView(R2.id.btnSearch)
    Button btnSearch;

    // Holds -1 when the intent has no "type" extra. That value gets the default title and leaves
    // the label and hint as the layout defines them.
    private int reportType;
    // Only checkNumberInput sets this, so it holds the last checked, trimmed input when the search
    // handler reads it.
    private String queryNumber;

    @Override
    public void initIntentData() {
        super.initIntentData();
        reportType = getIntent().getIntExtra("type", -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_query;
    }


    @Override
    public void initView() {
        showTitleButtons(false, true, false);
        // Each case puts one string into the label and, after a fixed prefix, into the hint. A
        // value outside 0 to 3 changes neither.
        switch (reportType) {
            case 0:
                tvName.setText(R.string.examine_number);
                etNumber.setHint("请输入" + getString(R.string.examine_number));
                break;
            case 1:
                tvName.setText(R.string.check_number);
                etNumber.setHint("请输入" + getString(R.string.check_number));
                break;
            case 2:
                tvName.setText(R.string.physical_number);
                etNumber.setHint("请输入" + getString(R.string.physical_number));
                break;
            case 3:
                tvName.setText(R.string.medicine_number);
                etNumber.setHint("请输入" + getString(R.string.medicine_number));
                break;
        }

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkNumberInput must run before the switch because it fills queryNumber. An
                // empty entry stops here after a toast. Only types 0 and 2 open a detail screen.
                if (checkNumberInput(etNumber)) {
                    switch (reportType) {
                        case 0:
                            ExamineDetailActivity.start(ReportQueryActivity.this, queryNumber);
                            break;
                        case 2:
                            PhysicalDetailActivity.start(ReportQueryActivity.this, queryNumber);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected String getTitleText() {
        String title;
        // The title is right only once initIntentData has set reportType. Before that the field is
        // still 0, which picks the examine title.
        switch (reportType) {
            case 0:
                title = getString(R.string.common_search_examine);
                break;
            case 1:
                title = getString(R.string.common_search_check);
                break;
            case 2:
                title = getString(R.string.common_search_physical);
                break;
            case 3:
                title = getString(R.string.medicine_record);
                break;
            default:
                title = getString(R.string.examine_report_query);
                break;
        }
        return title;
    }

    private boolean checkNumberInput(EditText et){
        // Trimming makes input of only spaces count as empty: "  A12 " is stored as "A12", and "
        // " fails.
        queryNumber = et.getText().toString().trim();
        if(TextUtils.isEmpty(queryNumber)){
            showToast(getString(R.string.common_number_cannot_be_empty));
            return false;
        }
        return true;
    }



}
