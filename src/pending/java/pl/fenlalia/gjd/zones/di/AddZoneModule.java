package pl.fenlalia.gjd.zones.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class AddZoneModule {
    /**
     * Add-zone registry, built once when the class loads.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(AddZoneModuleKt$addZoneModule$1.INSTANCE);
}
