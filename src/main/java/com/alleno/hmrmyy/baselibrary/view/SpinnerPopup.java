/*
 * Builds a focusable PopupWindow around a white single-choice ListView of the given strings, shown
 * under an anchor view. A row tap closes the popup and then reports the position and id to
 * OnPopItemClickListener. Every close, whether by tap, outside touch or dismissPopup, goes through
 * the window's dismiss listener to DismissCallback. addFooter appends a row that cannot be
 * selected, which closes the popup and routes to "family/add".
 */
package com.alleno.hmrmyy.baselibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.soltebex.txutils.widget.CircleButton;

import java.util.List;

/**
 * A drop-down list under its anchor, as wide as given, with the selected row checked. A tap on a
 * row reports it and closes the list.
 */
public class SpinnerPopup {

    /**
     * Used only by addFooter to build the row and convert its padding.
     */
    private final Context context;
    /**
     * Kept as a field so addFooter can add a row after construction.
     */
    private final ListView listView;
    private final PopupWindow popupWindow;
    private OnPopItemClickListener onPopItemClickListener;
    private DismissCallback dismissCallback;

    public SpinnerPopup(Context context, int width, List<String> items, int selected) {
        this.context = context;
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
        // selected is a position in items; in single-choice mode, checking it marks that row's
        // radio button, so 0 checks the first row.
        listView.setItemChecked(selected, true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes before the listener runs, so a listener that opens another
                // window or screen does so with the list already gone.
                dismissPopup();
                if (onPopItemClickListener != null) {
                    // The footer has its own click listener and is added as not selectable, so
                    // positions here are item positions.
                    onPopItemClickListener.onPopItemClick(view, position, id);
                }
            }
        });
        // Focusable, with a background drawable and outside touches enabled, so a tap outside or
        // the back key closes it and reaches the dismiss listener.
        popupWindow = new PopupWindow(listView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissCallback != null) {
                    dismissCallback.onDismiss2();
                }
            }
        });
    }

    public void setOnPopItemClick(OnPopItemClickListener listener) {
        onPopItemClickListener = listener;
    }

    public void setDismissCallback(DismissCallback callback) {
        dismissCallback = callback;
    }

    /**
     * A last row that opens the screen for adding a family member.
     */
    public void addFooter() {
        TextView footer = new TextView(context);
        // 12dp converted to pixels for the screen density; at density 2 that is 24px.
        int padding = CircleButton.dpToPx(context, 12);
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setText("+ 添加就诊人");
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
                AppRouter.openUrl("family/add");
            }
        });
        // The null data and false selectable flag keep the footer out of the single-choice
        // selection and the item listener.
        listView.addFooterView(footer, null, false);
    }

    public void show(View anchor) {
        // Places the list below the anchor using the width given to the constructor, not the
        // anchor's own width.
        popupWindow.showAsDropDown(anchor);
    }

    public boolean isPopupShowing() {
        return popupWindow.isShowing();
    }

    public void dismissPopup() {
        popupWindow.dismiss();
    }

    public interface OnPopItemClickListener {
        void onPopItemClick(View view, int position, long id);
    }

    public interface DismissCallback {
        /**
         * Called from the popup's dismiss listener on every close, including the one that follows
         * a row or footer tap.
         */
        void onDismiss2();
    }
}
