// Stand-in for Google Mobile Vision's barcode, which no registry here serves: the value a scanned code carries.
package com.google.android.gms.vision.barcode;

public class Barcode {

    public static final int QR_CODE = 256;

    public String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }
}
