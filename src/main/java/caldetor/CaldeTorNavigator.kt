package caldetor

import app.caldetor.SimpleConfirmDialogNavigator

/**
 * The home Wi-Fi scan screens' navigator (addZoneModule's CaldeTorActivity scope): the activity's nav controller and
 * the dialog results on that same controller, the navigator the scanning fragment injects.
 */
typealias CaldeTorNavigator = SimpleConfirmDialogNavigator
