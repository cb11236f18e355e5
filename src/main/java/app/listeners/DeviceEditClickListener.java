/*
 * View click listener for the device edit screen with three actions chosen by variant. Variant 0
 * opens the photo source dialog. Variant 1 asks for confirmation before detaching the tracker's
 * child. Any other value opens a web screen for the device.
 */
package app.listeners;

import android.view.View;

import app.dialogs.DialogUtils;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.DeviceEditActivity;
import pl.fenlalia.gjd.activity.WebActivity;
import pl.fenlalia.gjd.utils.SwitchPhotoHelper;
import app.util.AppUtils;

public final class DeviceEditClickListener implements View.OnClickListener {
    public final int variant;
    public final DeviceEditActivity activity;

    public DeviceEditClickListener(DeviceEditActivity deviceEditActivity, int i) {
        this.variant = i;
        this.activity = deviceEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DeviceEditActivity deviceEditActivity = this.activity;
                int i = DeviceEditActivity.MAX_TRACKER_INDEX_UNUSED;
                deviceEditActivity.getSwitchPhotoHelper().showPhotoSourceDialog();
                return;
            case 1:
                // The message includes the tracker's name. The listener is variant 1 of
                // DeviceDialogClickListener, so only confirm performs the detach.
                DialogUtils.createConfigDialog(this.activity, null, this.activity.getString(R.string.device_detach_child_confirm, this.activity.tracker.getName()), this.activity.getString(R.string.confirm), this.activity.getString(R.string.no_thanks), new DeviceDialogClickListener(this.activity, 1), null);
                return;
            default:
                // The web screen's argument comes from AppUtils.getDeviceTitle for the current
                // tracker.
                this.activity.startActivity(WebActivity.newIntent(this.activity, AppUtils.getDeviceTitle(this.activity, this.activity.tracker)));
                return;
        }
    }
}
