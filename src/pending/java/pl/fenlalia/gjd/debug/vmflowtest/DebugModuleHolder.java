package pl.fenlalia.gjd.debug.vmflowtest;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

public abstract class DebugModuleHolder {
    /**
     * Built once on first load of this class; the holder is never instantiated.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(DebugModuleKt$debugModule$1.INSTANCE);
}
