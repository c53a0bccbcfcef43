/*
 * Shows one medicine's fields as a list of title and value rows. initData takes the Medicine from
 * the launching Intent, and sendRequest then turns it into TitleDetails rows. It fills the shared
 * items list that the TitleAdapter from createAdapter displays. No network call is made: the
 * callback is not used, and the list is refreshed directly.
 */
package com.alleno.hmrmyy.tools.medicineprice.activity;

import android.view.View;

import com.alleno.hmrmyy.baselibrary.base.BaseListTitleActivity;
import com.alleno.hmrmyy.tools.medicineprice.adapter.TitleAdapter;
import com.alleno.hmrmyy.tools.medicineprice.model.Medicine;
import com.alleno.hmrmyy.tools.medicineprice.model.TitleDetails;
import com.alleno.hmrmyy.tools.xml.MedicineFieldMap;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MedicalDetailActivity extends BaseListTitleActivity<TitleDetails, List<TitleDetails>>{
    /**
     * Read from the "medicine" Intent extra in initData; null makes sendRequest show the empty
     * view instead of rows.
     */
    private Medicine medicine;
    @Override
    protected List<TitleDetails> convertData(List<TitleDetails> items) {
        return items;
    }

    @Override
    protected void sendRequest(ResponseCallback<List<TitleDetails>> callback) {

        if (null != medicine) {

            // Builds the lookup map from the medicine object; each value is cast to String below,
            // so a non-String value would throw ClassCastException.
            Map map = MedicineFieldMap.toMap(medicine);
            // The two arrays are parallel and hold 14 entries each: row i pairs titles[i] with the
            // map value found under keys[i].
            String keys[] = new String[]{"", "","",
                    "", "","",
                    "gg", "","",
                    "", "","",
                    "",""};
            String titles[] = new String[]{"", "","",
                    "", "","",
                    "", "","",
                    "", "","",
                    "",""};
            List<TitleDetails> details = new ArrayList<>();
            // The map.size() check stops the loop at once when the map is empty, giving an empty
            // list; a missing key gives a row with a null content.
            for (int i = 0; map.size() > 0 && i < keys.length; i++) {
                details.add(new TitleDetails(titles[i], (String) map.get(keys[i])));
            }

            // The items list is replaced in place rather than swapped, because the adapter holds
            // this same list object.
            items.clear();
            items.addAll(details);
            adapter.notifyDataSetChanged();
        }else showEmptyView();
        // Runs on both branches so the refresh indicator always stops.
        setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void initData() {
        // Assigned before delegating to the base class, so a request started from super.initData()
        // already sees the medicine.
        medicine=(Medicine)getIntent().getSerializableExtra("medicine");
        super.initData();
    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("");
    }

    @Override
    protected BaseQuickAdapter<TitleDetails> createAdapter() {
        return new TitleAdapter(items);
    }
}
