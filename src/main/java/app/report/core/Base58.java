/*
 * Encodes a byte array as Base58 text. It divides a working copy of the input by 58 again and
 * again, writing each remainder's character from the right end of a buffer. Leading zero bytes are
 * counted first and come back as leading zero characters, because the division alone would drop
 * them.
 */
package app.report.core;

import java.util.Arrays;

public final class Base58 {
    /**
     * Digit values 0 to 57 map to these characters in order. ZERO_CHAR is the character for digit
     * 0 and also stands for each leading zero byte.
     */
    public static final char[] BASE58_ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    public static final char ZERO_CHAR;

    static {
        char[] alphabet = BASE58_ALPHABET;
        ZERO_CHAR = alphabet[0];
    }

    public static String encode(byte[] bytes) {
        boolean isZero;
        if (bytes.length == 0) {
            return "";
        }
        // Counts the leading zero bytes; for {0, 0, 5} this gives 2.
        int zeroCount = 0;
        while (true) {
            boolean inRange = zeroCount < bytes.length;
            boolean isZeroByte = false;
            if (inRange) {
                if (bytes[zeroCount] == 0) {
                    isZeroByte = true;
                }
                isZero = isZeroByte;
            } else {
                isZero = false;
            }
            if (!isZero) {
                break;
            }
            zeroCount++;
        }
        byte[] input = Arrays.copyOf(bytes, bytes.length);
        // Twice the input length is always enough room, because each byte needs at most about 1.37
        // Base58 digits.
        int length = input.length * 2;
        char[] encoded = new char[length];
        int start = zeroCount;
        int outputStart = length;
        // Each pass divides the remaining number in place by 58, most significant byte first, and
        // emits the remainder; start moves past bytes that have become zero. Trace for {0, 1}: one
        // zero byte is counted, and one pass leaves remainder 1, which gives '2'. One '1' is then
        // put in front, so the result is "12".
        while (start < input.length) {
            outputStart--;
            int remainder = 0;
            int index = start;
            while (index < input.length) {
                int shifted = remainder * 256;
                int digit = input[index] & 255;
                input[index] = (byte) ((shifted + digit) / 58);
                remainder = (shifted + digit) % 58;
                index++;
            }
            encoded[outputStart] = BASE58_ALPHABET[(byte) remainder];
            if (input[start] == 0) {
                start++;
            }
        }
        while (outputStart < length) {
            char current = encoded[outputStart];
            char zeroChar = ZERO_CHAR;
            if (current != zeroChar) {
                break;
            }
            outputStart++;
        }
        // Puts one zero character in front for each counted zero byte, then returns only the
        // filled tail of the buffer.
        while (true) {
            zeroCount--;
            if (zeroCount < 0) {
                return new String(encoded, outputStart, length - outputStart);
            }
            outputStart--;
            encoded[outputStart] = ZERO_CHAR;
        }
    }
}
