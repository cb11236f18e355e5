package holders

import settings.AppSettingsHolder

/**
 * The settings that the crash handler injects as AppSettingsHolder and reads as settings.AppSettings: the session-side
 * settings (the CacheWrapper that applicationModule binds as settings.AppSettings), handed on.
 */
class AppSettings(childIdHolder: settings.AppSettings) :
    settings.AppSettings by childIdHolder, AppSettingsHolder, AppSettingsProvider
