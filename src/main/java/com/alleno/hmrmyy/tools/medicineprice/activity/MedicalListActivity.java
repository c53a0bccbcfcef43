/*
 * Lists medicines whose data MedicineService.loadMedicines loads for a search name, both taken
 * from the launching Intent. start packs the name and a medical type into the Intent. initView
 * turns the type into the isServiceType flag before the base class builds its views. The flag then
 * picks the title, the adapter's icon and the label passed on to the detail screen when a row is
 * tapped.
 */
package com.alleno.hmrmyy.tools.medicineprice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alleno.hmrmyy.baselibrary.base.BaseListTitleActivity;
import com.alleno.hmrmyy.tools.MedicalDetailSimpleActivity;
import com.alleno.hmrmyy.tools.medicineprice.adapter.MedicineAdapter;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.api.MedicineService;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.model.TxMedicine;

import java.util.List;

public class MedicalListActivity extends BaseListTitleActivity<TxMedicine, List<TxMedicine>> {

    /**
     * The name goes under the "" key and is read back from that key in sendRequest; the type goes
     * under "medicaltype".
     */
    public static void start(Context context, String name, String medicalType) {
        Intent intent = new Intent(context, MedicalListActivity.class);
        intent.putExtra("", name);
        intent.putExtra("medicaltype", medicalType);
        context.startActivity(intent);
    }

    private String medicalType="";
    /**
     * Derived in initView and read by getTitleText, createAdapter and onItemClick.
     */
    private boolean isServiceType;

    @Override
    protected List<TxMedicine> convertData(List<TxMedicine> items) {
        return items;
    }

    @Override
    protected void sendRequest(ResponseCallback<List<TxMedicine>> callback) {
        // The base class's callback is handed straight to the service, which delivers the
        // List<TxMedicine> passed to convertData unchanged.
        MedicineService.loadMedicines(
                getIntent().getStringExtra(""),
                callback
        );
    }

    @Override
    public void initView() {
        medicalType= getIntent().getStringExtra("medicaltype");
        // Set before super.initView() so that the adapter and title, if built there, see the right
        // flag.
        isServiceType="".equals(medicalType);
        super.initView();
    }

    @Override
    protected String getTitleText() {
        return isServiceType?"":"";
    }

    @Override
    protected BaseQuickAdapter<TxMedicine> createAdapter() {
        return new MedicineAdapter(items,isServiceType);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail screen for the tapped entry; position indexes the same items list the
        // adapter shows.
        MedicalDetailSimpleActivity.start(this, items.get(position),isServiceType?"":"");
    }

}
