/*
 * Holds the resource ids for the tools wrapper and medicine detail screens, split into layout,
 * view id and drawable holders. Each value is read from com.alleno.hmrmyy.R under the same name,
 * so it always equals the generated id.
 */
package com.alleno.hmrmyy.tools;

import com.alleno.hmrmyy.R;

/**
 * The tools module's resources, under the names ToolsWrapActivity and MedicalDetailSimpleActivity use.
 */
public final class ToolsResources {

    public static final class LayoutRes {
        public static final int tools_activity_tools_wrap = R.layout.tools_activity_tools_wrap;
        public static final int tools_activity_medical_detail = R.layout.tools_activity_medical_detail;
    }

    /**
     * The three button ids open the triage and price tools; the rest fill the medicine detail
     * layout.
     */
    public static final class IdRes {
        public static final int btnTriage = R.id.btnTriage;
        public static final int btnMedicinePrice = R.id.btnMedicinePrice;
        public static final int btnServicePrice = R.id.btnServicePrice;
        public static final int tv_medical_name = R.id.tv_medical_name;
        public static final int tv_type_name = R.id.tv_type_name;
        public static final int tv_cost = R.id.tv_cost;
        public static final int tv_spec = R.id.tv_spec;
        public static final int tv_type_tip = R.id.tv_type_tip;
        public static final int ll_spec = R.id.ll_spec;
        public static final int iv_medical_head = R.id.iv_medical_head;
    }

    public static final class DrawableRes {
        /**
         * The same value as ResIds.drawable.ic_service; both read it from one R field.
         */
        public static final int ic_service = R.drawable.ic_service;
    }
}
