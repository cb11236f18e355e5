/*
 * Holds the Koin module from FallSensorModuleKt in a static field set at class load.
 */
package pl.fenlalia.gjd.healthCard.fallSensor.di;

import org.koin.core.module.Module;

public abstract class FallSensorModule {
    public static final Module module = FallSensorModuleKt.getFallSensorModule();
}
