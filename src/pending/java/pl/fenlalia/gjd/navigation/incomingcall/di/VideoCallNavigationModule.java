package pl.fenlalia.gjd.navigation.incomingcall.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class VideoCallNavigationModule {
    
    /**
     * Built once when the class is first loaded, from this feature's definition block.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(VideoCallNavigationModuleKt$videoCallNavigationModule$1.INSTANCE);
    
}
