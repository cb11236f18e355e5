package pl.fenlalia.gjd.ixriLio;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

public abstract class IxriLioModuleHolder {
    public static final InstanceRegistry ixriLioModule;
    static {
        // Built once when the class is first loaded, so every reader shares this single registry.
        ixriLioModule = AppUtils.buildModule(IxriLioModuleKt$ixriLioModule$1.INSTANCE);
    }
}
