/*
 * View model starting from PackagesViewModelDefaults.initialState that exposes a SingleLiveEvent
 * carrying NavigationEvent values.
 */
package navigation2

import app.core.VariantFeatures
import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.utils.BaseViewModel

class PackagesViewModel(
        val appFunctionsUtils: VariantFeatures

) : BaseViewModel<Any>(PackagesViewModelDefaults.initialState) {

    val tracker = SingleLiveEvent<NavigationEvent>()

}
