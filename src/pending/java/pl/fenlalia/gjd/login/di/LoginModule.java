package pl.fenlalia.gjd.login.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class LoginModule {
    
    /**
     * Built once when the class is first loaded, from this feature's definition block.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(LoginFeatureModuleKt$loginFeatureModule$1.INSTANCE);
    
}
