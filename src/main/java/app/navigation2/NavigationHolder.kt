/*
 * Wraps a NavController in a holder with an empty companion object.
 */
package app.navigation2

import androidx.navigation.NavController

class NavigationHolder(
    val navController: NavController
) {
    companion object
}
