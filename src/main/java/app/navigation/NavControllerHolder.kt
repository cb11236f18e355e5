/*
 * Holds a NavController so it can be passed around as one object.
 */
package app.navigation

import androidx.navigation.NavController

class NavControllerHolder(
    val navController: NavController,
)
