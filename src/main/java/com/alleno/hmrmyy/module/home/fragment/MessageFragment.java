/*
 * Lists four fixed message categories in the list base fragment. It makes no network request:
 * sendRequest is empty, convertData ignores its input, and both convertData and onFirstVisible use
 * loadData. The list also reloads whenever an EmptyModel event arrives. Events are registered in
 * initData and unregistered in onDestroyView.
 */
package com.alleno.hmrmyy.module.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.base.BaseListTitleFragment;
import com.alleno.hmrmyy.baselibrary.event.EmptyModel;
import com.alleno.hmrmyy.module.home.model.MessageTypeBean;
import com.alleno.hmrmyy.module.message.adapter.MessageTypeAdapter;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息页面
 */
public class MessageFragment extends BaseListTitleFragment<MessageTypeBean, List<MessageTypeBean>> {

    @Override
    protected void sendRequest(ResponseCallback<List<MessageTypeBean>> callback) {
    }

    @Override
    protected List<MessageTypeBean> convertData(List<MessageTypeBean> data) {
        // Discards data and returns the fixed list, so nothing the base class passes in is shown.
        return loadData();
    }

    /**
     * MessageTypeAdapter uses each bean's first argument, 0 to 3, as an index into its icon and
     * title arrays, so the value must stay within those arrays.
     */
    private List<MessageTypeBean> loadData() {
        List<MessageTypeBean> list = new ArrayList<>();
        list.add(new MessageTypeBean(0, "预约消息", "您有一条预约消息"));
        list.add(new MessageTypeBean(1, "挂号信息", "您有一条挂号信息"));
        list.add(new MessageTypeBean(2, "缴费信息", "您有一条缴费信息"));
        list.add(new MessageTypeBean(3, "就诊提醒", "您有一条就诊提醒"));
        return list;
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        setupTitleBar(false, true);
        srl.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = createAdapter();
        rv.setAdapter(adapter);

    }

    @Override
    public void onFirstVisible() {
        // Clearing before adding keeps the list at four rows however often it reloads.
        items.clear();
        items.addAll(loadData());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected View getErrorView() {
        // Inflates the empty layout when a session is logged in and the login layout otherwise,
        // without attaching it to a parent.
        return LayoutInflater.from(getActivity()).inflate(
                UserSession.isLoggedIn() ? R.layout.tx_empty_view : R.layout.view_login, rv, false);
    }

    //创建Adapter
    @Override
    protected BaseQuickAdapter<MessageTypeBean> createAdapter() {
        return new MessageTypeAdapter(items);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.common_message);
    }

    @Subscribe
    public void onMessageEvent(EmptyModel empty) {
        // Any EmptyModel event reloads the fixed list.
        onFirstVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
