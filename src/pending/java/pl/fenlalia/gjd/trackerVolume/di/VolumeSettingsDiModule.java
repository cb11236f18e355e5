package pl.fenlalia.gjd.trackerVolume.di;

import instance.registry.InstanceRegistry;
import app.util.AppUtils;

public abstract class VolumeSettingsDiModule {
    /**
     * Created once when the class loads and shared by every reader of this field.
     */
    public static final InstanceRegistry volumeSettingsModule = AppUtils.buildModule(VolumeSettingsModuleKt$volumeSettingsModule$1.instance);
}
