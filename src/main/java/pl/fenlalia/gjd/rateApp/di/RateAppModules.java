/*
 * Exposes the rate-app Koin module to Java as a static field.
 */
package pl.fenlalia.gjd.rateApp.di;

import org.koin.core.module.Module;

public abstract class RateAppModules {
    public static final Module module = RateAppModuleKt.rateAppModule();
}
