package pl.fenlalia.gjd.mainmap.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class BtsDataModule {
    
    /**
     * Built once when the class is first loaded, from this feature's definition block.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(BtsDataModuleKt$btsDataModule$1.INSTANCE);
    
}
