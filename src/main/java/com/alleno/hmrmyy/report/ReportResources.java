/*
 * Gathers the report module's resource ids into three holders: view ids, layouts and strings. R is
 * not imported, so it resolves to the R class in this same package. Each field holds the value of
 * the R field of the same name, so the holder and R can be used interchangeably.
 */
package com.alleno.hmrmyy.report;

/**
 * The report module's resources, under the names its classes use.
 */
public final class ReportResources {

    /**
     * View ids used by the report screens. Entries are sorted by plain character code, where
     * capitals come before the underscore and the underscore before lowercase (llContent, then
     * ll_report_info; tvWay, then tv_balance). A new id keeps that order.
     */
    public static final class IdRes {
        /**
         * ivEmpty and rl_empty_view are two separate ids; each screen uses whichever one its
         * layout declares.
         */
        public static final int ivEmpty = R.id.ivEmpty;
        public static final int llContent = R.id.llContent;
        public static final int ll_report_info = R.id.ll_report_info;
        public static final int rcvPhysical = R.id.rcvPhysical;
        public static final int rcvReports = R.id.rcvReports;
        public static final int rcvResult = R.id.rcvResult;
        public static final int rcv_menzhen_record = R.id.rcv_menzhen_record;
        public static final int rcv_report_content = R.id.rcv_report_content;
        public static final int rl_empty_view = R.id.rl_empty_view;
        /**
         * These four ids keep their names as they stand; nothing in this class ties them to
         * particular screens.
         */
        public static final int rl_fyqd = R.id.rl_fyqd;
        public static final int rl_jcbg = R.id.rl_jcbg;
        public static final int rl_jybg = R.id.rl_jybg;
        public static final int rl_yyjl = R.id.rl_yyjl;
        public static final int rv_in_hospital_list = R.id.rv_in_hospital_list;
        public static final int rv_medicine_record = R.id.rv_medicine_record;
        public static final int stl_report = R.id.stl_report;
        public static final int tlCate = R.id.tlCate;
        public static final int tvCardNum = R.id.tvCardNum;
        public static final int tvContent = R.id.tvContent;
        public static final int tvDate = R.id.tvDate;
        public static final int tvDosage = R.id.tvDosage;
        /**
         * The same short name may be declared in other modules' holders too. Each holder reads it
         * from the R class it resolves, so only that class decides the value.
         */
        public static final int tvName = R.id.tvName;
        public static final int tvNum = R.id.tvNum;
        public static final int tvPatient = R.id.tvPatient;
        public static final int tvPhysicalDate = R.id.tvPhysicalDate;
        public static final int tvPhysicalNum = R.id.tvPhysicalNum;
        public static final int tvSpecifications = R.id.tvSpecifications;
        public static final int tvUnitName = R.id.tvUnitName;
        public static final int tvUnitNum = R.id.tvUnitNum;
        public static final int tvUsage = R.id.tvUsage;
        public static final int tvWay = R.id.tvWay;
        public static final int tv_balance = R.id.tv_balance;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_dept = R.id.tv_dept;
        public static final int tv_fee_textview = R.id.tv_fee_textview;
        public static final int tv_in_hospital_time = R.id.tv_in_hospital_time;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_total_price = R.id.tv_total_price;
        public static final int tv_tread_time = R.id.tv_tread_time;
        public static final int vpDetail = R.id.vpDetail;
        public static final int vp_report = R.id.vp_report;
        public static final int web_message_detail = R.id.web_message_detail;
    }

    /**
     * Layout ids for setContentView or an inflater, in the same character-code order; for example
     * activity_in_hospital_list comes before activity_inpatientbill because the underscore sorts
     * before "p".
     */
    public static final class LayoutRes {
        public static final int activity_in_hospital_list = R.layout.activity_in_hospital_list;
        public static final int activity_inpatientbill = R.layout.activity_inpatientbill;
        public static final int activity_medicine_record = R.layout.activity_medicine_record;
        public static final int activity_menzhen_record = R.layout.activity_menzhen_record;
        public static final int activity_menzhen_record_info = R.layout.activity_menzhen_record_info;
        public static final int activity_physical = R.layout.activity_physical;
        public static final int activity_physical_detail = R.layout.activity_physical_detail;
        public static final int activity_report_content = R.layout.activity_report_content;
        public static final int activity_report_detail = R.layout.activity_report_detail;
        public static final int fragment_detail = R.layout.fragment_detail;
        public static final int fragment_one_textview = R.layout.fragment_one_textview;
        public static final int item_inhospital_list = R.layout.item_inhospital_list;
        public static final int item_medicine_record = R.layout.item_medicine_record;
        public static final int item_menzhen_record = R.layout.item_menzhen_record;
        public static final int item_physical = R.layout.item_physical;
        public static final int item_report = R.layout.item_report;
        public static final int item_report_detail = R.layout.item_report_detail;
        public static final int item_report_record = R.layout.item_report_record;
        public static final int report_fragment_content = R.layout.report_fragment_content;
    }

    /**
     * String ids for titles and labels. The text is resolved where it is used, so this holder
     * never needs changing when only the wording changes.
     */
    public static final class StringRes {
        public static final int medicine_record = R.string.medicine_record;
        public static final int title_physical_detail = R.string.title_physical_detail;
        public static final int title_physical_report = R.string.title_physical_report;
        public static final int title_report_detail = R.string.title_report_detail;
    }
}
