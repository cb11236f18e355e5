package app.dialogs3

/** Registered in dialogViewModules; MeasureTutorialFragment injects it and reads no member of it. */
class HealthStandardsDialogHelper
