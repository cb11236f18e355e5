/*
 * Returns the SHA-1 digest of a string's UTF-8 bytes as lower-case hexadecimal, two characters per
 * byte, so the result is always 40 characters.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
    public static String sha1Hex(String input) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        digest.update(input.getBytes("utf-8"));
        byte[] hash = digest.digest();
        StringBuilder builder = new StringBuilder();
        int i = 0;

        for(int length = hash.length; i < length; ++i) {
            byte b = hash[i];
            // The do-while runs exactly twice per byte, high nibble first and then the low one.
            // Masking after the shift drops the sign bits of a negative byte, so 0xFF yields 15.
            int nibble = (b >>> 4) & 15;
            int count = 0;

            char hexChar;
            do {
                if (nibble >= 0 && nibble <= 9) {
                    hexChar = (char)(nibble + 48);
                } else {
                    // Adding 87 maps 10 to 15 onto 'a' to 'f', so byte 0x3F gives '3' then 'f'.
                    hexChar = (char)(nibble + 87);
                }

                builder.append(hexChar);
                nibble = b & 15;
                ++count;
            } while(count <= 1);
        }

        return builder.toString();
    }
}
