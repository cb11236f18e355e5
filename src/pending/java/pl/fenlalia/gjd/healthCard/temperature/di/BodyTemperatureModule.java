package pl.fenlalia.gjd.healthCard.temperature.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class BodyTemperatureModule {
    
    /**
     * Built once when the class is first loaded, from this feature's definition block.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(BodyTemperatureModuleKt$bodyTemperatureModule$1.INSTANCE);
    
}
