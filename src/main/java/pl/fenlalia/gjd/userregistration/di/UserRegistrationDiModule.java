/*
 * Exposes the Koin user-registration feature module to Java through one static constant field.
 */
package pl.fenlalia.gjd.userregistration.di;

import org.koin.core.module.Module;

public abstract class UserRegistrationDiModule {
    public static final Module userRegistrationModule = UserRegistrationFeatureModuleKt.getUserRegistrationFeatureModule();
}
