/*
 * Returns the lowercase hex MD5 digest of a string's bytes, always 32 characters when MD5 is
 * available.
 */
package com.soltebex.txutils.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtils {

    /**
     * MD5加密
     *
     * @param sourceStr
     *            需加密字符串
     * @return 加密后字符串
     */
    public static String encrypt(String sourceStr) {
        // Stays empty if MD5 is unavailable, so callers then get an empty string.
        String result = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text hashes in that
            // encoding; a null input throws here.
            md.update(sourceStr.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Bytes are signed, so a negative value is shifted into 0 to 255 and small values
                // get a leading zero: -1 becomes 255, giving "ff", and 10 becomes "0a".
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            result = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
}
