/*
 * Once the preview surface has been laid out, this listener builds a QR-only barcode detector and
 * an autofocus camera source and stores both on the activity. It then attaches a BarcodeProcessor
 * to the detector and registers a CameraSurfaceCallback, which starts the camera when the surface
 * exists.
 */
package pl.fenlalia.gjd.activity;

import android.view.ViewTreeObserver;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

public final class CameraLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ScanCodeActivity activity;

    public CameraLayoutListener(ScanCodeActivity parent) {
        super();
        activity = parent;
    }

    public final void onGlobalLayout() {
        // Global layout can fire many times, so the listener removes itself first and this setup
        // runs once per registration.
        activity.binding.surfaceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // QR_CODE format only
        activity.cameraController = new BarcodeDetector.Builder(activity).setBarcodeFormats(Barcode.QR_CODE).build();
        activity.scanner = new CameraSource.Builder(activity, activity.cameraController).setAutoFocusEnabled(true).build();
        // The processor is attached before the surface callback is added, so it is in place before
        // surfaceCreated starts the camera.
        activity.cameraController.setProcessor(new BarcodeProcessor(this));
        activity.binding.surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
    }

}
