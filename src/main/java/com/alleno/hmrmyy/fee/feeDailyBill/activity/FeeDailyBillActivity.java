/*
 * Shows one day's inpatient bill at a time, with two arrows that step through the days. initData
 * reads the bill list as JSON from shared preferences, but only when the intent's "json" extra
 * names the "bill_json" key. It then takes the starting day from the "position" extra, builds the
 * list and renders that day. showBill refills the list it shares with DailyBillAdapter and
 * refreshes it, so initRecycler must run before the first showBill.
 */
package com.alleno.hmrmyy.fee.feeDailyBill.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.feeDailyBill.adapter.DailyBillAdapter;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.SpUtils;
import com.soltebex.txutils.network.model.InPatientListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Info: 每日清单
 */

@Router("fee/fee_dailt_bill")
public class FeeDailyBillActivity extends BaseLoginTitleActivity {
    @BindView(FeeResources.IdRes.rcvFee)
    RecyclerView rcvFee;
    @BindView(FeeResources.IdRes.tv_total_price)
    TextView tvTotalPrice;
    @BindView(FeeResources.IdRes.tv_fee_date)
    TextView tvFeeDate;
    @BindView(FeeResources.IdRes.iv_right)
    ImageView ivRight;
    @BindView(FeeResources.IdRes.iv_left)
    ImageView ivLeft;
    private DailyBillAdapter adapter;
    /**
     * One toast is kept and its text replaced, so repeated taps at either end update the toast
     * already showing instead of queueing new ones.
     */
    private Toast toast;
    private InPatientListBean.BillsBean bill;
    /**
     * This same instance is handed to the adapter, so showBill clears and refills it rather than
     * assigning a new list.
     */
    private List<InPatientListBean.BillsBean.BillWithClassesBean> classes = new ArrayList<>();
    /**
     * Index into billData.getBills() of the day on screen; the click handlers keep it between 0
     * and billCount - 1.
     */
    private int position = 0;
    private int billCount;
    private InPatientListBean billData;

    private void showDayToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        } else {
            toast.setText(message);
        }
        toast.show();

    }

    @Override
    public int getLayoutId() {
        setLoginCheckEnabled(true);
        return FeeResources.LayoutRes.activity_daily_fee;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Any other value of the extra leaves billData null, so the check below returns and the
        // screen stays empty.
        if ("bill_json".equals(getIntent().getStringExtra("json"))) {
            String bill_json = (String) SpUtils.get(this, "bill_json", "");
            billData = JsonUtils.fromJson(bill_json, InPatientListBean.class);

        }
        // Returning here skips building the list and the arrow handlers, so with no data the
        // arrows do nothing.
        if (billData == null || billData.getBills() == null) {
            return;
        }
        billCount = billData.getBills().size();
        // The index arrives as a string extra; "2" opens the third day in the list.
        position = Integer.valueOf(getIntent().getStringExtra("position"));

        initRecycler();
        showBill();
        ivRight.setOnClickListener(new View.OnClickListener() {//上一天
            @Override
            public void onClick(View v) {
                // With three bills at position 0, a tap shows the toast and leaves the day
                // unchanged.
                if (position > 0) {
                    position--;
                    showBill();
                } else {
                    showDayToast("已经是第一条了");
                }
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {//下一天
            @Override
            public void onClick(View v) {
                // With billCount 3 the last index is 2, so a tap at position 2 only shows the
                // toast.
                if (position < billCount - 1) {
                    position++;
                    showBill();
                } else {
                    showDayToast("已经是最后一条了");
                }
            }
        });

    }

    @Override
    protected String getTitleText() {
        return "每日清单";
    }

    private void initRecycler() {
        rcvFee.setLayoutManager(new LinearLayoutManager(this));
        rcvFee.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter gets the shared classes list, which is why showBill changes that list in
        // place.
        adapter = new DailyBillAdapter(this, FeeResources.LayoutRes.item_fee_bill, classes);
        rcvFee.setAdapter(adapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored bill data on exit, so a later open without fresh data finds nothing to
        // parse; a recreated screen still reads it.
        if (isFinishing()) SpUtils.put(this, "bill_json", "");
    }
    /**
     * Info：显示数据
     */
    private void showBill() {
        // Header text and rows both come from the bill at position; runs once at start and after
        // every step.
        bill = billData.getBills().get(position);
        tvTotalPrice.setText("¥" + bill.getTotal());
        tvFeeDate.setText(bill.getDate());
        classes.clear();
        classes.addAll(bill.getBill_with_classes());
        // Calls a full refresh because every row may have changed.
        adapter.notifyDataSetChanged();
    }
}
