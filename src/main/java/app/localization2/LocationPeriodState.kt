package app.localization2

/** What a LocationSettingsTimePeriodWidget shows. */
interface LocationPeriodState
