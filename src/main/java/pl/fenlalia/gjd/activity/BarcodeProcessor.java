/*
 * Receives each batch of barcodes from the vision detector and takes the first candidate whose raw
 * value is non-empty. Before using it, the code strips a single "prefix#" part from the value. It
 * returns the result to the scan activity through the owning layout listener, then finishes that
 * activity.
 */
package pl.fenlalia.gjd.activity;

import app.dialogs.AppLogger;

import com.google.android.gms.vision.Detector;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;

public final class BarcodeProcessor implements Detector.Processor<Barcode> {

    public final CameraLayoutListener owner;

    public BarcodeProcessor(CameraLayoutListener cameraLayoutListener) {
        owner = cameraLayoutListener;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void receiveDetections(Detector.Detections<Barcode> detections) {
        SparseArray<Barcode> barcodes = detections.getDetectedItems();
        if (barcodes.size() > 0) {
            AppLogger.logVerbose(owner.activity, "receiveDetections " + barcodes.size());
        }
        // Candidates are checked in the order the detections array holds them, and the first
        // usable code ends the loop.
        int i = 0;
        while (i < barcodes.size()) {
            final Barcode barcode = barcodes.valueAt(i);
            AppLogger.logVerbose(owner.activity, "Code candidate: " + barcode.rawValue);
            final ScanCodeActivity activity = owner.activity;
            String rawValue = barcode.rawValue;
            String newCode = null;
            if (!TextUtils.isEmpty(rawValue)) {
                AppLogger.logVerboseTag("ScanCodeActivity", rawValue);
                // A value of the form "prefix#code" carries the code after the hash.
                String[] parts = rawValue.split("#");
                // Only an exact two-way split is unwrapped. "shop#123" gives "123" and "#9" gives
                // "9". "a#b#c" has three parts and is kept whole, and so is "x#", which splits to
                // one part because trailing empty strings are dropped.
                if (parts.length == 2) {
                    rawValue = parts[1];
                }
                if (!TextUtils.isEmpty(rawValue)) {
                    newCode = rawValue;
                }
            }
            if (!TextUtils.isEmpty(newCode)) {
                AppLogger.logVerbose(activity, "Code found: " + newCode);
                Intent intent = new Intent();
                // The same code is put under two extra keys, so the caller can read it from either
                // one.
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.CODE", newCode);
                intent.putExtra("SCAN_RESULT", newCode);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                // The break stops the loop, so later candidates in this batch never overwrite the
                // result that has already been set.
                break;
            }
            i++;
        }
    }

}
