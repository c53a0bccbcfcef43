/*
 * Shows the logged-in user's name and card number, with a QR code of the number, and opens the
 * e-visit route on click.
 */
package com.alleno.hmrmyy.fee.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.util.QrCodeUtils;

/**
 * @说明: 就诊卡号：登录用户的卡号及其二维码，点击打开门诊电子凭证
 */
@Router("card/no")
public class MCARDCodeActivity extends BaseLoginTitleActivity {

    TextView tvTitle;
    ImageView ivQRCode;
    TextView tvCardNo;

    @Override
    public int getLayoutId() {
        return FeeResources.LayoutRes.activity_mcard_code;
    }

    @Override
    protected String getTitleText() {
        return getString(FeeResources.StringRes.title_card_no);
    }

    @Override
    public void initData() {
        tvTitle.setText(user.getName());
        // Without a card number the text says so and no QR code is drawn.
        if (TextUtils.isEmpty(user.getMcard_no())) {
            tvCardNo.setText("暂无就诊卡");
        } else {
            tvCardNo.setText(user.getMcard_no());
            ivQRCode.setImageBitmap(QrCodeUtils.createQrCode(this, user.getMcard_no()));
        }
    }

    public void onClick(View view) {
        // A null card number is sent as an empty mCard_no, so the route becomes
        // card/e_visit?mCard_no=&name= followed by the name.
        AppRouter.openUrl("card/e_visit?mCard_no=" + (user.getMcard_no() == null ? "" : user.getMcard_no())
                + "&name=" + user.getName());
    }
}
