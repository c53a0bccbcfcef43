/*
 * Re-exports this module's resource ids as int constants grouped by kind, so the appointment
 * classes name ViewIds, LayoutIds and the others instead of R. R is not imported here, so it
 * resolves to the R class of this same package. Each constant is read from R when its nested class
 * initializes. The activities and adapters compare view ids against these values, so a constant
 * and the layouts that use it must name the same resource.
 */
package com.alleno.hmrmyy.appointment;

/**
 * The appointment module's resources, under the names its classes use.
 */
public final class AppointmentIds {

    /** View ids; those the committed code names by number are integer resources pinned to that number. */
    public static final class ViewIds {
        /**
         * Like every constant here, this is only a number: nothing checks that the view exists in
         * whatever layout it is looked up in, and a missing view gives no match.
         */
        public static final int bt_my_queue_call = R.id.bt_my_queue_call;
        public static final int cbLove = R.id.cbLove;
        public static final int datePicker = R.id.datePicker;
        public static final int etSearch = R.id.etSearch;
        /**
         * This is the container into which DeptActivity's SegmentTabLayout swaps the two tab
         * fragments.
         */
        public static final int flContent = R.id.flContent;
        public static final int ivAvatar = R.id.ivAvatar;
        public static final int ivBack = R.id.ivBack;
        public static final int ivThumb = R.id.ivThumb;
        public static final int iv_appoint_patient_arrow = R.id.iv_appoint_patient_arrow;
        public static final int iv_arrow = R.id.iv_arrow;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_doc_info_detail = R.id.iv_doc_info_detail;
        public static final int iv_expand_picker = R.id.iv_expand_picker;
        public static final int iv_known_state = R.id.iv_known_state;
        public static final int iv_refresh = R.id.iv_refresh;
        /**
         * ScheduleAdapter registers this view and llPm as child click targets, so a child-click
         * listener tells morning from afternoon by comparing the clicked view's id with these two.
         */
        public static final int llAm = R.id.llAm;
        public static final int llPm = R.id.llPm;
        public static final int llSearchHint = R.id.llSearchHint;
        public static final int ll_detail_page = R.id.ll_detail_page;
        public static final int ll_family = R.id.ll_family;
        public static final int ll_icon_up = R.id.ll_icon_up;
        public static final int ll_item = R.id.ll_item;
        public static final int ll_search_tip = R.id.ll_search_tip;
        public static final int rcvCase = R.id.rcvCase;
        public static final int rcvDept = R.id.rcvDept;
        public static final int rcvDeptSearch = R.id.rcvDeptSearch;
        public static final int rcvDepts = R.id.rcvDepts;
        public static final int rcvDoctor = R.id.rcvDoctor;
        public static final int rcvExperts = R.id.rcvExperts;
        public static final int rcvFeature = R.id.rcvFeature;
        /**
         * Unlike its neighbours, this value is read from R.integer. It matches View.getId() only
         * for a view whose id was set to that same number. DeptDetailActivity's rcvNews list is a
         * field and is not looked up through this constant in the shown code.
         */
        public static final int rcvNews = R.integer.rcvNews;
        public static final int rcvNormal = R.id.rcvNormal;
        public static final int rcvRecords = R.id.rcvRecords;
        public static final int rcvSchedule = R.id.rcvSchedule;
        public static final int rcvService = R.id.rcvService;
        public static final int rcvSource = R.id.rcvSource;
        public static final int rcvVideo = R.id.rcvVideo;
        public static final int rcv_child = R.id.rcv_child;
        public static final int rcv_queue_call = R.id.rcv_queue_call;
        public static final int rlSearchDept = R.id.rlSearchDept;
        public static final int rlSearchDoctor = R.id.rlSearchDoctor;
        public static final int rl_choose_patient = R.id.rl_choose_patient;
        public static final int rl_doctor_info = R.id.rl_doctor_info;
        public static final int rl_empty_view = R.id.rl_empty_view;
        public static final int rvExpert = R.id.rvExpert;
        public static final int rv_datepicker = R.id.rv_datepicker;
        public static final int rv_experts = R.id.rv_experts;
        public static final int rv_schedule = R.id.rv_schedule;
        /**
         * This is the header over the department summary. DeptDetailActivity gives it its own
         * listener, which opens the full introduction once the detail has loaded.
         */
        public static final int tbvDept = R.id.tbvDept;
        /**
         * This is the only section header that DeptDetailActivity.click handles by itself; it
         * opens the full doctor list instead of a news category.
         */
        public static final int tbvDoctor = R.id.tbvDoctor;
        /**
         * This is the section key for categories whose name contains 特色 but not 服务. For example,
         * "特色专科" lands here, while "特色服务" goes to tbvService.
         */
        public static final int tbvFeature = R.id.tbvFeature;
        /**
         * This is the fallback section key for every category whose name contains neither 服务 nor
         * 特色, e.g. "科室动态".
         */
        public static final int tbvNews = R.id.tbvNews;
        /**
         * This is the section key for names that contain 服务. That test runs first in
         * DeptDetailActivity, so it wins whenever both words appear.
         */
        public static final int tbvService = R.id.tbvService;
        public static final int tlBranch = R.id.tlBranch;
        /**
         * This is the SegmentTabLayout that DeptActivity fills with its two tabs, but only after
         * the department request succeeds.
         */
        public static final int tlDept = R.id.tlDept;
        /**
         * This value is read from R.integer, not R.id, so it matches a view's id only if that view
         * was given this number.
         */
        public static final int tlNews = R.integer.tlNews;
        public static final int tlRegister = R.id.tlRegister;
        public static final int tlSource = R.id.tlSource;
        /**
         * ScheduleAdapter writes either "上午" or "-" here, depending on whether the day's morning
         * list is empty; tvPm gets the same treatment for the afternoon.
         */
        public static final int tvAm = R.id.tvAm;
        public static final int tvAmount = R.id.tvAmount;
        public static final int tvAppoint = R.id.tvAppoint;
        /**
         * This is another R.integer value used as a view id; the same matching rule applies as for
         * rcvNews.
         */
        public static final int tvAppointment = R.integer.tvAppointment;
        public static final int tvCancel = R.id.tvCancel;
        public static final int tvDept = R.id.tvDept;
        public static final int tvDeptIntro = R.id.tvDeptIntro;
        /**
         * SearchDeptAdapter writes each matching department's name into this view inside
         * item_dept.
         */
        public static final int tvDeptName = R.id.tvDeptName;
        public static final int tvDoctor = R.id.tvDoctor;
        public static final int tvExpertTitle = R.id.tvExpertTitle;
        public static final int tvIntro = R.id.tvIntro;
        public static final int tvLove = R.id.tvLove;
        public static final int tvMoreCase = R.id.tvMoreCase;
        public static final int tvMoreLecture = R.id.tvMoreLecture;
        public static final int tvName = R.id.tvName;
        public static final int tvPatient = R.id.tvPatient;
        public static final int tvPm = R.id.tvPm;
        public static final int tvRegister = R.id.tvRegister;
        public static final int tvSearchDept = R.id.tvSearchDept;
        public static final int tvSearchDoctor = R.id.tvSearchDoctor;
        public static final int tvStatus = R.id.tvStatus;
        public static final int tvTeachTitle = R.id.tvTeachTitle;
        /**
         * NewsAdapter fills this with getCreateTime and ExpertCaseAdapter fills it with getTime,
         * so every row layout used by those adapters needs this view and tvTitle.
         */
        public static final int tvTime = R.id.tvTime;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tvType = R.id.tvType;
        public static final int tv_appoint = R.id.tv_appoint;
        public static final int tv_appoint_cost = R.id.tv_appoint_cost;
        public static final int tv_appoint_left = R.id.tv_appoint_left;
        public static final int tv_choose_patient = R.id.tv_choose_patient;
        public static final int tv_date = R.id.tv_date;
        /**
         * ScheduleAdapter puts the schedule's day label here, once per row.
         */
        public static final int tv_day = R.id.tv_day;
        public static final int tv_dept_name = R.id.tv_dept_name;
        public static final int tv_doctor_info = R.id.tv_doctor_info;
        public static final int tv_expert = R.id.tv_expert;
        public static final int tv_expert_title = R.id.tv_expert_title;
        public static final int tv_header_date = R.id.tv_header_date;
        public static final int tv_known_content = R.id.tv_known_content;
        public static final int tv_next = R.id.tv_next;
        public static final int tv_noon = R.id.tv_noon;
        public static final int tv_now = R.id.tv_now;
        public static final int tv_num_left = R.id.tv_num_left;
        public static final int tv_patient = R.id.tv_patient;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_refresh_time = R.id.tv_refresh_time;
        public static final int tv_section = R.id.tv_section;
        public static final int tv_should_known_content = R.id.tv_should_known_content;
        public static final int tv_switch = R.id.tv_switch;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_wait_quantity = R.id.tv_wait_quantity;
        public static final int vpDept = R.id.vpDept;
        /**
         * This value, like wvDeptIntro below it, comes from R.integer rather than R.id.
         */
        public static final int wv = R.integer.wv;
        public static final int wvDeptIntro = R.integer.wvDeptIntro;
    }

    /** Layouts. */
    public static final class LayoutIds {
        /**
         * Layout resource ids, passed to an adapter's super constructor or returned from
         * getLayoutId.
         */
        public static final int activity_appoint_record = R.layout.activity_appoint_record;
        public static final int activity_appoint_with_date = R.layout.activity_appoint_with_date;
        public static final int activity_appointinfo = R.layout.activity_appointinfo;
        public static final int activity_appointment = R.layout.activity_appointment;
        public static final int activity_appointnum = R.layout.activity_appointnum;
        /**
         * This is returned by DeptActivity.getLayoutId; it must contain tlDept and flContent.
         */
        public static final int activity_dept = R.layout.activity_dept;
        /**
         * This is returned by DeptDetailActivity.getLayoutId; it holds the doctor list and the
         * three news lists, along with their section headers.
         */
        public static final int activity_dept_detail = R.layout.activity_dept_detail;
        public static final int activity_dept_intro = R.layout.activity_dept_intro;
        public static final int activity_dept_list_detail = R.layout.activity_dept_list_detail;
        public static final int activity_dept_news = R.layout.activity_dept_news;
        public static final int activity_dept_search = R.layout.activity_dept_search;
        public static final int activity_doctor_info = R.layout.activity_doctor_info;
        public static final int activity_expert = R.layout.activity_expert;
        public static final int activity_expert_detail = R.layout.activity_expert_detail;
        public static final int activity_expert_list = R.layout.activity_expert_list;
        public static final int activity_my_queue_call = R.layout.activity_my_queue_call;
        public static final int activity_queue_call = R.layout.activity_queue_call;
        public static final int activity_registernum = R.layout.activity_registernum;
        public static final int activity_schedule = R.layout.activity_schedule;
        public static final int activity_search = R.layout.activity_search;
        public static final int activity_search_expert = R.layout.activity_search_expert;
        public static final int activity_source = R.layout.activity_source;
        public static final int appointment_activity_appoint_known = R.layout.appointment_activity_appoint_known;
        public static final int appointment_fragment_expert = R.layout.appointment_fragment_expert;
        public static final int appointment_fragment_source = R.layout.appointment_fragment_source;
        public static final int appointment_item_source = R.layout.appointment_item_source;
        public static final int fragment_appoint_dept = R.layout.fragment_appoint_dept;
        public static final int fragment_dept = R.layout.fragment_dept;
        public static final int fragment_dept_list = R.layout.fragment_dept_list;
        public static final int fragment_normal = R.layout.fragment_normal;
        public static final int header_experts = R.layout.header_experts;
        public static final int item_appoint_record = R.layout.item_appoint_record;
        public static final int item_datepicker = R.layout.item_datepicker;
        /**
         * Two adapters share this layout. GroupDeptAdapter casts its root to TextView, and
         * SearchDeptAdapter looks up tvDeptName in it. The root must therefore be a TextView, and
         * finding tvDeptName works only if that root carries the id.
         */
        public static final int item_dept = R.layout.item_dept;
        public static final int item_dept_child = R.layout.item_dept_child;
        public static final int item_dept_intro = R.layout.item_dept_intro;
        public static final int item_expert = R.layout.item_expert;
        public static final int item_expertinfo = R.layout.item_expertinfo;
        /**
         * GroupDeptAdapter casts this layout's root to LinearLayout and fills it with one inflated
         * item_dept per department.
         */
        public static final int item_group_dept = R.layout.item_group_dept;
        public static final int item_my_queue_call = R.layout.item_my_queue_call;
        public static final int item_queue_call = R.layout.item_queue_call;
        public static final int item_schedule = R.layout.item_schedule;
        /**
         * This row layout is shared by NewsAdapter, as used in DeptDetailActivity, and by
         * ExpertCaseAdapter and LectureAdapter.
         */
        public static final int news_item_topnews = R.layout.news_item_topnews;
    }

    /** Strings. */
    public static final class StringIds {
        /**
         * Each value is a resource id, not text. Pass it to getString or setText(int);
         * concatenating it into a string would show the number instead.
         */
        public static final int appointment_my_queue_call = R.string.appointment_my_queue_call;
        public static final int appointment_no_expert_info = R.string.appointment_no_expert_info;
        public static final int appointment_queue_call = R.string.appointment_queue_call;
        public static final int common_cancel = R.string.common_cancel;
        public static final int common_confirm = R.string.common_confirm;
        public static final int expert_already_attention = R.string.expert_already_attention;
        public static final int expert_try_later = R.string.expert_try_later;
        public static final int login_first = R.string.login_first;
        public static final int title_appoint_date = R.string.title_appoint_date;
        public static final int title_appoint_record = R.string.title_appoint_record;
        public static final int title_dept_news = R.string.title_dept_news;
        public static final int title_expert_schedule = R.string.title_expert_schedule;
        public static final int title_mydoctors = R.string.title_mydoctors;
    }

    /** Drawables. */
    public static final class DrawableIds {
        /**
         * Drawable ids are plain ints like the others, so nothing stops one being passed where a
         * layout or string id is expected; only the nested class name tells them apart.
         */
        public static final int ic_appoint_check = R.drawable.ic_appoint_check;
        public static final int ic_appoint_not_check = R.drawable.ic_appoint_not_check;
        public static final int ic_arrow_down = R.drawable.ic_arrow_down;
        public static final int ic_arrow_up = R.drawable.ic_arrow_up;
        public static final int ic_normal_head = R.drawable.ic_normal_head;
        public static final int icon_arrow_down = R.drawable.icon_arrow_down;
        public static final int icon_arrow_up = R.drawable.icon_arrow_up;
        public static final int icon_search = R.drawable.icon_search;
    }

    /** Colours. */
    public static final class ColorIds {
        /**
         * These are colour resource ids, not ARGB values. Resolve them through a Context, for
         * example ContextCompat.getColor, before using them as a colour int.
         */
        public static final int green = R.color.green;
        public static final int orange = R.color.orange;
        public static final int red = R.color.red;
    }
}
