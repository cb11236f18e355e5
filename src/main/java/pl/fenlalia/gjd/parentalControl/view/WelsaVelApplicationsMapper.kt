/*
 * Turns the loaded application list into the store's name-and-icon map keyed by package, replacing
 * the previous map as a whole.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.chart2.WelsaVelAppData
import app.chart2.WelsaVelDataStore
import app.zenlevik.WelsaVelApplication
import app.util.AppUtils
import app.dortera.WelsaVelConfigViewModel

class WelsaVelApplicationsMapper(private val viewModel: WelsaVelConfigViewModel) : (List<WelsaVelApplication>) -> Unit {

    override fun invoke(apps: List<WelsaVelApplication>) {
        (viewModel.dataChanger as WelsaVelDataStore).appsByPackage =
            apps.associateBy { it.appPackage }.mapValues {
                WelsaVelAppData(
                    name = it.value.name,
                    iconUrl = AppUtils.buildAppIconUrl(it.value.appPackage)
                )
            }
    }
}
