/*
 * Exposes the new-device Koin module as a static field, read once when the class loads.
 */
package pl.fenlalia.gjd.addNewDevice.di;

import org.koin.core.module.Module;

public abstract class AddNewDeviceDiModule {
    public static final Module addNewDeviceModule = AddNewDeviceModuleKt.getAddNewDeviceModule();
}
