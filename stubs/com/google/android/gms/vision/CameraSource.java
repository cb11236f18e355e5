// Stand-in for Google Mobile Vision's camera source, which no registry here serves. It opens no camera: when started it
// hands its detector the code a test gave through scanNext, as if the camera had seen it, and nothing otherwise.
package com.google.android.gms.vision;

import android.content.Context;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.barcode.Barcode;

import java.io.IOException;

public class CameraSource {

    private static String nextCode;

    private final Detector<?> detector;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    /** What the next started camera source "sees"; for tests. */
    public static void scanNext(String rawValue) {
        nextCode = rawValue;
    }

    @SuppressWarnings("unchecked")
    public CameraSource start(SurfaceHolder holder) throws IOException {
        String code = nextCode;
        nextCode = null;
        if (code != null) {
            SparseArray<Barcode> items = new SparseArray<>();
            items.put(0, new Barcode(code));
            ((Detector<Barcode>) detector).deliver(items);
        }
        return this;
    }

    public void stop() {
    }

    public void release() {
        detector.release();
    }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }
}
