/*
 * Holds the notification-settings Koin module in a static field for Java code.
 */
package pl.fenlalia.gjd.notificationsettings.di;


import org.koin.core.module.Module;

public abstract class NotificationSettingsModule {
    
    public static final Module module = NotificationSettingsModuleKt.getNotificationSettingsModule();
    
}
