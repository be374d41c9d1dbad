/*
 * String helpers: a null-or-empty test, an MD5 digest as uppercase hex, and conversions between
 * strings and bytes in a named charset that swallow encoding errors.
 */
package org.jalvovia;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class StringUtils {
    public static boolean isEmpty(String input) {
        if (input == null)
            return true;
        return input.length() == 0;
    }

    public final static String md5Hex(String s) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B',
                'C', 'D', 'E', 'F' };
        try {
            // getBytes() with no argument uses the platform default charset, so the digest of
            // non-ASCII text can differ between platforms.
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte widens to a sign-extended int, so the mask after the shift keeps the
                // index within 0..15. Byte 0xA5 gives 'A' then '5', and 16 digest bytes give 32
                // characters.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // This is also reached for a null s, since getBytes throws on it.
            return null;
        }
    }

    public static byte[] toBytes(String input, String charset) {
		// Null or empty input gives an empty array; an unsupported charset name gives null.
		if (isEmpty(input))
			return new byte[0];
		byte[] bReturn = null;
		try {
			bReturn = input.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
		}
		return bReturn;
	}

	public static String fromBytes(byte[] inputs, String charset) {
		String sReturn = "";
		try {
			// On any failure, such as a null array or an unknown charset, the empty string is
			// returned.
			sReturn = new String(inputs, charset);
		} catch (Exception e) {

		}
		return sReturn;
	}
}
