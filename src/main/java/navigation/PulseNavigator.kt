package navigation

import androidx.navigation.NavController

/**
 * The pulse screens' navigator (`pulseModule`; `PulseMainFragment` names it `NavigatorModule`), built with the
 * fragment that injects it. A type of its own, so that it does not shadow the activity-scoped `NavControllerWrapper`s.
 */
class PulseNavigator(
  val navController: NavController
)
