/*
 * Search form for service prices: the user picks a service type from a dialog and types a name,
 * and the search click opens the result screen with that name and the matching ServiceType.
 * initView loads the type names from a string-array resource and the ServiceType list from the
 * service.xml asset. The two lists are linked only by matching the displayed name against
 * ServiceType names when search is clicked. Clicks arrive through listeners attached in
 * ServicePriceActivity_ViewBinding, and onClick dispatches on the view id.
 */
package com.alleno.hmrmyy.tools.serviceprice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.tools.ResIds;
import com.alleno.hmrmyy.tools.serviceprice.model.ServiceType;
import com.alleno.hmrmyy.tools.xml.AssetXmlParser;
import com.github.mzule.activityrouter.annotation.Router;

import java.util.ArrayList;
import java.util.List;

@Router("service/price")
public class ServicePriceActivity extends BaseTitleActivity {
    @BindView(R.id.service_name)
    EditText service_name;
    @BindView(R.id.service_type)
    TextView service_type;
    @BindView(R.id.title_note)
    RelativeLayout title_note;

    private String[] serviceTypeNames;
    private List<ServiceType> serviceTypes;

    @Override
    public int getLayoutId() {
        return ResIds.layout.activity_service_price;
    }

    @Override
    public void initView() {
        // The names array needs at least one entry, since index 0 becomes the initial selection
        // shown in service_type.
        serviceTypeNames = getResources().getStringArray(ResIds.array.service_type);
        service_type.setText(serviceTypeNames[0]);
        // A search falls back to serviceTypes.get(0), so this parsed list must not be empty by the
        // time search is clicked.
        serviceTypes = AssetXmlParser.parseAssetList(this, ServiceType.class, "service.xml");
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        return getString(ResIds.string.service_price);
    }

    public void showServiceTypeDialog() {
        List<String> items = new ArrayList<>();
        // Items are copied in array order, so the dialog position passed to onSelection is the
        // same index into serviceTypeNames.
        for (int i = 0; i < serviceTypeNames.length; i++) {
            items.add(serviceTypeNames[i]);
        }

        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title(ResIds.string.service_type)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence content) {
                        // Only the shown text changes here; the chosen type is resolved again from
                        // this text when search is clicked.
                        service_type.setText(serviceTypeNames[position]);
                    }
                })
                .build();
        materialDialog.show();
    }

    @OnClick({2131689666, 2131689665, 2131689718})
    public void onClick(View view) {
        // Any id not matched by the three branches below is ignored.
        int id = view.getId();
        if (id == ResIds.id.service_search) {
            // Trimmed so that padding around the displayed name does not break the equality check
            // below.
            String sType = service_type.getText().toString().trim();
            // falls back to the first type when no name matches
            int type = 0;
            for (int i = 0; i < serviceTypes.size(); i++) {
                // For example, if the dialog set the text to the name of serviceTypes.get(2), the
                // loop stops at i = 2 and that type is sent.
                if (sType.equals(serviceTypes.get(i).getName())) {
                    type = i;
                    break;
                }
            }
            // The name is trimmed but may be empty. It is passed on as is and becomes the
            // ServiceName request parameter on the result screen.
            ServicePriceResultActivity.start(this, service_name.getText().toString().trim(), serviceTypes.get(type));
        } else if (id == ResIds.id.service_type) {
            showServiceTypeDialog();
        } else if (id == ResIds.id.title_note_clear) {
            // Hides the note banner for the rest of this activity's life; nothing in this class
            // shows it again.
            title_note.setVisibility(View.GONE);
        }
    }
}
