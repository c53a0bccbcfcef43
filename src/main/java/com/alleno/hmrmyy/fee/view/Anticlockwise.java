/*
 * A Chronometer that counts down instead of up. On every tick, the listener lowers
 * remainingSeconds by one and redraws it through timeFormat. When the count is already zero, the
 * listener stops the chronometer and notifies the completion listener. The tick listener and the
 * default "mm:ss" format are installed only by the constructor that takes attributes.
 */
package com.alleno.hmrmyy.fee.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Anticlockwise chronometer
 */
@SuppressLint({"ViewConstructor", "SimpleDateFormat"})
public class Anticlockwise extends Chronometer {
    private SimpleDateFormat timeFormat;
    private long remainingSeconds;
    private OnTimeCompleteListener completeListener;

    public Anticlockwise(Context context) {
        super(context);
    }

    public Anticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
        timeFormat = new SimpleDateFormat("mm:ss");
        setOnChronometerTickListener(tickListener);
    }

    // Worked trace starting from 2: the first tick shows 00:01, the second shows 00:00, and only
    // the third tick calls stop() and onTimeComplete. Completion therefore fires one tick after
    // the display reaches zero. A negative count is clamped to 0 without notifying, and that
    // notification then comes on the following tick.
    Chronometer.OnChronometerTickListener tickListener = new OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            if (remainingSeconds <= 0) {
                if (remainingSeconds == 0) {
                    stop();
                    if (completeListener != null) {
                        completeListener.onTimeComplete();
                    }
                }
                remainingSeconds = 0;
                updateText();
            } else {
                remainingSeconds--;
                updateText();
            }
        }
    };

    // Converts seconds to milliseconds and formats the result as a Date. For example, 125 seconds
    // becomes 125000 ms, which "mm:ss" renders as 02:05.
    private void updateText() {
        setText(timeFormat.format(new Date(remainingSeconds * 1000)));
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    // Replaces the formatter. The new pattern takes effect from the next tick, because text is
    // only redrawn inside the tick listener.
    public void setTimeFormat(String timeFormat) {
        this.timeFormat = new SimpleDateFormat(timeFormat);
    }

    public interface OnTimeCompleteListener {
        void onTimeComplete();
    }
}
