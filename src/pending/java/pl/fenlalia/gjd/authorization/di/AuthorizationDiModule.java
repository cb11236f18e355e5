package pl.fenlalia.gjd.authorization.di;

import instance.registry.InstanceRegistry;
import app.util.AppUtils;

/**
 * Registry built once when the class loads and shared by every reader.
 */
public abstract class AuthorizationDiModule {
    public static final InstanceRegistry authorizationModule = AppUtils.buildModule(AuthorizationModuleKt$authorizationModule$1.moduleDefinition);
}
