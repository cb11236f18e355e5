/*
 * Holds the login feature Koin module in a static field for Java code.
 */
package pl.fenlalia.gjd.login.di;

import org.koin.core.module.Module;

public abstract class LoginModule {
    
    public static final Module module = LoginFeatureModuleKt.getLoginFeatureModule();
    
}
