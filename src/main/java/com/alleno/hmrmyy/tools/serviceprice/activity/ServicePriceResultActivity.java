/*
 * Result list for a service-price search. start passes the search name and ServiceType as extras;
 * sendRequest reads them back, builds query parameters and calls PriceService.searchServicePrice
 * through a dedicated OkHttp client. Each result row is a List<String>. Rows are added to items
 * and shown by ServiceResultAdapter, and tapping a row opens ServicePriceDetailActivity with that
 * row. Errors show a retry view that reissues the same request with the same callback.
 */
package com.alleno.hmrmyy.tools.serviceprice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alleno.hmrmyy.baselibrary.base.BaseListTitleActivity;
import com.alleno.hmrmyy.tools.ResIds;
import com.alleno.hmrmyy.tools.http.service.PriceService;
import com.alleno.hmrmyy.tools.serviceprice.adapter.ServiceResultAdapter;
import com.alleno.hmrmyy.tools.serviceprice.model.ServiceType;
import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.TxInitializer;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.exception.TxException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ServicePriceResultActivity extends BaseListTitleActivity<List<String>, List<List<String>>> {

    @NonNull
    private Map<String, String> buildParams(ServiceType type) {
        Map<String, String> params = new HashMap<>();
        params.put("hospital", TxInitializer.getInstance().getConfig().getHospital());
        params.put("app_type", TxInitializer.getInstance().getConfig().getAppType());
        params.put("act", "search");
        params.put("mtid", type.getMtId());
        // When the type has secondary ids, mtids joins them to mtid with the literal separator '_'
        // (quote, underscore, quote); for example, mtid "3" and mtIds "7,9" give "3'_'7,9".
        // Otherwise mtids repeats mtid alone.
        if (!TextUtils.isEmpty(type.getMtIds())) {
            params.put("mtids", type.getMtId() + "'_'" + type.getMtIds());
        } else {
            params.put("mtids", type.getMtId());
        }
        params.put("ServiceName", getIntent().getStringExtra("extra_service_name"));
        return params;
    }

    public static void start(Context context, String serviceName, ServiceType serviceType) {
        Intent starter = new Intent(context, ServicePriceResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_service_name", serviceName);
        bundle.putSerializable("extra_service_type", serviceType);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @NonNull
    private OkHttpClient buildClient() {
        // A new client is built for each request, giving every call 15-second connect, read and
        // write timeouts.
        return new OkHttpClient()
                .newBuilder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .build();
    }

    @Override
    protected List<List<String>> convertData(List<List<String>> data) {
        return data;
    }

    @Override
    protected void sendRequest(final ResponseCallback<List<List<String>>> callback) {

        // buildParams dereferences this value, so a start without the type extra throws
        // NullPointerException.
        ServiceType serviceType = (ServiceType) getIntent().getSerializableExtra("extra_service_type");
        RetrofitClient.getServiceWithClient(PriceService.class, buildClient())
                .searchServicePrice(buildParams(serviceType))
                .enqueue(new ResponseCallback<List<List<String>>>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the refresh indicator once the callback reports that the call has
                        // finished.
                        setRefreshing(false);
                    }

                    @Override
                    public void onError(TxException e) {
                        showErrorView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry click calls sendRequest again with the original
                                // callback, so retries go through the same handling.
                                sendRequest(callback);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(List<List<String>> bean) {
                        // Rows are appended to items without clearing it here. A null or empty
                        // body shows the empty view instead.
                        if (bean != null && bean.size() > 0) {
                            items.addAll(bean);
                        } else {
                            showEmptyView();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected String getTitleText() {
        return getString(ResIds.string.common_search_result);
    }

    @Override
    protected BaseQuickAdapter<List<String>> createAdapter() {
        return new ServiceResultAdapter(items);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Passes the row itself; the detail screen maps its values by index to its seven labels.
        ServicePriceDetailActivity.start(this, items.get(position));
    }

}
