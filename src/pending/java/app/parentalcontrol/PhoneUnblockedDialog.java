/*
 * Runs after a device unblock on the dashboard, choosing its work by the action code. Code 0
 * clears the blocked indicator and shows a dialog with the device's name and avatar. Its button is
 * wired to DialogButtonClickListener code 5. Any other code hides the progress view inside the
 * content.
 */
package app.parentalcontrol;

import kotlin.Lazy;
import app.core.AppDialogs;
import app.core.DialogButtonClickListener;
import app.core.NoOpPicassoCallback;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;

import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.databinding.DialogPhoneUnblockedBinding;
import pl.fenlalia.gjd.image.LocalizableAvatarProvider;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity;

public final class PhoneUnblockedDialog implements N4.a_2 {
    public final ParentalControlDashboardActivity activity;
    public final int action;

    public PhoneUnblockedDialog(ParentalControlDashboardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                SimpleDateFormat dateFormat = ParentalControlDashboardActivity.isoDateTimeFormat;
                activity.showDeviceBlocked(false);
                Localizable localizable = activity.localizable;
                Lazy avatarProvider = AppDialogs.avatarProvider;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                DialogPhoneUnblockedBinding binding = DialogPhoneUnblockedBinding.inflate(LayoutInflater.from(activity));
                // The avatar is then loaded through AppDialogs' Kotlin Lazy, whose getValue
                // creates the provider on first access and returns the same instance afterwards.
                binding.statusText.setText(localizable.getName());
                ((LocalizableAvatarProvider) AppDialogs.avatarProvider.getValue())
                        .loadAvatar(localizable, binding.avatarImage, new NoOpPicassoCallback());
                builder.setView(binding.rootLayout);
                // The dialog is created before the button listener is set because the listener
                // needs the dialog instance; show comes last, once the view is complete.
                AlertDialog dialog = builder.create();
                binding.actionButton.setOnClickListener(new DialogButtonClickListener(dialog, 5));
                dialog.show();
                break;
            }
            default: {
                activity.binding.content.progress.setVisibility(View.GONE);
            }
        }
    }
}
