/*
 * Holds the Koin module from PressureModuleKt in a static field set at class load.
 */
package pl.fenlalia.gjd.healthCard.pressure.di;

import org.koin.core.module.Module;

public abstract class PressureModule {
    public static final Module module = PressureModuleKt.getPressureModule();
}
