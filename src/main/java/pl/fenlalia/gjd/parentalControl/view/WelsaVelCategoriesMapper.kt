/*
 * Turns the loaded category details into the store's map keyed by category id, replacing the
 * previous map as a whole.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.chart2.WelsaVelCategoryData
import app.chart2.WelsaVelDataStore
import app.zenlevik.WelsaVelCategoryDetails
import app.dortera.WelsaVelConfigViewModel

class WelsaVelCategoriesMapper(private val viewModel: WelsaVelConfigViewModel) : (List<WelsaVelCategoryDetails>) -> Unit {

    override fun invoke(categories: List<WelsaVelCategoryDetails>) {
        (viewModel.dataChanger as WelsaVelDataStore).categoriesByKey =
            categories.associateBy { it.id }.mapValues {
                WelsaVelCategoryData(
                    name = it.value.displayName,
                    iconUrl = it.value.imageUrl,
                    keyName = it.value.keyName,
                )
            }
    }
}
