/*
 * Holds a NavController as a single read-only property.
 */
package navigation3

import androidx.navigation.NavController

class NavControllerHolder(val navigator: NavController)
