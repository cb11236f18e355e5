package pl.fenlalia.gjd.parentalControl.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class ParentalModules {

    /**
     * Built once in the static initializer, when this class is first loaded.
     */
    public static final InstanceRegistry parentalModule;

    static {
        parentalModule = AppUtils.buildModule(ParentalModuleKt$parentalModule$1.INSTANCE);
    }

}
