package app.saturation2

import app.ui.extensions.setVisible
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment

internal class ShareButtonProperty<T>(
    initial: T,
    private val fragment: SaturationMainFragment
) : w5.c<T>(initial) {

    override fun a(oldValue: T, newValue: T, property: A5.q_2<*>) {
        newValue ?: return
        if (oldValue != newValue) {
            // Visibility follows hasAccess only for InitializeViewStateAlt. Null, unchanged and
            // other states leave the share button as it is.
            when (val shareButtonState = newValue as ShareMeasureResultViewState) {
                is InitializeViewStateAlt -> fragment.viewBinding.shareMeasureResult.setVisible(shareButtonState.hasAccess)
                else -> { }
            }
        }
    }

}
