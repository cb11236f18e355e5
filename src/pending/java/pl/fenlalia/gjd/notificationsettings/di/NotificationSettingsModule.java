package pl.fenlalia.gjd.notificationsettings.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class NotificationSettingsModule {
    
    /**
     * Built once when the class is first loaded, from this feature's definition block.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(NotificationSettingsModuleKt$notificationSettingsModule$1.INSTANCE);
    
}
