package com.alleno.hmrmyy.person;

import com.alleno.hmrmyy.R;

/**
 * The person module's resources, under the names its classes use.
 */
public final class PersonResources {

    public static final class PersonIds {
        public static final int btnAdd = R.id.btnAdd;
        public static final int etConfirm = R.id.etConfirm;
        public static final int etIdNum = R.id.etIdNum;
        public static final int etNew = R.id.etNew;
        public static final int etOld = R.id.etOld;
        public static final int etPhone = R.id.etPhone;
        public static final int etRealName = R.id.etRealName;
        public static final int ivAvatar = R.id.ivAvatar;
        public static final int ivBack = R.id.ivBack;
        public static final int ivCode = R.id.ivCode;
        public static final int ivGender = R.id.ivGender;
        public static final int llAvatar = R.id.llAvatar;
        public static final int llSex = R.id.llSex;
        public static final int ll_e_card = R.id.ll_e_card;
        public static final int ll_phone = R.id.ll_phone;
        public static final int rl_relationship = R.id.rl_relationship;
        public static final int tvGender = R.id.tvGender;
        public static final int tvName = R.id.tvName;
        public static final int tvVersion = R.id.tvVersion;
        public static final int tv_relationship = R.id.tv_relationship;
    }

    public static final class PersonLayouts {
        public static final int activity_about_us = R.layout.activity_about_us;
        public static final int activity_change_password = R.layout.activity_change_password;
        public static final int activity_complete_personal_info = R.layout.activity_complete_personal_info;
        public static final int activity_personal_info = R.layout.activity_personal_info;
        public static final int activity_qr_code = R.layout.activity_qr_code;
    }

    public static final class PersonStrings {
        public static final int common_complete_personalinfo = R.string.common_complete_personalinfo;
        public static final int common_personalinfo = R.string.common_personalinfo;
        public static final int family_idnum_illegal = R.string.family_idnum_illegal;
        public static final int family_input_idnum = R.string.family_input_idnum;
        public static final int family_input_realname = R.string.family_input_realname;
        public static final int title_about = R.string.title_about;
        public static final int title_change_password = R.string.title_change_password;
    }

    public static final class PersonDrawables {
        public static final int ic_female = R.drawable.ic_female;
        public static final int ic_male = R.drawable.ic_male;
    }
}
