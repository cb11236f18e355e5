package pl.fenlalia.gjd.referrer.di;

import modules.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class ReferrerModules {
    public static final InstanceRegistry module = AppUtils.buildModule(ReferrerModuleKt$referrerModule$1.INSTANCE);
}
