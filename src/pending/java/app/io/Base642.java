/*
 * Builds the standard Base64 alphabet as UTF-8 bytes once, when the class initializes.
 */
package app.io;

import okio.ByteString;

public abstract class Base642 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString.d.getClass();
        // There are 64 symbols, one for each 6-bit value from 0 to 63. For example, index 26 is
        // 'a' and index 62 is '+'.
        STANDARD_ALPHABET = ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;
        // URL-safe alphabet; the result is not kept
        ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
