/*
 * Registers two route-named destinations on a NavGraphBuilder. Each destination writes its title
 * into a shared MutableState, so anyone holding that state sees the change. Each then builds its
 * screen from a config object filled with resolved string resources. The first screen's button
 * moves on with navigateNext, while the second destination is given no action callbacks.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.extensions.navigateNext
import pl.fenlalia.gjd.R
import app.screenconfig.DeviceConnectedInfoScreenConfig
import app.screenconfig.HowToShareInfoScreenConfig

// Each destination updates the toolbar title before showing its screen
internal class DeviceAlreadyConnectedNavGraphLambda(
  private val title: MutableState<String>,
  private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
  override fun invoke(builder: NavGraphBuilder) {
    builder.composable("DeviceConnectedInfoScreen") {
      title.value = stringResource(R.string.connected_with_gpsd)
      DeviceConnectedInfoScreen(
          deviceConnectedInfoScreenConfig =
              DeviceConnectedInfoScreenConfig(
                  toolbarTitle = stringResource(R.string.connected_with_gpsd),
                  description = stringResource(R.string.gps_suitable),
                  buttonText = stringResource(R.string.next)),
          backSecondaryButtonAction = { navController.navigateNext() },
      )
    }
    builder.composable("HowToShareInfoScreen") {
      // Here the toolbar title and the config title use different strings, unlike the first
      // destination, where both use connected_with_gpsd.
      title.value = stringResource(R.string.characteristics)
      HowToShareInfoScreen(
          howToShareInfoScreenConfig =
              HowToShareInfoScreenConfig(
                  toolbarTitle = stringResource(R.string.characteristics),
                  title = stringResource(R.string.share_info),
                  description = stringResource(R.string.how_to_share_next)))
    }
  }
}
