/*
 * Scanner screen that asks for the camera permission before it builds any UI. The action bar is
 * hidden and no login is required. If the permission is granted, the layout is inflated and a
 * layout listener is attached to the surface view. If it is denied, the screen closes.
 */
package pl.fenlalia.gjd.activity;

import activity.GjdBaseActivity;

import android.Manifest;
import app.core.ActivityPermissionManager;
import android.os.Bundle;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import pl.fenlalia.androidutils.beans.PermissionRequest;
import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult;
import pl.fenlalia.gjd.databinding.ActivityScanCodeBinding;

public class ScanCodeActivity extends GjdBaseActivity {

    public CameraSource scanner;
    public ActivityScanCodeBinding binding;
    public BarcodeDetector cameraController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate so that they are already in effect while the
        // base class's onCreate runs.
        hideActionBar();
        setRequireLogin(false);
        super.onCreate(savedInstanceState);

        // Until this callback fires there is no content view and binding stays null.
        PermissionRequest permissionRequest = new PermissionRequest(Manifest.permission.CAMERA, new OnPermissionRequestResult() {
            @Override
            public final void onGranted() {
                binding = ActivityScanCodeBinding.inflate(getLayoutInflater());
                setContentView(binding.getRoot());
                // The listener waits for the surface view's global layout, so camera setup can see
                // the view at its laid-out size.
                binding.surfaceView.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new CameraLayoutListener(ScanCodeActivity.this));
            }

            @Override
            public final void onDenied() {
                // On denial no layout is ever inflated; the activity ends at once.
                finish();
            }

        });
        new ActivityPermissionManager(this).requestPermission(permissionRequest);
    }

}
