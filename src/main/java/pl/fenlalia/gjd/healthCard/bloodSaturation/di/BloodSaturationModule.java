package pl.fenlalia.gjd.healthCard.bloodSaturation.di;

import org.koin.core.module.Module;

/**
 * The module is built once, at class initialization, and every reader shares it.
 */
public abstract class BloodSaturationModule {
    public static final Module module = BloodSaturationModuleKt.getBloodSaturationModule();
}
