/*
 * Feeds the category items of each new CategoriesLoadedViewState into the configuration fragment's
 * categoryAdapter.
 */
package app.dortera

import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.parentalControl.view.WelsaVelConfigurationFragment

class CategoriesListObserver(
        initialValue: CategoriesViewState?,
        private val fragment: WelsaVelConfigurationFragment
) : w5.c<CategoriesViewState?>(initialValue) {
    override fun a(oldValue: CategoriesViewState?, newValue: CategoriesViewState?,
                   property: PropertyModifiers) {
        newValue ?: return
        if (oldValue == newValue) {
            return
        }
        // CategoriesLoadingViewState is matched by equality before the type check. Nulls and
        // repeats were already dropped, so the adapter only receives changed loaded lists.
        if (newValue != CategoriesLoadingViewState) {
            when (newValue) {
                is CategoriesLoadedViewState -> {
                    fragment.categoryAdapter.submitList(newValue.categories)
                }
                else -> Unit
            }
        }
    }
}
