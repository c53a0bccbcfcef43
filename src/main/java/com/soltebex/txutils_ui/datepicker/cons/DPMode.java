/*
 * Tap modes for DatePicker; SINGLE is the only one defined.
 */
package com.soltebex.txutils_ui.datepicker.cons;

/**
 * How a tap on a date is taken: SINGLE picks that one date.
 */
public enum DPMode {
    SINGLE
}
