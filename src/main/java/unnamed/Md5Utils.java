/*
 * Computes MD5 digests as 32-character lowercase hex strings, printing any failure and returning
 * null instead of throwing.
 */
package unnamed;

import java.security.MessageDigest;

public final class Md5Utils {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    public static String toMd5Hex(byte[] bytes) {
        String rst = null;
        try {
            MessageDigest mdagain;
            mdagain = MessageDigest.getInstance("MD5");

            mdagain.update(bytes);
            byte tmp[] = mdagain.digest();

            // The 16-byte MD5 digest yields two hex characters per byte.
            char str[] = new char[16 * 2];

            int k = 0;

            for (int i = 0; i < 16; i++) {

                byte byte0 = tmp[i];

                // Masking with 0xf keeps only the high nibble despite sign extension, so byte 0xA5
                // gives 'a' then '5'.
                str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];

                str[k++] = HEX_DIGITS[byte0 & 0xf];

            }

            rst = new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    public static String md5Hex(String s) {
        String rst = null;
        try {
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // across platforms.
            rst = toMd5Hex(s.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

}
