/*
 * Exposes the referrer Koin module to Java as a static field.
 */
package pl.fenlalia.gjd.referrer.di;

import org.koin.core.module.Module;

public abstract class ReferrerModules {
    public static final Module module = ReferrerModuleKt.getReferrerModule();
}
