/*
 * Holds a date string and its day label as a mutable value object. Its equality and hash are both
 * derived from these two fields.
 */
package com.alleno.hmrmyy.appointment.model;

public class AppointmentDate {

    private String date;
    private String day;

    public AppointmentDate(String date, String day) {
        this.date = date;
        this.day = day;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when their toString texts match, which compares date and day
        // together. Any other type falls back to Object.equals.
        if (obj instanceof AppointmentDate && obj != null) {
            return obj.toString().equals(toString());
        }
        return super.equals(obj);
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here. Changing either one through a setter changes the
        // hash, so don't mutate an instance held in a hash-based collection.
        return date.hashCode() + day.hashCode();
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    @Override
    public String toString() {
        return "AppointmentDate{" +
                "date='" + date + '\'' +
                ", day='" + day + '\'' +
                '}';
    }
}
