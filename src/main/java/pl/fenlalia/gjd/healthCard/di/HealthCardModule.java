/*
 * Holds the Koin module from HealthCardModuleKt in a static field set at class load.
 */
package pl.fenlalia.gjd.healthCard.di;

import org.koin.core.module.Module;

public abstract class HealthCardModule {
    public static final Module module = HealthCardModuleKt.getHealthCardModule();
}
