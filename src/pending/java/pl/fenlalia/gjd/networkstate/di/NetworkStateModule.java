/*
 * Builds the network-state instance registry once, at class load, through AppUtils.buildModule.
 */
package pl.fenlalia.gjd.networkstate.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class NetworkStateModule {
    
    public static final InstanceRegistry module = AppUtils.buildModule(NetworkStateModuleKt$networkStateModule$1.INSTANCE);
    
}
