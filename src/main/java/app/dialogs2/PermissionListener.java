/*
 * Receives Dexter's results for one PermissionRequest started by BaseListActivity. If a rationale
 * is due, it continues at once when the request has no rationale text, and otherwise passes the
 * token to activity.showRationale. Once checking ends, it reports granted, or offers a settings
 * dialog when any permission is permanently denied, or else reports denied. From the settings
 * dialog, a positive answer stores the request in the activity's pendingRequest and opens the app
 * details screen with request code 50001, and onActivityResult checks that same code.
 */
package app.dialogs2;

import android.content.DialogInterface;
import app.dialogs.AppSettingsIntents;

import android.text.TextUtils;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.dialogs.DialogUtils;
import pl.fenlalia.androidutils.beans.PermissionRequest;
import pl.fenlalia.gjd.R;

public final class PermissionListener implements MultiplePermissionsListener {
    public final BaseListActivity activity;
    public final PermissionRequest request;

    public PermissionListener(BaseListActivity baseListActivity, PermissionRequest permissionRequest) {
        this.activity = baseListActivity;
        this.request = permissionRequest;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        PermissionRequest permissionRequest = this.request;
        // With no rationale text there is nothing to show, so the system prompt proceeds directly.
        if (TextUtils.isEmpty(permissionRequest.getContactsRationale())) {
            permissionToken.continuePermissionRequest();
        } else {
            // Only the first permission's name is shown in the dialog.
            this.activity.showRationale(permissionRequest, ((com.karumi.dexter.listener.PermissionRequest) list.get(0)).getName(), permissionToken);
        }
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        boolean areAllPermissionsGranted = multiplePermissionsReport.areAllPermissionsGranted();
        PermissionRequest permissionRequest = this.request;
        if (areAllPermissionsGranted) {
            permissionRequest.getOnPermissionRequestResult().onGranted();
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            BaseListActivity baseListActivity = this.activity;
            baseListActivity.getClass();
            String settingsButtonText = permissionRequest.getSettingsButtonText();
            String settingsDenyButtonText = permissionRequest.getSettingsDenyButtonText();
            if (TextUtils.isEmpty(settingsButtonText)) {
                settingsButtonText = baseListActivity.getString(R.string.dialogs_open_settings);
            }
            if (TextUtils.isEmpty(settingsDenyButtonText)) {
                settingsDenyButtonText = baseListActivity.getString(R.string.dialogs_cancel);
            }
            // The message falls back in order from the settings message to the rationale to a
            // default string; with no settings message and a rationale of "Needed to read
            // contacts", that rationale is shown.
            CharSequence charSequence = permissionRequest.getSettingsMessageSpanned();
            if (TextUtils.isEmpty(charSequence)) {
                charSequence = permissionRequest.getContactsRationale();
            }
            if (TextUtils.isEmpty(charSequence)) {
                charSequence = baseListActivity.getString(R.string.dialogs_permissions_rationale);
            }
            // The dialog is titled from the first denied permission in the report.
            DialogUtils.showPermissionRationale(baseListActivity, multiplePermissionsReport.getDeniedPermissionResponses().get(0).getPermissionName(), charSequence, settingsButtonText, settingsDenyButtonText, (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // pendingRequest must be set before the settings screen opens, or
                    // onActivityResult has no request to check again.
                    baseListActivity.pendingRequest = permissionRequest;
                    baseListActivity.startActivityForResult(AppSettingsIntents.appDetailsSettings(baseListActivity.getPackageName()), 50001);
                } else if (permissionRequest.getOnPermissionRequestResult() != null) {
                    permissionRequest.getOnPermissionRequestResult().onDenied();
                }
            }, permissionRequest.isForce());
        } else {
            // A plain denial that is not permanent reports denied with no extra dialog.
            permissionRequest.getOnPermissionRequestResult().onDenied();
        }
    }
}
