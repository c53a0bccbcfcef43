/*
 * Checks an identity card number's shape with a regex, then checks its last character against a
 * weighted checksum of the first 17 digits.
 */
package com.alleno.hmrmyy.baselibrary.util;

/**
 * 身份证号校验：18位，前17位为数字，末位为校验码（0-9或X，不区分大小写）
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isValid(String idCard) {
        if (idCard == null || !idCard.matches("^\\d{17}[0-9Xx]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 lies between 0 and 10 and indexes CHECK_CODES; for example, a remainder of 2
        // demands 'X', and the last character is upper-cased so 'x' matches too.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
