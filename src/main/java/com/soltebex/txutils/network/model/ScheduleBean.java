/*
 * One day's schedule: a day string with morning and afternoon lists of DetailBean entries.
 * DetailBean is also Parcelable, so a single entry can travel in an Intent or Bundle. Its Parcel
 * constructor and writeToParcel must handle id, dept_name and doctor_name in the same order.
 */
package com.soltebex.txutils.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScheduleBean extends BaseBean {

    private String day;
    private List<DetailBean> am;
    private List<DetailBean> pm;

    public String getDay() {
        return day;
    }

    public List<DetailBean> getAm() {
        return am;
    }

    public List<DetailBean> getPm() {
        return pm;
    }

    public static class DetailBean extends BaseBean implements Parcelable {

        private int id;
        private String dept_name;
        private String doctor_name;

        public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel in) {
                return new DetailBean(in);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };

        public DetailBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. A new field must be added to both at
         * the same position, or every later field gets the wrong value.
         */
        protected DetailBean(Parcel in) {
            id = in.readInt();
            dept_name = in.readString();
            doctor_name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(dept_name);
            dest.writeString(doctor_name);
        }

        public int getId() {
            return id;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getDoctor_name() {
            return doctor_name;
        }
    }
}
