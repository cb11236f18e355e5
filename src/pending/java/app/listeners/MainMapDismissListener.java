package app.listeners;

import android.content.DialogInterface;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import actions.ActionClickListener;
import app.core.AppDialogs;
import app.core.AppPreferences;
import app.core.DialogButtonClickListener;
import delegates.PropertyDelegate;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import kotlin.Lazy;
import pl.fenlalia.androidutils.util.RemoteConfigDialog;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.databinding.DialogAddToMapBinding;
import properties.PropertyReference;

/**
 * Runs one of two dismiss actions chosen by type. Type 0 follows up with onboarding; any other
 * value refreshes the selected panels for the tracker.
 */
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
                Lazy preferencesLazy = activity.preferences;
                AppPreferences preferences = (AppPreferences) preferencesLazy.getValue();
                PropertyDelegate showPlaceOnboarding = preferences.showPlaceOnboarding;
                PropertyReference[] delegatedProperties = AppPreferences.delegatedProperties;
                // Place onboarding wins. Movie onboarding is checked only when this flag is false,
                // so a dismiss leads to at most one follow-up dialog.
                if ((Boolean) showPlaceOnboarding.getValue(preferences, delegatedProperties[8])) {
                    // Back press is turned off for the add-to-map prompt. Nothing in this listener
                    // turns it back on.
                    activity.backPressEnabled = false;
                    String name = localizable.getName();
                    RemoteConfigDialog remoteConfigDialog = activity.getRemoteConfigDialog("addPlace");
                    LocalizableClickListener addAction = new LocalizableClickListener(activity, localizable, 2);
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    DialogAddToMapBinding binding = DialogAddToMapBinding.inflate(LayoutInflater.from(activity));
                    builder.setView(binding.rootLayout);
                    Spanned message = HtmlUtils.fromHtml(activity.getString(2132018404, name));
                    binding.messageText.setText(message);
                    // The dialog has to exist before the button listeners are built, because both
                    // listeners are given it.
                    AlertDialog dialog = builder.create();
                    binding.addButton.setOnClickListener(new ActionClickListener(26, addAction, dialog));
                    binding.cancelButton.setOnClickListener(new DialogButtonClickListener(dialog, 4));
                    Object[] formatArgs = {name};
                    TextView titleText = binding.titleText;
                    Button cancelButton = binding.cancelButton;
                    // Applies the "addPlace" remote-config texts to the same views. The place name
                    // is the format argument, as it is for the local message.
                    DialogUtils.applyRemoteConfig(dialog, remoteConfigDialog, titleText, binding.messageText,
                            binding.addButton, cancelButton, formatArgs);
                    // The prompt cannot be cancelled, so it is left only through the add or cancel
                    // button.
                    dialog.setCancelable(false);
                } else {
                    AppPreferences currentPreferences = (AppPreferences) preferencesLazy.getValue();
                    if ((Boolean) currentPreferences.showMovieOnboarding.getValue(currentPreferences,
                            delegatedProperties[9])) {
                        AppDialogs.showHowWeLocalizeDialog(activity,
                                activity.getRemoteConfigDialog("localizationIntro"));
                    }
                }
                return;
            }
            default: {
                // Every type other than 0 expects localizable to be a GpsTracker. Anything else
                // throws ClassCastException here.
                GpsTracker gpsTracker = (GpsTracker) localizable;
                activity.updateSelectedPanels(gpsTracker);
                return;
            }
        }
    }
}
