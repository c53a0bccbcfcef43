/*
 * Lets the user type a medicine name and search for it, sending the entered text and a type taken
 * from the Intent to MedicalListActivity. The route "medical/price" reaches the screen, and the
 * view fields are bound through MedicalPriceActivity_ViewBinding. getTitleText also sets
 * isNameEmpty, the hint and the tip text as a side effect. onEditorAction then reads that flag to
 * pick the toast, so the title must be fetched before a search by keyboard.
 */
package com.alleno.hmrmyy.tools.medicineprice.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.tools.ResIds;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.util.ToastUtils;

@Router("medical/price")
public class MedicalPriceActivity extends BaseTitleActivity implements TextView.OnEditorActionListener {
    /**
     * The "name" Intent extra; it is passed on unchanged as the medicalType argument of
     * MedicalListActivity.start.
     */
    private String name;
    /**
     * Written only inside getTitleText; until then it stays false.
     */
    private boolean isNameEmpty;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.tv_price_tip)
    TextView tvTip;
    @BindView(R.id.medicine_name)
    EditText etName;

    @Override
    public int getLayoutId() {
        return ResIds.layout.medical_price;
    }

    @Override
    public void initView() {
        name= getIntent().getStringExtra("name");
        etName.setOnEditorActionListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        String title;
        // The assignment inside the condition records the result for onEditorAction, and the empty
        // case also changes the hint and tip.
        if (isNameEmpty="".equals(name)){
            title="";
            etName.setHint("");
            tvTip.setText("");

        }else {
            title=getString(ResIds.string.medical_price);
        }
        return title;
    }

    @OnClick(R.id.bt_search)
    public void onClick(View view) {
        int id = view.getId();
        if (ResIds.id.bt_search == id) {//提交
            // Unlike the keyboard path, the button starts the search without checking for empty
            // input.
            MedicalListActivity.start(this,etName.getText().toString().trim(),name);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is handled; empty or blank input shows a toast instead
        // of opening the list.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtils.show(this, isNameEmpty?"":"");
            }else {
                MedicalListActivity.start(this,etName.getText().toString().trim(),name);
            }
        }
        // Returning false leaves the event unconsumed, so the default editor action handling still
        // runs.
        return false;
    }
}
