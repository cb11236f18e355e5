package dialogs

/** The app-wide dialog state single of applicationModule (GalveTroPermissionsFragment injects it). */
class DialogStateHolder
