package pl.fenlalia.gjd.userregistration.di;

import instance.registry.InstanceRegistry;
import app.util.AppUtils;

public abstract class UserRegistrationDiModule {
    /**
     * Created once when the class loads and shared by every reader of this field.
     */
    public static final InstanceRegistry userRegistrationModule = AppUtils.buildModule(UserRegistrationFeatureModuleKt$userRegistrationFeatureModule$1.instance);
}
