package pl.fenlalia.gjd.healthCard.pressure.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

/**
 * The registry is built once, at class initialization, and every reader shares it.
 */
public abstract class PressureModule {
    public static final InstanceRegistry module = AppUtils.buildModule(PressureModuleKt$pressureModule$1.INSTANCE);
}
