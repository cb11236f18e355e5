/*
 * Static registry built once at class load from the module definition by AppUtils.buildModule.
 */
package pl.fenlalia.gjd.caldeTor.di;

import instance.registry.InstanceRegistry;
import app.util.AppUtils;

public abstract class CaldeTorDiModule {
    public static final InstanceRegistry caldeTorModule = AppUtils.buildModule(CaldeTorModuleKt$caldeTorModule$1.moduleDefinition);
}
