package pl.fenlalia.gjd.healthCard.cyclicMeasurement.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

/**
 * The registry is built once, at class initialization, and every reader shares it.
 */
public abstract class CyclicMeasurementModule {
    public static final InstanceRegistry module = AppUtils.buildModule(CyclicMeasurementModuleKt$cyclicMeasurementModule$1.INSTANCE);
}
