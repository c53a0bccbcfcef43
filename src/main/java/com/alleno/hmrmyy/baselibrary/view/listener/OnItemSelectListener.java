/*
 * Callback that receives a selected item's text and its position.
 */
package com.alleno.hmrmyy.baselibrary.view.listener;

public interface OnItemSelectListener {

    void onItemSelect(String item, int position);
}
