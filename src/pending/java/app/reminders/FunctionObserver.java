/*
 * Text watcher that behaves like Analytics: each text change makes the given
 * MedicationReminderSettingsFragment refresh its save button, and the other two callbacks are
 * empty.
 */
package app.reminders;

import android.text.Editable;
import android.text.TextWatcher;

import pl.fenlalia.gjd.healthCard.medicationReminder.view.MedicationReminderSettingsFragment;

public final class FunctionObserver implements TextWatcher {
    public final MedicationReminderSettingsFragment fragment;

    public FunctionObserver(MedicationReminderSettingsFragment medicationReminderSettingsFragment) {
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
        // Called for every change to the watched text, with no check on what changed.
        this.fragment.updateSaveButton();
    }
}
