package pl.fenlalia.gjd.activity;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.gms.common.internal.x_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {

    public final CameraLayoutListener owner;

    public CameraSurfaceCallback(CameraLayoutListener listener) {
        super();
        owner = listener;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            ScanCodeActivity activity = owner.owner.activity;
            activity.scanner.a(activity.binding.surfaceView.getHolder());
        } catch (SecurityException | IOException exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Stops frame processing and releases the camera.
        F1.e cameraSource = owner.owner.activity.scanner;
        synchronized (cameraSource.b) {
            cameraSource.l.a(false);
            Thread processingThread = cameraSource.k;
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException exception) {
                    Log.d("CameraSource", "Frame processing thread interrupted on release.");
                }
                cameraSource.k = null;
            }
            Camera camera = cameraSource.c;
            if (camera != null) {
                camera.stopPreview();
                cameraSource.c.setPreviewCallbackWithBuffer(null);
                try {
                    cameraSource.c.setPreviewTexture(null);
                    cameraSource.c.setPreviewDisplay(null);
                } catch (Exception exception) {
                    String message = String.valueOf(exception);
                    int capacity = message.length() + 32;
                    Log.e("CameraSource",
                            new StringBuilder(capacity).append("Failed to clear camera preview: ").append(message).toString());
                }
                Camera releasedCamera = cameraSource.c;
                x_2.i(releasedCamera);
                releasedCamera.release();
                cameraSource.c = null;
            }
            cameraSource.m.clear();
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
}
