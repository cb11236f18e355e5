/*
 * Builds a shared 256-entry lookup table for a byte-wise CRC-16 and starts each instance with a
 * zero crc. Only a constructor that finds the static table still null fills it.
 */
package app.core;

public final class Crc16Calculator {
    public static char[] crcTable = null;
    public int crc;

    public Crc16Calculator() {
        this.crc = 0;
        if (crcTable == null) {
            char[] chars = new char[256];

            for(int i = 0; i <= 255; ++i) {
                int b = i;

                for(int bit = 0; bit < 8; ++bit) {
                    if ((b & 1) != 0) {
                        // Shifting right eight times and folding in the constant whenever the
                        // dropped bit is 1 gives the table entry for byte value i.
                        b = b >> 1 ^ '\ua001';
                    } else {
                        b >>= 1;
                    }
                }

                chars[i] = (char)b;
            }

           crcTable = chars;
        }
    }
}
