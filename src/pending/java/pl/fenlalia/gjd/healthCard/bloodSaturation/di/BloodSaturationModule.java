package pl.fenlalia.gjd.healthCard.bloodSaturation.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

/**
 * The registry is built once, at class initialization, and every reader shares it.
 */
public abstract class BloodSaturationModule {
    public static final InstanceRegistry module = AppUtils.buildModule(BloodSaturationModuleKt$bloodSaturationModule$1.INSTANCE);
}
