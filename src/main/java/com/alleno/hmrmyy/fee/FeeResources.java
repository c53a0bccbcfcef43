/*
 * Maps the fee module's view ids, layouts, strings and colors to constants grouped by resource
 * kind, each copied from the generated R class of this same package, which needs no import.
 * Activities such as FeePayHistoryActivity and MCARDCodeActivity read these constants instead of R
 * directly, so a renamed resource only has to change on the right-hand side here. Nothing holds
 * state; the values are fixed once the class is initialized.
 */
package com.alleno.hmrmyy.fee;

/**
 * The fee module's resources, under the names its classes use.
 */
public final class FeeResources {

    /**
     * View ids for findViewById. Each value is an id assigned when resources are built, so it can
     * differ between builds and should never be stored or sent anywhere; look views up through
     * these names at run time. A view is only found if the currently inflated layout contains one
     * with that id, otherwise findViewById returns null.
     */
    public static final class IdRes {
        /**
         * Each constant keeps the spelling of its R field, mixing styles such as acwTime and
         * bt_go_home; the right-hand side must name an id declared in the module's resources or
         * this class fails to compile.
         */
        public static final int acwTime = R.id.acwTime;
        public static final int bt_go_home = R.id.bt_go_home;
        public static final int bt_jump = R.id.bt_jump;
        public static final int bt_pay = R.id.bt_pay;
        public static final int bt_refund_detail = R.id.bt_refund_detail;
        public static final int bt_show_detail = R.id.bt_show_detail;
        public static final int btn_startpay = R.id.btn_startpay;
        public static final int cbAli = R.id.cbAli;
        public static final int cbBank = R.id.cbBank;
        public static final int cbWeChat = R.id.cbWeChat;
        public static final int et_charge = R.id.et_charge;
        public static final int iv_left = R.id.iv_left;
        public static final int iv_next = R.id.iv_next;
        public static final int iv_progress = R.id.iv_progress;
        public static final int iv_qr_code = R.id.iv_qr_code;
        public static final int iv_right = R.id.iv_right;
        public static final int llChangeUser = R.id.llChangeUser;
        public static final int ll_alipay = R.id.ll_alipay;
        public static final int ll_bottom = R.id.ll_bottom;
        public static final int ll_doctor = R.id.ll_doctor;
        public static final int ll_drug_tip = R.id.ll_drug_tip;
        public static final int ll_fee_type = R.id.ll_fee_type;
        public static final int ll_inbalance = R.id.ll_inbalance;
        public static final int ll_info_page = R.id.ll_info_page;
        public static final int ll_invoice_no = R.id.ll_invoice_no;
        public static final int ll_page = R.id.ll_page;
        public static final int ll_pay_time = R.id.ll_pay_time;
        public static final int ll_qr = R.id.ll_qr;
        public static final int ll_refund_show = R.id.ll_refund_show;
        public static final int ll_refund_state = R.id.ll_refund_state;
        public static final int ll_refund_time = R.id.ll_refund_time;
        public static final int ll_see_no = R.id.ll_see_no;
        public static final int ll_success = R.id.ll_success;
        public static final int ll_this_cost = R.id.ll_this_cost;
        public static final int ll_tip2 = R.id.ll_tip2;
        public static final int ll_tip3 = R.id.ll_tip3;
        public static final int ll_tip4 = R.id.ll_tip4;
        public static final int ll_view_space = R.id.ll_view_space;
        public static final int ll_wxpay = R.id.ll_wxpay;
        public static final int rcv0 = R.id.rcv0;
        public static final int rcv1 = R.id.rcv1;
        public static final int rcv2 = R.id.rcv2;
        public static final int rcvCost = R.id.rcvCost;
        public static final int rcvFee = R.id.rcvFee;
        public static final int rcv_pay_menzhen = R.id.rcv_pay_menzhen;
        public static final int rcv_pay_menzhen_list = R.id.rcv_pay_menzhen_list;
        public static final int rl_choose_patient = R.id.rl_choose_patient;
        public static final int rl_empty_view = R.id.rl_empty_view;
        public static final int rl_top = R.id.rl_top;
        public static final int rl_total_price = R.id.rl_total_price;
        public static final int slider = R.id.slider;
        public static final int tvCost = R.id.tvCost;
        public static final int tvDate = R.id.tvDate;
        public static final int tvNum = R.id.tvNum;
        public static final int tvPay = R.id.tvPay;
        public static final int tvPrice = R.id.tvPrice;
        public static final int tvProject = R.id.tvProject;
        public static final int tvType = R.id.tvType;
        public static final int tvUnit = R.id.tvUnit;
        public static final int tv_all_total = R.id.tv_all_total;
        public static final int tv_area = R.id.tv_area;
        public static final int tv_card_code = R.id.tv_card_code;
        public static final int tv_child_count = R.id.tv_child_count;
        public static final int tv_child_name = R.id.tv_child_name;
        public static final int tv_child_total_price = R.id.tv_child_total_price;
        public static final int tv_child_unit_price = R.id.tv_child_unit_price;
        public static final int tv_choose_patient = R.id.tv_choose_patient;
        public static final int tv_code_title = R.id.tv_code_title;
        public static final int tv_cost = R.id.tv_cost;
        public static final int tv_count = R.id.tv_count;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_date_tip = R.id.tv_date_tip;
        public static final int tv_dept = R.id.tv_dept;
        public static final int tv_dept_tip = R.id.tv_dept_tip;
        public static final int tv_doctor = R.id.tv_doctor;
        public static final int tv_doctor_level = R.id.tv_doctor_level;
        public static final int tv_doctor_tip = R.id.tv_doctor_tip;
        public static final int tv_drug_store = R.id.tv_drug_store;
        public static final int tv_execute_status = R.id.tv_execute_status;
        public static final int tv_fee_date = R.id.tv_fee_date;
        public static final int tv_fee_type = R.id.tv_fee_type;
        public static final int tv_inbalance = R.id.tv_inbalance;
        public static final int tv_inhospital_no = R.id.tv_inhospital_no;
        public static final int tv_inpatient_code = R.id.tv_inpatient_code;
        public static final int tv_invoice_no = R.id.tv_invoice_no;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_number = R.id.tv_number;
        public static final int tv_order_state = R.id.tv_order_state;
        public static final int tv_patient = R.id.tv_patient;
        public static final int tv_patient_name = R.id.tv_patient_name;
        public static final int tv_patient_tip = R.id.tv_patient_tip;
        public static final int tv_pay = R.id.tv_pay;
        public static final int tv_pay_time = R.id.tv_pay_time;
        public static final int tv_pay_time_tip = R.id.tv_pay_time_tip;
        public static final int tv_paytype = R.id.tv_paytype;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_price_tip = R.id.tv_price_tip;
        public static final int tv_refund_detail = R.id.tv_refund_detail;
        public static final int tv_refund_state = R.id.tv_refund_state;
        public static final int tv_refund_time = R.id.tv_refund_time;
        public static final int tv_see_date = R.id.tv_see_date;
        public static final int tv_see_date_tip = R.id.tv_see_date_tip;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_this_cost = R.id.tv_this_cost;
        public static final int tv_tip1 = R.id.tv_tip1;
        public static final int tv_total_price = R.id.tv_total_price;
        public static final int tv_total_recipe = R.id.tv_total_recipe;
        public static final int tv_tread_time = R.id.tv_tread_time;
        public static final int tv_unit_price = R.id.tv_unit_price;
        /**
         * fee_pager and fee_tabs are looked up by both FeePayHistoryActivity and
         * FeeRegistrationHistoryActivity inside the shared fee_tab_pager layout; the first is cast
         * to ViewPager and the second to SlidingTabLayout, so the views in that layout must keep
         * those types.
         */
        public static final int fee_pager = R.id.fee_pager;
        public static final int fee_tabs = R.id.fee_tabs;
    }

    /**
     * Layout resources returned from getLayoutId or getPopLayoutId overrides, which the base
     * activities inflate. Like the ids, these are build-time numbers, not layout objects.
     */
    public static final class LayoutRes {
        /**
         * Names follow the layout file names, so activity_fee_pay here is
         * res/layout/activity_fee_pay.xml; deleting or renaming that file breaks compilation of
         * its line.
         */
        public static final int activity_daily_fee = R.layout.activity_daily_fee;
        public static final int activity_deposit = R.layout.activity_deposit;
        public static final int activity_evisit_card = R.layout.activity_evisit_card;
        public static final int activity_fee = R.layout.activity_fee;
        public static final int activity_fee_balance = R.layout.activity_fee_balance;
        public static final int activity_fee_complete_state = R.layout.activity_fee_complete_state;
        public static final int activity_fee_cost_detail = R.layout.activity_fee_cost_detail;
        public static final int activity_fee_list = R.layout.activity_fee_list;
        public static final int activity_fee_pay = R.layout.activity_fee_pay;
        public static final int activity_fee_start_pay = R.layout.activity_fee_start_pay;
        public static final int activity_pay1_detail = R.layout.activity_pay1_detail;
        public static final int activity_pay2_detail = R.layout.activity_pay2_detail;
        public static final int activity_pay_menzhen = R.layout.activity_pay_menzhen;
        public static final int fragment_fee_0 = R.layout.fragment_fee_0;
        public static final int fragment_fee_1 = R.layout.fragment_fee_1;
        public static final int fragment_fee_2 = R.layout.fragment_fee_2;
        public static final int item_cost = R.layout.item_cost;
        public static final int item_fee_bill = R.layout.item_fee_bill;
        public static final int item_fee_bill_child = R.layout.item_fee_bill_child;
        public static final int item_fee_history = R.layout.item_fee_history;
        public static final int item_pay_menzhen = R.layout.item_pay_menzhen;
        public static final int item_pay_menzhen_list = R.layout.item_pay_menzhen_list;
        /**
         * activity_mcard_code is what MCARDCodeActivity.getLayoutId returns.
         */
        public static final int activity_mcard_code = R.layout.activity_mcard_code;
        /**
         * fee_tab_pager is the one layout shared by the payment-record and registration-record
         * screens; a change to it affects both, and it has to keep the fee_pager and fee_tabs
         * views.
         */
        public static final int fee_tab_pager = R.layout.fee_tab_pager;
    }

    /**
     * String resources, mostly screen titles; the activities resolve them with getString in
     * getTitleText, so the shown text follows the device language when translated resources exist.
     */
    public static final class StringRes {
        public static final int fee_charge = R.string.fee_charge;
        public static final int title_cost_detail = R.string.title_cost_detail;
        public static final int title_deposit = R.string.title_deposit;
        public static final int title_fee_balance = R.string.title_fee_balance;
        /**
         * title_fee_history is the title of FeeRegistrationHistoryActivity, the
         * registration-record screen, despite the fee wording.
         */
        public static final int title_fee_history = R.string.title_fee_history;
        public static final int title_fee_pay = R.string.title_fee_pay;
        public static final int title_menzhen_fee = R.string.title_menzhen_fee;
        public static final int title_start_pay = R.string.title_start_pay;
        /**
         * title_card_no is MCARDCodeActivity's title and title_pay_record is
         * FeePayHistoryActivity's.
         */
        public static final int title_card_no = R.string.title_card_no;
        public static final int title_pay_record = R.string.title_pay_record;
    }

    /**
     * Color resource ids. The ints are references, not ARGB values: passing one straight to
     * setTextColor or setBackgroundColor paints a wrong color, so resolve it first, for example
     * with ContextCompat.getColor(context, FeeResources.ColorRes.dodgerblue).
     */
    public static final class ColorRes {
        public static final int bg_color1 = R.color.bg_color1;
        public static final int dodgerblue = R.color.dodgerblue;
    }
}
