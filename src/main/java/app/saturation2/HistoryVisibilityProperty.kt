/*
 * Property delegate that sets the enabled state of the fragment's title text and image from
 * hasAccess when the history label state becomes a different InitializeViewStateCopy. Null, equal
 * or other states are ignored.
 */
package app.saturation2

import app.ui.extensions.setEnabledState
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class HistoryVisibilityProperty<T>(
    initial: T,
    private val fragment: SaturationMainFragment
) : ObservableProperty<T>(initial) {

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        newValue ?: return
        if (oldValue != newValue) {
            when (val historyLabelState = newValue as HistoryLabelViewState) {
                is InitializeViewStateCopy -> {
                    // Both views read the same flag, so they are always enabled or disabled
                    // together.
                    fragment.viewBinding.titleText.setEnabledState(historyLabelState.hasAccess)
                    fragment.viewBinding.image.setEnabledState(historyLabelState.hasAccess)
                }
                else -> {}
            }
        }
    }
}
