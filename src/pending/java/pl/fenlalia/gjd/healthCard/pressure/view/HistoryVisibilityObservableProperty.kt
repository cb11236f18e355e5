package pl.fenlalia.gjd.healthCard.pressure.view

import app.ui.extensions.setEnabledState

class HistoryVisibilityObservableProperty(
    initialValue: PressureLoadState?,
    private val fragment: PressureMainFragment,
) : w5.c<PressureLoadState?>(initialValue) {
    override fun a(
        oldValue: PressureLoadState?,
        newValue: PressureLoadState?,
        property: A5.q_2<*>,
    ) {
        // Null, equal or access-less states leave the label and arrow untouched. Otherwise both
        // follow hasAccess.
        if (newValue == null) return
        if (oldValue == newValue) return
        if (newValue is PressureLoadStateWithAccess) {
            fragment.viewBinding.showHistoryLabel setEnabledState newValue.hasAccess
            fragment.viewBinding.arrow setEnabledState newValue.hasAccess
        }
    }
}
