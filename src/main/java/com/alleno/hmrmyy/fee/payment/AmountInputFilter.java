/*
 * Keeps an amount field numeric, no greater than 99999 and with at most two digits after the
 * point, judged by appending the typed text to the current text.
 */
package com.alleno.hmrmyy.fee.payment;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤器
 */

public class AmountInputFilter implements InputFilter {

    public AmountInputFilter() {
        super();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Empty source text, as when deleting, skips all checks and is accepted.
        if (!"".equals(source.toString())) {
            String dValue = dest.toString();
            try {
                double sumText = Double.parseDouble(dValue + source.toString());
                if (sumText > 99999) {
                    return "";
                }
            } catch (NumberFormatException e) {
                return "";
            }
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // With two decimals already present, diff is 1 and one typed character is cut; for
                // example, "12.34" plus "5" returns an empty sequence.
                int diff = dotValue.length() + 1 - 2;
                if (diff > 0) {
                    return source.subSequence(start, end - diff);
                }
            }
        }
        return null;
    }
}
