/*
 * Ties the camera source's lifetime to the preview surface. The callback starts the camera into
 * the surface holder when the surface is created and stops it when the surface is destroyed. Both
 * steps use the scanner that CameraLayoutListener stored on the activity.
 */
package pl.fenlalia.gjd.activity;

import android.view.SurfaceHolder;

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
            ScanCodeActivity activity = owner.activity;
            activity.scanner.start(activity.binding.surfaceView.getHolder());
        } catch (SecurityException | IOException exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Stops frame processing and releases the camera.
        owner.activity.scanner.stop();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
}
