package dialogs

/** The "turn off Wi-Fi" dialogs of the automatic login; the login screen builds them from its own layouts. */
class TurnOffWifiDialogFactory
