/*
 * Holds the NavController given at construction as a read-only property.
 */
package app.navigation8

import androidx.navigation.NavController

class NavControllerHolder(val navController: NavController)
