/*
 * Property delegate that shows or hides the fragment's third button from hasAccess when the share
 * state becomes a different InitializeViewStateAlt. Null, equal or other states leave it
 * unchanged.
 */
package app.saturation2

import app.ui.extensions.setVisible
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ShareButtonProperty<T>(
    initial: T,
    private val fragment: SaturationMainFragment
) : ObservableProperty<T>(initial) {

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        newValue ?: return
        if (oldValue != newValue) {
            // Any non-null value that is not a ShareMeasureResultViewState fails this cast.
            when (val shareButtonState = newValue as ShareMeasureResultViewState) {
                is InitializeViewStateAlt -> fragment.viewBinding.thirdButton.setVisible(shareButtonState.hasAccess)
                else -> { }
            }
        }
    }

}
