/*
 * Shows the logged-in user's profile card and a QR code fetched from the server. initView fills
 * the name, gender and avatar from the session user. initData requests the code string through
 * CodeApi and, on success, renders it as a bitmap into ivCode. Views are injected through the
 * matching ButterKnife binding, and the back button finishes the activity.
 */
package com.alleno.hmrmyy.person.personal;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.login.base.BaseLoginActivity;
import com.alleno.hmrmyy.person.PersonResources;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.ImageLoaderManager;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.imageloader.ImageLoader;
import com.soltebex.txutils.network.api.CodeApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.CodeBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.TxUser;
import com.uuzuche.lib_zxing.activity.CodeUtils;

@Router("person/qrcode")
public class QrCodeActivity extends BaseLoginActivity {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.ivGender)
    ImageView ivGender;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    Bitmap qrBitmap;

    @Override
    public int getLayoutId() {
        // Turns on the base class's login check as a side effect of supplying the layout.
        setLoginCheckEnabled(true);
        return PersonResources.PersonLayouts.activity_qr_code;
    }

    @Override
    public void initView() {
        // With no session user, every view keeps its layout default and no avatar is requested.
        TxUser user = UserSession.getUser2();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getName())) {
                tvName.setText(user.getName());
            }
            // Gender 1 maps to the male icon and text and 0 to the female ones; any other value
            // leaves both gender views untouched.
            if (user.getGender() == 1) {
                ivGender.setImageResource(PersonResources.PersonDrawables.ic_male);
                tvGender.setText("男");
            } else if (user.getGender() == 0) {
                ivGender.setImageResource(PersonResources.PersonDrawables.ic_female);
                tvGender.setText("女");
            }
            ImageLoaderManager.getInstance().display(this, new ImageLoader.RequestBuilder()
                    .url(user.getAvatar())
                    .imageView(ivAvatar)
                    .applyDefaults()
                    .build()
            );
        }

    }

    @Override
    public void initData() {
        ResultCallback<HttpResult<CodeBean>> callback = new ResultCallback<HttpResult<CodeBean>>() {

            // Errors are ignored, so a failed request leaves ivCode without an image.
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<CodeBean> result) {
                String content = result.getData().getCode();
                // The server's code string is encoded as a 220 by 220 pixel QR bitmap, which is
                // kept in qrBitmap as well as shown.
                qrBitmap = CodeUtils.createImage(content, 220, 220, null);
                ivCode.setImageBitmap(qrBitmap);
            }
        };
        CodeApi.getQrCode(callback);
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }
}
