/*
 * Runs follow-up work when a main map dialog is dismissed, chosen by the type given to the
 * constructor. Type 0 continues onboarding: if place onboarding is still due, it shows a
 * non-cancelable add-to-map dialog for the localizable; otherwise it may show the how-we-localize
 * dialog. Any other type refreshes the selected localizable on the map.
 */
package app.listeners;

import app.core.DialogDismissListener;

import android.content.DialogInterface;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.core.AppDialogs;
import app.core.AppPreferences;
import app.core.DialogButtonClickListener;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import kotlin.Lazy;
import pl.fenlalia.androidutils.util.RemoteConfigDialog;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.databinding.DialogAddToMapBinding;

public final class MainMapDismissListener implements DialogInterface.OnDismissListener {

    // Selects which dismiss action this listener runs.
    public final int type;
    public final MainMapActivity activity;
    public final Localizable localizable;

    public MainMapDismissListener(MainMapActivity activity, Localizable localizable, int i) {
        this.type = i;
        this.activity = activity;
        this.localizable = localizable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.type;
        MainMapActivity activity = this.activity;
        Localizable localizable = this.localizable;
        switch (i) {
            case 0: {
                Lazy preferencesLazy = activity.getAppPreferences();
                AppPreferences preferences = (AppPreferences) preferencesLazy.getValue();
                // Boolean.TRUE.equals treats a null preference as false, so a missing value falls
                // through to the movie onboarding check.
                if (Boolean.TRUE.equals(preferences.getShowPlaceOnboarding())) {
                    // Back presses stay disabled after this; nothing in this listener turns them
                    // back on.
                    activity.backPressEnabled = false;
                    String name = localizable.getName();
                    RemoteConfigDialog remoteConfigDialog = activity.getRemoteViewConfigHandler().getValue().getRemoteConfigDialog("addPlace");
                    LocalizableClickListener addAction = new LocalizableClickListener(activity, localizable, 2);
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    DialogAddToMapBinding binding = DialogAddToMapBinding.inflate(LayoutInflater.from(activity));
                    builder.setView(binding.getRoot());
                    Spanned message = HtmlUtils.fromHtml(activity.getString(R.string.add_to_map_message, name));
                    binding.secondText.setText(message);
                    AlertDialog dialog = builder.create();
                    // The dialog is created before the listeners so the first button can run the
                    // add action (LocalizableClickListener type 2) and then dismiss that same
                    // dialog.
                    binding.firstButton.setOnClickListener(v -> {
                        addAction.onClick(v);
                        dialog.dismiss();
                    });
                    binding.secondButton.setOnClickListener(new DialogDismissListener(dialog, 4));
                    Object[] formatArgs = {name};
                    TextView titleText = binding.firstText;
                    Button cancelButton = binding.secondButton;
                    // The place name goes in as the only format argument, next to the title,
                    // message and both buttons that bindAndShow binds against the addPlace remote
                    // config.
                    DialogUtils.bindAndShow(dialog, remoteConfigDialog, titleText, binding.secondText,
                            binding.firstButton, cancelButton, formatArgs);
                    // Turned off after bindAndShow; from then on, touching outside or pressing
                    // back does not close the dialog.
                    dialog.setCancelable(false);
                } else {
                    AppPreferences currentPreferences = (AppPreferences) preferencesLazy.getValue();
                    // Movie onboarding is considered only when place onboarding is not due, so at
                    // most one onboarding dialog is shown per dismiss.
                    if (Boolean.TRUE.equals(currentPreferences.getShowMovieOnboarding())) {
                        AppDialogs.INSTANCE.showHowWeLocalizeDialog(activity,
                                activity.getRemoteViewConfigHandler().getValue().getRemoteConfigDialog("localizationIntro"));
                    }
                }
                return;
            }
            default: {
                // The cast requires a GpsTracker for these types; any other Localizable throws
                // ClassCastException before the refresh.
                GpsTracker gpsTracker = (GpsTracker) localizable;
                activity.refreshSelectedLocalizable();
                return;
            }
        }
    }
}
