/*
 * Defines an operation item reporting item type 2, built only through the three-argument
 * BaseOperationItem constructor.
 */
package com.alleno.hmrmyy.baselibrary.configable.model;

import com.alleno.hmrmyy.module.home.model.BaseOperationItem;

public class TextRightItem extends BaseOperationItem {

    public TextRightItem(String displayName, int type, String imgUrl) {
        super(displayName, type, imgUrl);
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
