/*
 * Wraps one NavController, exposed unchanged as a read-only property.
 */
package navigation

import androidx.navigation.NavController

class NavControllerWrapper(
  val navController: NavController
)
