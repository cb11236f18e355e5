package navhost

import androidx.navigation.NavController
import app.ui.extensions.getCurrentIndex

/** Index of the graph node after the current one (the onboarding pages are the graph's nodes in order). */
fun NavController.getNextIndex(): Int = getCurrentIndex() + 1

/** Whether the current destination is the graph's last node. */
fun NavController.isOnLastDestination(): Boolean = getCurrentIndex() == graph.nodes.size() - 1
