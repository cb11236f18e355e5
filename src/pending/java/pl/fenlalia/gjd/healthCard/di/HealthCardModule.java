package pl.fenlalia.gjd.healthCard.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

/**
 * The registry is built once, at class initialization, and every reader shares it.
 */
public abstract class HealthCardModule {
    public static final InstanceRegistry module = AppUtils.buildModule(HealthCardModuleKt$healthCardModule$1.INSTANCE);
}
