/*
 * Publishes the Koin module from CyclicMeasurementModuleKt in one static field, evaluated when the
 * class loads.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.di;

import org.koin.core.module.Module;

public abstract class CyclicMeasurementModule {
    public static final Module module = CyclicMeasurementModuleKt.getCyclicMeasurementModule();
}
