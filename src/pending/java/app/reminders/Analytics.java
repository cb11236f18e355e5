/*
 * TextWatcher that asks the given MedicationReminderSettingsFragment to update its save button
 * whenever the watched text changes; the before and after callbacks do nothing.
 */
package app.reminders;

import android.text.Editable;
import android.text.TextWatcher;

import pl.fenlalia.gjd.healthCard.medicationReminder.view.MedicationReminderSettingsFragment;

public final class Analytics implements TextWatcher {
    public final MedicationReminderSettingsFragment fragment;

    public Analytics(MedicationReminderSettingsFragment medicationReminderSettingsFragment) {
        this.fragment = medicationReminderSettingsFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs once for each edit, after the text has been changed, so the save button reflects
        // the current content.
        this.fragment.updateSaveButton();
    }
}
