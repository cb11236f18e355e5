package caldetor

import androidx.navigation.NavController
import app.core.NavigationEventSource

/**
 * The home Wi-Fi scan screens' navigator: the activity's nav controller and the event source built on that same
 * controller (addZoneModule's CaldeTorActivity scope).
 */
class CaldeTorNavigator(val navController: NavController, val navigationEventSource: NavigationEventSource)
