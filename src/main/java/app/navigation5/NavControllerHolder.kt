/*
 * Wraps one navigation controller so it can be passed around and read.
 */
package app.navigation5

import androidx.navigation.NavController

class NavControllerHolder(navigator: NavController) {

	val navController = navigator

}
