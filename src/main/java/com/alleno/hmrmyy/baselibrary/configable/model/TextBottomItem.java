/*
 * Defines an operation item whose getItemType always returns 1; both constructors only forward to
 * the BaseOperationItem constructors.
 */
package com.alleno.hmrmyy.baselibrary.configable.model;

import com.alleno.hmrmyy.module.home.model.BaseOperationItem;

public class TextBottomItem extends BaseOperationItem {

    public TextBottomItem() {
        super();
    }

    public TextBottomItem(String displayName, int type, String imgUrl) {
        super(displayName, type, imgUrl);
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
