/*
 * A read-only record of one appointment: department, doctor and patient names, the appointment
 * time and a status description, all kept as strings. Nothing in the class assigns these fields,
 * so an unset value reads as null.
 */
package com.soltebex.txutils.network.model;

public class AppointmentRecordBean extends BaseBean {

    private String dept_name;
    private String doctor_name;
    private String patient_name;
    private String appointment_time;
    private String status_desc;

    public String getDept_name() {
        return dept_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public String getStatus_desc() {
        return status_desc;
    }
}
