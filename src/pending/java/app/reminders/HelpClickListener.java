/*
 * AdapterDataObserver for a MedicationReminderHoursEditorFragment. It overrides only onChanged,
 * which reads the fragment class's static delegates array and calls getClass on the stored
 * fragment.
 */
package app.reminders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.delegates.PropertyModifiers;
import pl.fenlalia.gjd.healthCard.medicationReminder.view.MedicationReminderHoursEditorFragment;

public final class HelpClickListener extends RecyclerView.AdapterDataObserver {
    public final MedicationReminderHoursEditorFragment fragment;

    public HelpClickListener(MedicationReminderHoursEditorFragment medicationReminderHoursEditorFragment) {
        this.fragment = medicationReminderHoursEditorFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        PropertyModifiers[] delegates = MedicationReminderHoursEditorFragment.delegates;
        // getClass throws NullPointerException if the stored fragment is null.
        this.fragment.getClass();
    }
}
