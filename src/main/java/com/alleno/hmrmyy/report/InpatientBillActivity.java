/*
 * Shows the daily inpatient bill for the logged-in user or a chosen family member inside a
 * WebView. Selecting a person calls fetchInpatientInfo, whose result feeds loadBill. loadBill
 * stores the bill JSON in billResult and loads a bundled HTML page; when that page finishes, the
 * JSON is passed to the page's onDataReceived JavaScript function. The family list comes from
 * FamilyDao or, when that is empty, from the server, and the title-bar button opens a picker over
 * it.
 */
package com.alleno.hmrmyy.report;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.alleno.hmrmyy.baselibrary.view.ListChoosePopup;
import com.alleno.hmrmyy.baselibrary.view.listener.OnItemSelectListener;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.google.gson.JsonElement;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.api.InpatientApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.InpatientInfoBean;
import com.soltebex.txutils.network.model.TxUser;

import java.util.ArrayList;
import java.util.List;

@Router("report/inpatientbill")
public class InpatientBillActivity extends BaseLoginTitleActivity {
    @BindView(R.id.web_message_detail)
    WebView webBillDetail;

    /**
     * Created with the looper of the constructing thread, which for an activity is the main
     * thread, so posted runnables run there.
     */
    private Handler handler = new Handler();
    /**
     * Parallel to families: refreshFamilyNames rebuilds it in the same order, so a picker position
     * indexes both lists.
     */
    private List<String> familyNames = new ArrayList<>();
    private List<FamilyBean> families = new ArrayList<>();
    private TxUser user2;
    ListChoosePopup familyPicker;

    /**
     * Set just before the bill page loads; onPageFinished reads it to feed the page.
     */
    HttpResult<JsonElement> billResult;
    private ProgressBar progressBar;


    /**
     * Two-step lookup: the name and ID card give the inpatient code and sequence, which loadBill
     * then uses with the same ID card. Errors at either step are ignored, leaving the previous
     * page shown.
     */
    private void fetchInpatientInfo(String name, final String idCard) {
        ResultCallback<HttpResult<InpatientInfoBean>> callback = new ResultCallback<HttpResult<InpatientInfoBean>>() {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<InpatientInfoBean> result) {
                InpatientInfoBean infoBean = result.getData();
                loadBill(infoBean.getInpatient_code(), infoBean.getInpatient_seq(), idCard);
            }
        };
        InpatientApi.getInpatientInfo(name, idCard, callback);
    }

    private void loadBill(String inpatientCode, String inpatientSeq, String idCard) {

        ResultCallback<HttpResult<JsonElement>> callback = new ResultCallback<HttpResult<JsonElement>>() {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<JsonElement> result) {
                billResult = result;
                // The page is loaded only after billResult is set, so onPageFinished can read it.
                webBillDetail.loadUrl("file:///android_asset/in_hospital_list.html");
            }
        };
        InpatientApi.getDailyBill(inpatientCode, inpatientSeq, idCard, callback);
    }

    /**
     * Clears first so that repeated calls do not duplicate names.
     */
    private void refreshFamilyNames() {
        familyNames.clear();
        for (FamilyBean bean : families) {
            familyNames.add(bean.getName());
        }
    }

    /**
     * Replaces the picker created in initView so the new one is built over the now-filled
     * familyNames.
     */
    private void setupFamilyPicker() {
        familyPicker = new ListChoosePopup(this, familyNames);
        familyPicker.setOnItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(String item, int pos) {
                // position 0 is the logged-in user
                if (pos == 0) {
                    initData();
                } else {
                    // Other positions read families at the same index; that member's name and ID
                    // card start the same fetch chain as the user's own.
                    fetchInpatientInfo(families.get(pos).getName(), families.get(pos).getId_card());
                }
                // The right title button then shows the selected name.
                getTitleRightView().setText(item);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Cached families are used first; only a null or empty cache triggers the network request
        // below.
        List<FamilyBean> familieBeans=  FamilyDao.getFamilies();
            if (familieBeans != null && familieBeans.size() > 0) {
                families.addAll(familieBeans);
            }
        progressBar = new ProgressBar(this, null,
                android.R.attr.progressBarStyleHorizontal);
        // A horizontal bar as wide as its parent and 9 pixels high, added as a child on top of the
        // WebView content.
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 9));
        webBillDetail.addView(progressBar);
        // Gives the title button a picker before setupFamilyPicker runs; this one is built over
        // the still-empty name list.
        familyPicker = new ListChoosePopup(this, familyNames);
        if (families.size()==0) {
                    HttpClient2.getFamilies(
                            new ResultCallback<HttpResult<List<FamilyBean>>>() {
                                @Override
                                public void onError(TxException e) {

                                }

                                @Override
                                public void onSuccess(HttpResult<List<FamilyBean>> result) {
                                    // The server result replaces any existing entries, and then
                                    // the names and the picker are rebuilt from it.
                                    families.clear();
                                    families.addAll(result.getData());
                                    refreshFamilyNames();
                                    setupFamilyPicker();
                                }
                            }
                    );
        } else {
            refreshFamilyNames();
            setupFamilyPicker();
        }
        showTitleButtons(false, true,false);
        this.getTitleRightView().setText("就诊人");
        this.getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                familyPicker.show(InpatientBillActivity.this);
            }
        });
        WebSettings settings = webBillDetail.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        webBillDetail.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value makes it visible again and updates it, so
                // each new load shows it anew.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webBillDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Posted to the handler so the JavaScript call runs after this page-finished
                // callback has returned.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // The JSON text is spliced in as a literal argument; for example, data
                        // {"a":1} gives javascript:onDataReceived({"a":1}).
                        final String call = String.format("javascript:onDataReceived(%s)", billResult.getData().toString());
                        Log.d("imdetail", call);
                        webBillDetail.loadUrl(call);
                    }
                });

                super.onPageFinished(view, url);
            }

            // Every navigation is loaded in this same WebView instead of being handed to another
            // app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // Fetches the logged-in user's bill; the picker's first position reuses this method.
        user2 = UserSession.getUser2();
        fetchInpatientInfo(user2.getName(), user2.getId_card());
    }

    @Override
    protected String getTitleText() {
        return "每日清单";
    }

    @Override
    public int getLayoutId() {
        // Enables the base class's login check while returning the layout.
        setLoginCheckEnabled(true);
        return ReportResources.LayoutRes.activity_inpatientbill;
    }
}
