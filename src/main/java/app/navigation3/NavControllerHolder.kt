package app.navigation3

import androidx.navigation.NavController

/**
 * Holds a [NavController].
 *
 * @property navigator - The NavController.
 */
public class NavControllerHolder(public val navigator: NavController)
