/*
 * Searches experts live as the user types. Each text change cancels any pending request and, for
 * non-empty text, sends a new ExpertApi search whose result replaces the list shown through
 * ExpertAdapter. A failed search clears the list, and the cancel label hides the keyboard and
 * closes the screen.
 */
package com.alleno.hmrmyy.appointment.search.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.adapter.ExpertAdapter;
import com.alleno.hmrmyy.baselibrary.base.BaseActivity;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.network.api.ExpertApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.DoctorBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchExpertActivity extends BaseActivity {

  @BindView(R2.id.etSearch)
  EditText etSearch;
  @BindView(R2.id.tvCancel)
  TextView tvCancel;
  @BindView(R2.id.rvExpert)
  RecyclerView rvExpert;

  private ExpertAdapter expertAdapter;
  /**
   * Given to the adapter in initView and refilled in place by each response.
   */
  private List<DoctorBean> experts = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return AppointmentIds.LayoutIds.activity_search_expert;
  }

  @Override
  public void initView() {
    rvExpert.setLayoutManager(new LinearLayoutManager(this));
    rvExpert.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    expertAdapter = new ExpertAdapter(experts);
    rvExpert.setAdapter(expertAdapter);

    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        KeyboardUtil.hideKeyboard(etSearch, SearchExpertActivity.this);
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
        // Cancel the previous search before starting a new one
        if (request != null) {
          // Without this, requests for successive keystrokes could overlap, and whichever finished
          // last would fill the list even if it was for older text.
          request.cancel();
        }
        String search = editable.toString();
        // Clearing the field only cancels the pending request; the list keeps showing the last
        // results.
        if (search.length() > 0) {
          request = ExpertApi.searchExpert(search, new ResultCallback<HttpResult<List<DoctorBean>>>() {
            @Override
            public void onError(TxException e) {
              // An error empties the list rather than leaving results that belong to earlier text.
              experts.clear();
              expertAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(HttpResult<List<DoctorBean>> listHttpResult) {
              experts.clear();
              experts.addAll(listHttpResult.getData());
              expertAdapter.notifyDataSetChanged();
            }
          });
        }
      }
    });
  }

  @Override
  public void initData() {

  }
}
