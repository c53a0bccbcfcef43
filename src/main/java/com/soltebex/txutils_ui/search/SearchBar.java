/*
 * A search bar wrapping an auto-complete field: the constructor reads the hint and icon flag from
 * XML, then inflates widget_search_bar and registers itself as both editor-action and text-change
 * listener. Each non-empty text change and each press of the keyboard search key reports the
 * current keyword through SearchResultCallback, while setAdapter lets the caller feed back
 * suggestions that open in the drop-down at once.
 */
package com.soltebex.txutils_ui.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.soltebex.txutils_ui.R;

public class SearchBar extends LinearLayout implements TextWatcher, TextView.OnEditorActionListener {

    private boolean showIcon;
    private String hint;

    private AutoCompleteTextView completeText;
    private SearchResultCallback listener;

    public AutoCompleteTextView getCompleteText() {
        return completeText;
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read first because initView applies hint and showIcon right after
        // inflating.
        readAttributes(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_search_bar, this, true);
        completeText = (AutoCompleteTextView) findViewById(R.id.et_keyword);
        completeText.setOnEditorActionListener(this);
        completeText.addTextChangedListener(this);

        if (!TextUtils.isEmpty(hint)) {
            completeText.setHint(hint);
        }

        // 是否显示搜索图标
        if (!showIcon) {
            // Passing 0 for all four sides removes every compound drawable, taking the search icon
            // out of the layout.
            completeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        hint = array.getString(R.styleable.SearchBar_searchBarHint);
        // The icon is shown unless showIcon is explicitly false.
        showIcon = array.getBoolean(R.styleable.SearchBar_showIcon, true);
        array.recycle();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 关闭键盘
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(completeText.getWindowToken(), 0);

            String keyword = completeText.getText().toString();
            // Empty keywords and a missing callback are skipped, but the keyboard is hidden in
            // every case.
            if (!TextUtils.isEmpty(keyword) && listener != null) {
                listener.onSearch(keyword);
            }
        }
        // Returning false lets the field's default editor-action handling still run after the
        // search.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword = completeText.getText().toString();
        // isPerformingCompletion is true while a chosen suggestion is being written into the
        // field, so picking an item does not fire another search; empty text is never reported
        // either.
        if (!completeText.isPerformingCompletion() && !TextUtils.isEmpty(keyword)
                && listener != null) {
            listener.onSearch(keyword);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        completeText.setAdapter(adapter);
        // The drop-down is opened immediately so results supplied after a search show without more
        // typing.
        completeText.showDropDown();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        completeText.setOnItemClickListener(listener);
    }

    /**
     * 搜索结果监听
     */
    public void setOnSearchResultCallback(SearchResultCallback listener) {
        this.listener = listener;
    }

    public interface SearchResultCallback {

        /**
         * 搜索
         */
        void onSearch(String keyword);
    }


}
