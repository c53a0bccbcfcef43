/*
 * Groups the person module's resource ids into nested holders by resource type: view ids, layouts,
 * strings, one array and two drawables. Each field is an int holding the same value as the R field
 * of the same name, so code can use either one. Nothing here loads or checks a resource, so a
 * wrong id only fails where it is used, for example as a null from findViewById or an exception
 * when a resource is looked up.
 */
package com.alleno.hmrmyy.person;

import com.alleno.hmrmyy.R;

/**
 * The person module's resources, under the names its classes use.
 */
public final class PersonResources {

    /**
     * View ids for lookups in the person layouts. Field names copy the resource names exactly,
     * including their mix of camelCase and underscores, so a field is found under the same name
     * used in the layout XML. Renaming a field here does not rename the resource.
     */
    public static final class PersonIds {
        /**
         * A new id must also exist in some layout's R.id, or this line does not compile; adding it
         * here alone is not enough.
         */
        public static final int btn_del = R.id.btn_del;
        public static final int btnAdd = R.id.btnAdd;
        public static final int cardView = R.id.cardView;
        public static final int etCardNum = R.id.etCardNum;
        public static final int etConfirm = R.id.etConfirm;
        public static final int etIdNum = R.id.etIdNum;
        public static final int etIdType = R.id.etIdType;
        public static final int etNew = R.id.etNew;
        public static final int etOld = R.id.etOld;
        public static final int etPhone = R.id.etPhone;
        public static final int etRealName = R.id.etRealName;
        public static final int ivAvatar = R.id.ivAvatar;
        public static final int ivBack = R.id.ivBack;
        public static final int ivCode = R.id.ivCode;
        public static final int ivGender = R.id.ivGender;
        public static final int ll_card_type = R.id.ll_card_type;
        public static final int ll_e_card = R.id.ll_e_card;
        public static final int ll_phone = R.id.ll_phone;
        public static final int ll_relationship = R.id.ll_relationship;
        public static final int llAvatar = R.id.llAvatar;
        public static final int llSex = R.id.llSex;
        public static final int rcv_cards = R.id.rcv_cards;
        public static final int rcvFamilies = R.id.rcvFamilies;
        public static final int rl_add_patients = R.id.rl_add_patients;
        public static final int rl_relationship = R.id.rl_relationship;
        public static final int tv_card_desc = R.id.tv_card_desc;
        public static final int tv_card_num = R.id.tv_card_num;
        public static final int tv_card_type = R.id.tv_card_type;
        public static final int tv_holder = R.id.tv_holder;
        public static final int tv_relationship = R.id.tv_relationship;
        public static final int tv_who = R.id.tv_who;
        public static final int tvCardType = R.id.tvCardType;
        public static final int tvGender = R.id.tvGender;
        public static final int tvHospital = R.id.tvHospital;
        public static final int tvIdNum = R.id.tvIdNum;
        public static final int tvName = R.id.tvName;
        public static final int tvSex = R.id.tvSex;
        public static final int tvTip = R.id.tvTip;
        public static final int tvVersion = R.id.tvVersion;
    }

    /**
     * Layout ids for setContentView or an inflater. They carry no view structure, so the children
     * of an inflated layout are still looked up through the ids in PersonIds.
     */
    public static final class PersonLayouts {
        public static final int activity_about_us = R.layout.activity_about_us;
        public static final int activity_add_card = R.layout.activity_add_card;
        public static final int activity_add_family = R.layout.activity_add_family;
        public static final int activity_card = R.layout.activity_card;
        public static final int activity_card_list = R.layout.activity_card_list;
        public static final int activity_change_password = R.layout.activity_change_password;
        public static final int activity_complete_personal_info = R.layout.activity_complete_personal_info;
        public static final int activity_family_list = R.layout.activity_family_list;
        public static final int activity_modify_family = R.layout.activity_modify_family;
        public static final int activity_personal_info = R.layout.activity_personal_info;
        public static final int activity_qr_code = R.layout.activity_qr_code;
        public static final int item_card = R.layout.item_card;
        public static final int item_card_holder = R.layout.item_card_holder;
        public static final int item_family = R.layout.item_family;
    }

    /**
     * String ids rather than text. The wording is resolved with getString, or with a setText
     * overload that takes an id, at the moment of the call, so it follows the locale active then.
     */
    public static final class PersonStrings {
        public static final int card = R.string.card;
        public static final int card_confirm_delete = R.string.card_confirm_delete;
        public static final int card_input_card_number = R.string.card_input_card_number;
        public static final int card_manage = R.string.card_manage;
        public static final int common_add = R.string.common_add;
        public static final int common_add_success = R.string.common_add_success;
        public static final int common_cancel = R.string.common_cancel;
        public static final int common_complete_personalinfo = R.string.common_complete_personalinfo;
        public static final int common_confirm = R.string.common_confirm;
        public static final int common_delete_success = R.string.common_delete_success;
        public static final int common_modify_success = R.string.common_modify_success;
        public static final int common_personalinfo = R.string.common_personalinfo;
        public static final int family_add = R.string.family_add;
        public static final int family_confirm_delete = R.string.family_confirm_delete;
        public static final int family_idnum_illegal = R.string.family_idnum_illegal;
        public static final int family_input_idnum = R.string.family_input_idnum;
        public static final int family_input_realname = R.string.family_input_realname;
        public static final int family_manager = R.string.family_manager;
        public static final int hint_login_phone = R.string.hint_login_phone;
        public static final int hint_phone_length_illegal = R.string.hint_phone_length_illegal;
        public static final int person_cannot_delete_self = R.string.person_cannot_delete_self;
        public static final int title_about = R.string.title_about;
        public static final int title_change_password = R.string.title_change_password;
    }

    /**
     * Id of a string array, read with getStringArray. Any position chosen from it refers to the
     * order of the entries in the resource, so reordering the XML changes what each index means.
     */
    public static final class PersonArrays {
        public static final int relationship = R.array.relationship;
    }

    /**
     * The two gender icons. Choosing between them is left entirely to the calling code.
     */
    public static final class PersonDrawables {
        public static final int ic_female = R.drawable.ic_female;
        public static final int ic_male = R.drawable.ic_male;
    }
}
