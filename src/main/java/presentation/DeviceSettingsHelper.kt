package presentation

import android.app.Application

/** The device settings over the application (uiModules); no screen of the tree reads it. */
class DeviceSettingsHelper(val application: Application)
