/*
 * Delegated property that mirrors a PressureLoadState onto two views of the fragment. When a new,
 * non-null state differs from the old one and carries access information, titleText and image are
 * enabled or disabled together by hasAccess.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.ui.extensions.setEnabledState

class HistoryVisibilityObservableProperty(
    initialValue: PressureLoadState?,
    private val fragment: PressureMainFragment,
) : ObservableProperty<PressureLoadState?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PressureLoadState?,
        newValue: PressureLoadState?,
    ) {
        if (newValue == null) return
        if (oldValue == newValue) return
        // Load states without access information change nothing.
        if (newValue is PressureLoadStateWithAccess) {
            fragment.viewBinding.titleText.setEnabledState(newValue.hasAccess)
            fragment.viewBinding.image.setEnabledState(newValue.hasAccess)
        }
    }
}
