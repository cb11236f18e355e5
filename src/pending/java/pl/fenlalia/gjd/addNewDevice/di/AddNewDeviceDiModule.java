package pl.fenlalia.gjd.addNewDevice.di;

import instance.registry.InstanceRegistry;
import app.util.AppUtils;

/**
 * Registry built once when the class loads and shared by every reader.
 */
public abstract class AddNewDeviceDiModule {
    public static final InstanceRegistry addNewDeviceModule = AppUtils.buildModule(AddNewDeviceModuleKt$addNewDeviceModule$1.moduleDefinition);
}
