/*
 * Holds the body-temperature Koin module in a static field for Java code.
 */
package pl.fenlalia.gjd.healthCard.temperature.di;

import org.koin.core.module.Module;

public abstract class BodyTemperatureModule {
    
    public static final Module module = BodyTemperatureModuleKt.getBodyTemperatureModule();
    
}
