/*
 * Back-press callback that finishes the activity hosting the given
 * MedicationReminderEmptyListFragment.
 */
package app.reminders;

import androidx.activity.OnBackPressedCallback;

import pl.fenlalia.gjd.healthCard.medicationReminder.view.MedicationReminderEmptyListFragment;

public final class AutoLoginViewModel extends OnBackPressedCallback {
    public final MedicationReminderEmptyListFragment fragment;

    public AutoLoginViewModel(MedicationReminderEmptyListFragment appSettingsSection) {
        // Passing true creates the callback enabled, so it takes back presses as soon as it is
        // added to a dispatcher.
        super(true);
        this.fragment = appSettingsSection;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // requireActivity throws if the fragment is not attached to an activity.
        this.fragment.requireActivity().finish();
    }
}
