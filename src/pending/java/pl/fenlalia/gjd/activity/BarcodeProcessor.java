package pl.fenlalia.gjd.activity;

import app.dialogs.AppLogger;

import F1.f_2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;

public final class BarcodeProcessor {

    public final CameraLayoutListener owner;

    public BarcodeProcessor(CameraLayoutListener cameraLayoutListener) {
        owner = cameraLayoutListener;
    }

    public final void receiveDetections(f_2 detections) {
        SparseArray barcodes = detections.a;
        if (barcodes.size() > 0) {
            AppLogger.logVerbose(owner.owner.activity, "receiveDetections " + barcodes.size());
        }
        int i = 0;
        while (i < barcodes.size()) {
            final Barcode barcode = (Barcode) barcodes.valueAt(i);
            AppLogger.logVerbose(owner.owner.activity, "Code candidate: " + barcode.b);
            final ScanCodeActivity activity = owner.owner.activity;
            String rawValue = barcode.b;
            String newCode = null;
            if (!TextUtils.isEmpty(rawValue)) {
                AppLogger.logVerboseTag("ScanCodeActivity", rawValue);
                // A value of the form "prefix#code" carries the code after the hash.
                String[] parts = rawValue.split("#");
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
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.CODE", newCode);
                intent.putExtra("SCAN_RESULT", newCode);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            i++;
        }
    }

}
