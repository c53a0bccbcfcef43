/*
 * Shows a spinning progress image after a payment and polls the server for the bill's state until
 * it can open the matching detail page. initData reads the card number, patient code, record id
 * and fee type from the intent and posts PayFinishEvent. It then starts the animation, arms a
 * 20-second fallback timer and sends the first query. queryPayState picks one of three query
 * methods by fee type; each calls navigateToDetail on a final state and scheduleRetry otherwise,
 * and request errors retry too. The active flag, shared by navigateToDetail, scheduleRetry and
 * onDestroy, makes later navigation calls return early and stops new polls from being queued.
 */
package com.alleno.hmrmyy.fee.activity;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.R2;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.event.PayFinishEvent;
import com.soltebex.txutils.util.AppManager;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.FeeService;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ClinicStateBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.PayStateBean;
import com.soltebex.txutils.network.model.RegistrationDetailBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

/**
 * describe:支付完成后的状态显示
 */
@Router("fee/fee_complete_state")
public class FeeCompleteStateActivity extends BaseManagePayActivity {

    @BindView(R2.id.iv_progress)
    ImageView mIvProgress;
    @BindView(R2.id.bt_go_home)
    Button mBtGoHome;
    @BindView(R2.id.bt_jump)
    Button mBtJump;

    /**
     * Intent extras set in initData and copied into the detail URL as they are; a missing extra
     * appears in the URL as the text null.
     */
    private String mCardNo;
    private String patientCode;
    private String recordId;
    private String feeType;
    private ObjectAnimator animator;
    private Timer timer;
    /**
     * Starts true and is cleared by navigateToDetail and onDestroy; once it is false,
     * scheduleRetry queues nothing and navigateToDetail returns at once.
     */
    private boolean active = true;

    /**
     * 加载动画
     */
    private void startRotation(ImageView view) {
        // One full turn every 6000 ms at constant speed, restarting from 0 forever until onDestroy
        // cancels it.
        animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(6000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.start();
    }

    /**
     * 跳转到详情页面
     */
    private void navigateToDetail() {
        // The timer, a poll result and the jump button can all call this; the first caller clears
        // the flag and any later call stops here, so only one detail page is opened.
        if (!active) {
            return;
        }
        active = false;
        // Cancels the 20-second fallback so it cannot fire after a poll has already navigated.
        if (timer != null) {
            timer.cancel();
        }
        // Each fee type has its own detail route with the same parameters, e.g. clinic with id 42
        // opens "fee/pay1_detail?id=42&from=pay&mCard_no=…&patient_code=…"; an unmatched type
        // opens nothing, but the screen still closes below.
        switch (feeType) {
            case "appointment":
                AppRouter.openUrl("fee/pay_detail" + "?id=" + recordId + "&from=pay" + "&mCard_no=" + mCardNo + "&patient_code=" + patientCode);
                break;
            case "deposit":
                AppRouter.openUrl("fee/pay2_detail" + "?id=" + recordId + "&from=pay" + "&mCard_no=" + mCardNo + "&patient_code=" + patientCode);
                break;
            case "clinic":
                AppRouter.openUrl("fee/pay1_detail" + "?id=" + recordId + "&from=pay" + "&mCard_no=" + mCardNo + "&patient_code=" + patientCode);
                break;
        }
        finish();
        // Also finishes every activity registered with AppManager, such as FeeDepositActivity,
        // which adds itself in onCreate.
        AppManager.getInstance().finishAll();
    }

    /**
     * 根据单据类型查询对应的支付状态
     */
    private void queryPayState() {
        // A fee type that matches no case sends no request and schedules no retry, so polling ends
        // and only the 20-second timer remains.
        switch (feeType) {
            case "appointment":
                queryAppointmentState();
                break;
            case "deposit":
                queryDepositState();
                break;
            case "clinic":
                queryClinicState();
                break;
        }
    }

    /**
     * 查询门诊缴费状态
     */
    private void queryClinicState() {
        FeeService.getClinicState(recordId, new ResultCallback<HttpResult<ClinicStateBean>>() {
            @Override
            public void onError(TxException e) {
                // A failed request is treated like an unfinished state, so errors keep polling
                // once a second until navigation or onDestroy clears active.
                scheduleRetry();
            }

            @Override
            public void onSuccess(HttpResult<ClinicStateBean> result) {
                String confirm_state = result.getData().getConfirm_state();
                Logger2.log("pay=" + confirm_state);
                // Confirm state "2" or "3" ends polling and opens the detail page; any other value
                // retries.
                switch (confirm_state) {
                    case "2":
                        navigateToDetail();
                        break;
                    case "3":
                        navigateToDetail();
                        break;
                    default:
                        scheduleRetry();
                }
            }
        });
    }

    /**
     * 查询挂号缴费状态
     */
    private void queryAppointmentState() {
        FeeService.getRegistrationDetail(recordId, new ResultCallback<HttpResult<RegistrationDetailBean>>() {
            @Override
            public void onError(TxException e) {
                // Errors retry the same way as in the clinic query.
                scheduleRetry();
            }

            @Override
            public void onSuccess(HttpResult<RegistrationDetailBean> result) {
                int reg_state = result.getData().getReg_state();
                Logger2.log("pay=" + reg_state);
                // Registration reports an integer state: 2 or 4 ends polling, anything else
                // retries.
                switch (reg_state) {
                    case 2:
                        navigateToDetail();
                        break;
                    case 4:
                        navigateToDetail();
                        break;
                    default:
                        scheduleRetry();
                }
            }
        });
    }

    /**
     * 查询缴纳住院押金状态
     */
    private void queryDepositState() {
        FeeService.getPayState(recordId, new ResultCallback<HttpResult<PayStateBean>>() {
            @Override
            public void onError(TxException e) {
                scheduleRetry();
            }

            @Override
            public void onSuccess(HttpResult<PayStateBean> result) {
                String confirm_state = result.getData().getConfirm_state();
                Logger2.log("pay=" + confirm_state);
                // Deposit payments use the same "2" or "3" rule as clinic payments.
                switch (confirm_state) {
                    case "2":
                        navigateToDetail();
                        break;
                    case "3":
                        navigateToDetail();
                        break;
                    default:
                        scheduleRetry();
                }
            }
        });
    }

    /**
     * 每一秒查询一次支付状态
     */
    private void scheduleRetry() {
        // Checked before posting, so nothing new is queued after navigation or destruction; a poll
        // that was already posted still runs queryPayState when it fires.
        if (!active) {
            return;
        }
        // The Handler uses the Looper of the calling thread, and queryPayState runs there after
        // 1000 ms, so polls are about one second plus the request time apart.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                queryPayState();
            }
        }, 1000);
    }

    @Override
    public int getLayoutId() {
        return FeeResources.LayoutRes.activity_fee_complete_state;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mCardNo = getIntent().getStringExtra("mCard_no");
        patientCode = getIntent().getStringExtra("patient_code");
        // Key "id" carries the record id that every state query sends.
        recordId = getIntent().getStringExtra("id");
        feeType = getIntent().getStringExtra("type");
        // 支付已成功，通知支付前的页面关闭
        EventBus.getDefault().post(new PayFinishEvent());
        // Every case falls through to default, so any fee type, known or not, gets the same
        // animation, timer and first query.
        switch (feeType) {
            case "clinic":
            case "appointment":
            case "deposit":
            default:
                //打开加载动画
                startRotation(mIvProgress);
                //20秒后直接进入详情
                timer = new Timer();
                // Fallback: after 20000 ms navigateToDetail runs on the Timer's own thread even if
                // no poll has finished; if navigation has already happened, the active check makes
                // the call do nothing.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        navigateToDetail();
                        timer.cancel();
                    }
                }, 20000);
                // The first query is sent at once; every later one comes from scheduleRetry.
                queryPayState();
        }
    }

    @Override
    protected String getTitleText() {
        return "订单状态";
    }

    @Override
    protected void onDestroy() {
        // Cleared first so that retries still pending cannot queue more polls once the screen is
        // gone.
        active = false;
        if (timer != null) {
            timer.cancel();
        }
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R2.id.bt_go_home, R2.id.bt_jump})
    public void onClick(View view) {
        if (view.getId() == FeeResources.IdRes.bt_go_home) {
            // Opens the main route; this screen is not finished here.
            AppRouter.openUrl("main");
        } else if (view.getId() == FeeResources.IdRes.bt_jump) {
            // Lets the user skip the wait, through the same once-only guard that the timer and the
            // polls use.
            navigateToDetail();
        }
    }
}
