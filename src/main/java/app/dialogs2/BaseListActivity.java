/*
 * Runs runtime permission requests, answering each PermissionRequest through its onGranted or
 * onDenied callback. requestPermissions reports granted at once when nothing is missing. Otherwise
 * it shows the rationale dialog first if the request asks for it, or hands the whole list to
 * Dexter with a PermissionListener. showRationale builds that dialog and either resumes a pending
 * Dexter request through its token or starts requestPermissions again. When PermissionListener
 * sends the user to the app settings screen, it stores the request in pendingRequest.
 * onActivityResult then checks every permission again under the same request code and reports the
 * result.
 */
package app.dialogs2;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;

import java.util.Iterator;

import app.dialogs.DialogUtils;
import pl.fenlalia.androidutils.beans.PermissionRequest;
import pl.fenlalia.gjd.R;

public abstract class BaseListActivity extends BaseActivity {
    public static final int permissionNone;
    /**
     * Written by PermissionListener just before it starts the settings screen, and read back in
     * onActivityResult.
     */
    public PermissionRequest pendingRequest;

    static {
        permissionNone = 0;
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onActivityResult(int i, int i2, Intent intent) {
        // Result of returning from the app settings screen
        if (i == 50001) {
            PermissionRequest permissionRequest = this.pendingRequest;
            if (permissionRequest != null && permissionRequest.getPermissionNames() != null) {
                // z starts true and turns false at the first permission not granted, so it ends
                // true only when all are granted; an empty name list reports granted.
                boolean z = true;
                Iterator it = this.pendingRequest.getPermissionNames().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (!(z && ContextCompat.checkSelfPermission(this, str) == PackageManager.PERMISSION_GRANTED)) {
                        z = false;
                    }
                }
                if (z) {
                    this.pendingRequest.getOnPermissionRequestResult().onGranted();
                } else {
                    this.pendingRequest.getOnPermissionRequestResult().onDenied();
                }
            }
        }
        super.onActivityResult(i, i2, intent);
    }

    public final void requestPermissions(PermissionRequest permissionRequest) {
        boolean z;
        // Before Android 6.0, permissions are granted at install time, so there is nothing to ask
        // at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionRequest.getOnPermissionRequestResult().onGranted();
            return;
        }
        // The loop stops at the first missing permission and keeps its name in str for the
        // rationale dialog; if every permission is held, z is true and str is null.
        Iterator it = permissionRequest.getPermissionNames().iterator();
        String str = null;
        while (true) {
            if (!it.hasNext()) {
                z = true;
                str = null;
                break;
            }
            str = (String) it.next();
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                z = false;
                break;
            }
        }
        if (z) {
            permissionRequest.getOnPermissionRequestResult().onGranted();
        } else if (permissionRequest.getRationaleFirst() != null && permissionRequest.getRationaleFirst().booleanValue()) {
            // No token is passed, so the dialog's positive button re-enters requestPermissions
            // instead of resuming a Dexter request.
            showRationale(permissionRequest, str, null);
        } else {
            Dexter.withContext(this).withPermissions(permissionRequest.getPermissionNames()).withListener(new PermissionListener(this, permissionRequest)).check();
        }
    }

    /**
     * The token is null when called from requestPermissions and comes from Dexter when called by
     * PermissionListener; str is the permission name shown in the dialog.
     */
    public final void showRationale(PermissionRequest permissionRequest, String str, PermissionToken permissionToken) {
        String enableButtonText = permissionRequest.getEnableButtonText();
        String denyButtonText = permissionRequest.getDenyButtonText();
        // Null or empty button labels fall back to the app's OK and cancel strings.
        if (TextUtils.isEmpty(enableButtonText)) {
            enableButtonText = getString(R.string.ok);
        }
        if (TextUtils.isEmpty(denyButtonText)) {
            denyButtonText = getString(R.string.dialogs_cancel);
        }
        DialogUtils.showPermissionRationale(this, str, permissionRequest.getContactsRationale(), enableButtonText, denyButtonText, (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The rationale text is cleared before the request repeats, so PermissionListener
                // finds it empty on the second pass and continues without showing this dialog
                // again.
                if (Boolean.TRUE.equals(permissionRequest.getRationaleFirst())) {
                    permissionRequest.resetRationaleFirst();
                    permissionRequest.setContactsRationale(null);
                }
                // With a token the pending library request is resumed; without one it is asked again.
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                } else {
                    requestPermissions(permissionRequest);
                }
            } else if (permissionToken != null) {
                permissionToken.cancelPermissionRequest();
            } else if (permissionRequest.getOnPermissionRequestResult() != null) {
                permissionRequest.getOnPermissionRequestResult().onDenied();
            }
        }, permissionRequest.isForce());
    }
}
