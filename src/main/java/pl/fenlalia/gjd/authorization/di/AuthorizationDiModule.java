/*
 * Exposes the authorization Koin module as a static field, fetched once when the class loads.
 */
package pl.fenlalia.gjd.authorization.di;

import org.koin.core.module.Module;

public abstract class AuthorizationDiModule {
    public static final Module authorizationModule = AuthorizationModuleKt.getAuthorizationModule();
}
