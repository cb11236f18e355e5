/*
 * Holds the given NavController and exposes that same instance as a read-only property.
 */
package app.navigation4

import androidx.navigation.NavController

class NavigatorHolder(navigator: NavController) {
    val navController: NavController = navigator
}
