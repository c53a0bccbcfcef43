/*
 * Mirrors the shape of R for the tools module, with lowercase nested classes named layout, id,
 * array, string and drawable. Code written as R.id.name can therefore read ResIds.id.name with no
 * other change. Every field is copied from com.alleno.hmrmyy.R under the same name, so its value
 * always matches the generated id.
 */
package com.alleno.hmrmyy.tools;

import com.alleno.hmrmyy.R;

/**
 * The tools module's resources (prices, triage), under the names its classes use.
 */
public final class ResIds {

    /**
     * Layouts for the price and triage screens and their list rows. Only ids are stored here, so
     * the layouts' children must still be found through the ids in the id holder.
     */
    public static final class layout {
        public static final int activity_service_price = R.layout.activity_service_price;
        public static final int activity_triage = R.layout.activity_triage;
        public static final int medical_price = R.layout.medical_price;
        public static final int item_service_result = R.layout.item_service_result;
        public static final int item_service_price_detail = R.layout.item_service_price_detail;
        public static final int simple_weight = R.layout.simple_weight;
        public static final int line_two_item = R.layout.line_two_item;
        public static final int item_symptom = R.layout.item_symptom;
        public static final int item_symptom_detail = R.layout.item_symptom_detail;
    }

    /**
     * View ids. Names follow the resources exactly, even where one looks mistyped, because any
     * other spelling would not match a field in R.id and would not compile.
     */
    public static final class id {
        public static final int service_name = R.id.service_name;
        public static final int service_type = R.id.service_type;
        public static final int service_search = R.id.service_search;
        public static final int title_note = R.id.title_note;
        public static final int title_note_clear = R.id.title_note_clear;
        public static final int person = R.id.person;
        public static final int iv_gender = R.id.iv_gender;
        public static final int background = R.id.background;
        public static final int ll_head = R.id.ll_head;
        public static final int turn = R.id.turn;
        public static final int tv_head = R.id.tv_head;
        public static final int tv_brain = R.id.tv_brain;
        public static final int tv_eye = R.id.tv_eye;
        public static final int tv_throat = R.id.tv_throat;
        public static final int tv_nose = R.id.tv_nose;
        public static final int tv_ear = R.id.tv_ear;
        /**
         * tv_mouse is the resource's own spelling and must stay as it is to match R.id.
         */
        public static final int tv_mouse = R.id.tv_mouse;
        public static final int tv_face = R.id.tv_face;
        public static final int bt_search = R.id.bt_search;
        public static final int tv_price_tip = R.id.tv_price_tip;
        public static final int medicine_name = R.id.medicine_name;
        public static final int line_title = R.id.line_title;
        public static final int line_content = R.id.line_content;
        public static final int iv_medical = R.id.iv_medical;
        /**
         * simpleName and simple_name, and simpleContent and simple_content, are four distinct ids.
         * Each layout uses one spelling, so the two spellings are not interchangeable.
         */
        public static final int simpleName = R.id.simpleName;
        public static final int simpleContent = R.id.simpleContent;
        public static final int simple_name = R.id.simple_name;
        public static final int simple_content = R.id.simple_content;
        public static final int tvSymptom = R.id.tvSymptom;
        public static final int tvName = R.id.tvName;
        public static final int tvPart = R.id.tvPart;
        public static final int tvDesc = R.id.tvDesc;
        public static final int tvMedicalDept = R.id.tvMedicalDept;
    }

    public static final class array {
        /**
         * service_type is also the name of a view id and of a string. The three are different
         * resources that are told apart only by their holder class, so the holder must be chosen
         * with care.
         */
        public static final int service_type = R.array.service_type;
    }

    public static final class string {
        public static final int service_price = R.string.service_price;
        public static final int service_type = R.string.service_type;
        public static final int medical_price = R.string.medical_price;
        public static final int common_search_result = R.string.common_search_result;
        public static final int common_detail_info = R.string.common_detail_info;
        public static final int title_triage = R.string.title_triage;
        public static final int triage_symptom = R.string.triage_symptom;
        public static final int triage_symptom_detail = R.string.triage_symptom_detail;
        public static final int triage_desc = R.string.triage_desc;
    }

    /**
     * Body images in front and back, male and female variants, plus the two sex icons. Pairing a
     * front image with its back image is done by the calling code; nothing here links them.
     */
    public static final class drawable {
        public static final int body_front_male_map = R.drawable.body_front_male_map;
        public static final int body_front_female_map = R.drawable.body_front_female_map;
        public static final int body_back_map = R.drawable.body_back_map;
        public static final int body_male_front = R.drawable.body_male_front;
        public static final int body_male_back = R.drawable.body_male_back;
        public static final int body_female_front = R.drawable.body_female_front;
        public static final int body_female_back = R.drawable.body_female_back;
        public static final int body_sex_man = R.drawable.body_sex_man;
        public static final int body_sex_woman = R.drawable.body_sex_woman;
        /**
         * Holds the same value as ToolsResources.DrawableRes.ic_service, since both read
         * R.drawable.ic_service from the same R class.
         */
        public static final int ic_service = R.drawable.ic_service;
    }
}
