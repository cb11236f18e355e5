package pl.fenlalia.gjd.rateApp.di;

import modules.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class RateAppModules {
    public static final InstanceRegistry module = AppUtils.buildModule(RateAppModuleKt$rateAppModule$1.INSTANCE);
}
