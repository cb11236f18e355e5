/*
 * Wraps a NavController so it can be passed around as one held value.
 */
package pl.fenlalia.gjd.packages

import androidx.navigation.NavController

class NavControllerHolder(
    val navController: NavController,
)
