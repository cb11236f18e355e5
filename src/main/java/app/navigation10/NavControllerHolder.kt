/*
 * Holds one NavController instance, exposed as a read-only property.
 */
package app.navigation10

import androidx.navigation.NavController

class NavControllerHolder(
        val navController: NavController
)
