/*
 * Exposes the Koin volume-settings module to Java as a static constant.
 */
package pl.fenlalia.gjd.trackerVolume.di;

import org.koin.core.module.Module;

public abstract class VolumeSettingsDiModule {
    public static final Module volumeSettingsModule = VolumeSettingsModuleKt.getVolumeSettingsModule();
}
