/*
 * Activity base that wraps every layout in a shared title bar. setContentView inflates the title
 * layout and places the subclass layout inside its content frame, so the title views are found on
 * the activity itself. initAll wires the back button, runs the parent's setup, then fills in the
 * title. Helpers toggle the bar's buttons, set a right-hand text action, and show or hide a text
 * placeholder over the content.
 */
package com.alleno.hmrmyy.baselibrary.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alleno.hmrmyy.baselibrary.R;

/**
 * Activity with a title bar (back, title, right text) above the subclass layout. The title text is
 * read after the setup hooks, unless a hook has already written the title view.
 */
public abstract class BaseTitleActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent; the subclass layout is attached to fl_base_content and takes
        // its layout params from that frame.
        View root = getLayoutInflater().inflate(R.layout.layout_base_title, null);
        getLayoutInflater().inflate(layoutResID, (ViewGroup) root.findViewById(R.id.fl_base_content), true);
        super.setContentView(root);
    }

    @Override
    protected void initAll() {
        getBackImageView();
        super.initAll();
        // An empty title is filled from getTitleText(); with the default null it stays empty, and
        // a title already set during setup is kept.
        if (TextUtils.isEmpty(getTitleView().getText())) {
            setTitleText(getTitleText());
        }
    }

    protected String getTitleText() {
        return null;
    }

    public TextView getTitleView() {
        return (TextView) findViewById(R.id.tv_base_title);
    }

    public void setTitleText(String title) {
        // The view is looked up again on each call; no field caches it.
        getTitleView().setText(title);
    }

    /**
     * The back view with its click listener; the base sets it up through this method, so an
     * override can replace the listener.
     */
    protected ImageView getBackImageView() {
        ImageView back = (ImageView) findViewById(R.id.iv_base_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onTitleBackClick, which finishes the activity by default, so a
                // subclass can change the back action by overriding it without touching the
                // listener.
                onTitleBackClick();
            }
        });
        return back;
    }

    protected void onTitleBackClick() {
        finish();
    }

    public TextView getTitleRightView() {
        return (TextView) findViewById(R.id.tv_base_right);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        TextView right = getTitleRightView();
        right.setText(text);
        right.setOnClickListener(listener);
        // Made visible here, so setting the text is enough to show the right action even if
        // showTitleButtons hid it earlier.
        right.setVisibility(View.VISIBLE);
    }

    public void showTitleButtons(boolean showBack, boolean showRight, boolean showRightIcon) {
        // Each flag only switches between VISIBLE and GONE; GONE also frees the view's space in
        // the bar.
        findViewById(R.id.iv_base_back).setVisibility(showBack ? View.VISIBLE : View.GONE);
        getTitleRightView().setVisibility(showRight ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_base_right).setVisibility(showRightIcon ? View.VISIBLE : View.GONE);
    }

    /**
     * Covers the content with a message.
     */
    protected void showEmptyView(String message) {
        // Needs tv_base_placeholder in the title layout; it stays shown until
        // loadDataPlaceholderNone hides it.
        TextView placeholder = (TextView) findViewById(R.id.tv_base_placeholder);
        placeholder.setText(message);
        placeholder.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the placeholder, so the content shows.
     */
    protected void loadDataPlaceholderNone() {
        findViewById(R.id.tv_base_placeholder).setVisibility(View.GONE);
    }
}
