package app.saturation2

import app.ui.extensions.setEnabledState
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment

internal class HistoryVisibilityProperty<T>(
    initial: T,
    private val fragment: SaturationMainFragment
) : w5.c<T>(initial) {

    override fun a(oldValue: T, newValue: T, property: A5.q_2<*>) {
        // Null and unchanged values return before the cast. A value that is not a
        // HistoryLabelViewState throws ClassCastException.
        newValue ?: return
        if (oldValue != newValue) {
            // Only InitializeViewStateCopy enables or disables the label and the arrow. Other
            // states leave both untouched.
            when (val historyLabelState = newValue as HistoryLabelViewState) {
                is InitializeViewStateCopy -> {
                    fragment.viewBinding.showHistoryLabel.setEnabledState(historyLabelState.hasAccess)
                    fragment.viewBinding.arrow.setEnabledState(historyLabelState.hasAccess)
                }
                else -> {}
            }
        }
    }
}
