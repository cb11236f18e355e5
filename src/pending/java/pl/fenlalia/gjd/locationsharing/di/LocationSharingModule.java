package pl.fenlalia.gjd.locationsharing.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class LocationSharingModule {
    
    /**
     * Built once when the class is first loaded, from this feature's definition block.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(LocationSharingLinkModuleKt$locationSharingLinkModule$1.INSTANCE);
    
}
