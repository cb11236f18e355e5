package dialogs

/** Dialogs whose texts the remote config may replace; the login screen reads that config through its view config. */
class RemoteDialogFactory
