package pl.fenlalia.gjd.packages;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class PackagesModule {
    
    /**
     * Built once when the class is first loaded, from this feature's definition block.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(PackagesModuleKt$packagesModule$1.INSTANCE);
    
}
