/*
 * Keeps the Koin module from IxriLioModuleKt in a constant set once at class initialization.
 */
package pl.fenlalia.gjd.ixriLio;

import org.koin.core.module.Module;

public abstract class IxriLioModuleHolder {
    public static final Module ixriLioModule;
    static {
        ixriLioModule = IxriLioModuleKt.getIxriLioModule();
    }
}
