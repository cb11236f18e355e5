/*
 * Builds the crypto instance registry once, at class load, through AppUtils.buildModule.
 */
package pl.fenlalia.gjd.network.crypto;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class CryptoModule {
    
    public static final InstanceRegistry module = AppUtils.buildModule(CryptoModuleKt$cyrptoModule$1.INSTANCE);
    
}
