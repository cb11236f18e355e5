/*
 * Exposes the Koin module from MedicationReminderModuleKt through one static field, set at class
 * load.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.di;

import org.koin.core.module.Module;


public abstract class MedicationReminderModule {
    public static final Module module = MedicationReminderModuleKt.getMedicationReminderModule();
}
