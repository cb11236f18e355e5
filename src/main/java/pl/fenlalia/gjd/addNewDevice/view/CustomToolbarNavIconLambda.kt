/*
 * Renders the toolbar navigation icon as a composable object: an arrow-back icon button whose
 * click either calls onBack or steps back in the NavController, depending on the current
 * destination.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.extensions.isOnStartDestination
import app.ui.extensions.navigatePrevious

internal class CustomToolbarNavIconLambda(
  private val navController: NavController,
  private val onBack: () -> Unit
) : @Composable
() -> Unit {
  @Composable
  override fun invoke() {
    IconButton(
        onClick = {
          // On the first destination the whole flow is left, otherwise one step back
          if (navController.isOnStartDestination()) {
            // onBack comes from the caller, so what leaving the flow does is decided outside this
            // class.
            onBack()
          } else {
            navController.navigatePrevious()
          }
        },
        content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) })
  }
}
