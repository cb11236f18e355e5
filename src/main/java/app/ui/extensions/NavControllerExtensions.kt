/*
 * Treats the navigation graph's nodes as an ordered list: the current index is the current
 * destination's position in graph.nodes, and previous or next navigates to the neighbouring node's
 * route and returns the new index.
 */
package app.ui.extensions

import androidx.navigation.NavController
import androidx.navigation.NavHostController

fun NavController.isOnStartDestination(): Boolean {
    val currentDestination = run {
        currentBackStackEntry?.destination
    }
    val start = graph.startDestinationId
    return currentDestination?.id == start
}

fun NavController.getCurrentIndex(): Int {
    return currentBackStackEntry?.let {
        // indexOfValue gives -1 when the destination is not a direct node of this graph; with no
        // back stack entry the result is 0.
        graph.nodes.indexOfValue(it.destination)
    } ?: 0
}

fun NavController.navigatePrevious(): Int {
    val oldIndex = getCurrentIndex()
    graph.nodes.valueAt(oldIndex - 1).route?.run { navigate(this) }
    return oldIndex - 1
}

fun NavHostController.navigateNext(): Int {
    val oldIndex = getCurrentIndex()
    graph.nodes.valueAt(oldIndex + 1).route?.run { navigate(this) }
    return oldIndex + 1
}
