package repository

/** The watch-volume screen's repository; the view model holds it and the volume module keeps one for the app. */
class VolumeSettingsRepository
