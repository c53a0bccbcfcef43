/*
 * Personal page: shows the current user's name, phone and avatar above a fixed menu of account
 * routes. initData binds the views, builds the menu and calls showUser; onResume and two event-bus
 * events call it again so the header follows login, logout and profile changes, while an avatar
 * upload event swaps only the picture. The fragment is registered on the event bus from onCreate
 * to onDestroy.
 */
package com.alleno.hmrmyy.module.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleFragment;
import com.alleno.hmrmyy.baselibrary.configable.adapter.OperationAdapter;
import com.alleno.hmrmyy.baselibrary.configable.model.TextRightItem;
import com.alleno.hmrmyy.baselibrary.event.CodeMessage;
import com.soltebex.txutils.ImageLoaderManager;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.bean.RequestOptions;
import com.soltebex.txutils.bean.Toggle;
import com.soltebex.txutils.network.model.TxUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人：登录用户的信息，以及账户、家庭成员和就诊卡的入口。
 */
public class PersonalFragment extends BaseTitleFragment {

    private TextView tvUserName;
    private TextView tvUserPhone;
    private ImageView ivUserAvatar;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, even while the fragment is off screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected String getTitle() {
        return "个人";
    }

    @Override
    public void initData() {
        setupTitleBar(false, false);
        // Views are found through getView, so initData must run after the view is created.
        View root = getView();
        tvUserName = (TextView) root.findViewById(R.id.tvUserName);
        tvUserPhone = (TextView) root.findViewById(R.id.tvUserPhone);
        ivUserAvatar = (ImageView) root.findViewById(R.id.ivUserAvatar);
        root.findViewById(R.id.llUser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same row opens the profile only when logged in; otherwise it opens login.
                if (UserSession.isLoggedIn()) {
                    AppRouter.openUrl("person/info");
                } else {
                    AppRouter.openLoginWithoutAutoStart();
                }
            }
        });
        // The order here is the on-screen menu order.
        List<TextRightItem> items = new ArrayList<>();
        items.add(item("个人信息", "person/info"));
        items.add(item("我的二维码", "person/qrcode"));
        items.add(item("家庭成员", "family/list"));
        items.add(item("就诊卡管理", "card/manage"));
        items.add(item("就诊卡号", "card/no"));
        items.add(item("修改密码", "person/password"));
        items.add(item("关于我们", "setting/about"));
        RecyclerView rcvPerson = (RecyclerView) root.findViewById(R.id.rcvPerson);
        rcvPerson.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvPerson.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rcvPerson.setAdapter(new OperationAdapter<>(items));
        showUser();
    }

    private static TextRightItem item(String name, String route) {
        // Each route is prefixed with AppRouter.SCHEME, so "card/no" becomes SCHEME + "card/no",
        // the route MCARDCodeActivity registers; every item uses the same icon.
        return new TextRightItem(name, R.drawable.ic_menu_person, AppRouter.SCHEME + route);
    }

    private void showUser() {
        TxUser user = UserSession.getUser2();
        // No user: the header shows the login prompt and default icon and clears the phone.
        if (user == null) {
            tvUserName.setText("登录/注册");
            tvUserPhone.setText("");
            ivUserAvatar.setImageResource(R.drawable.ic_menu_person);
            return;
        }
        // An empty name falls back to the username.
        tvUserName.setText(TextUtils.isEmpty(user.getName()) ? user.getUsername() : user.getName());
        tvUserPhone.setText(user.getPhone());
        showAvatar(user.getAvatar());
    }

    private void showAvatar(String url) {
        // An empty URL leaves the current image as it is rather than restoring the default icon.
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderManager.getInstance().displayUrl(getActivity(), url, ivUserAvatar);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // tvUserName is null until initData has run, so showUser would fail on an early resume.
        if (tvUserName != null) {
            showUser();
        }
    }

    /** 退出登录（或登录失效）后 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggle(Toggle toggle) {
        // The toggle's contents are ignored; the header is rebuilt from UserSession.
        showUser();
    }

    /** 完善资料后 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestOptions(RequestOptions options) {
        showUser();
    }

    /** 头像上传后，code 0 带新头像地址 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCodeMessage(CodeMessage message) {
        // Only the avatar is refreshed, not the name or phone.
        if (message.getCode() == 0) {
            showAvatar(message.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
