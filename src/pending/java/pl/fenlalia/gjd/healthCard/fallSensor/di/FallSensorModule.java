package pl.fenlalia.gjd.healthCard.fallSensor.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

/**
 * The registry is built once, at class initialization, and every reader shares it.
 */
public abstract class FallSensorModule {
    public static final InstanceRegistry module = AppUtils.buildModule(FallSensorModuleKt$fallSensorModule$1.INSTANCE);
}
