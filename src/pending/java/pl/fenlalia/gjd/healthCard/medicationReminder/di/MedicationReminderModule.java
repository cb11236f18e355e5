package pl.fenlalia.gjd.healthCard.medicationReminder.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

/**
 * The registry is built once, at class initialization, and every reader shares it.
 */
public abstract class MedicationReminderModule {
    public static final InstanceRegistry module = AppUtils.buildModule(MedicationReminderModuleKt$medicationReminderModule$1.INSTANCE);
}
