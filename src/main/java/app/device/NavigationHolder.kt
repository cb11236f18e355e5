/*
 * Holds a NavController so it can be passed as one value.
 */
package app.device

import androidx.navigation.NavController

class NavigationHolder(val navController: NavController)
