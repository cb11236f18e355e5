/*
 * Holds a single NavController in a read-only property for code that needs to navigate.
 */
package app.navigation6

import androidx.navigation.NavController

class NavControllerHolder(val navController: NavController) {



}
