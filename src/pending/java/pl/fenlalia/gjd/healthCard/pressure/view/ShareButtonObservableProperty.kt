package pl.fenlalia.gjd.healthCard.pressure.view

import app.ui.extensions.setVisible

class ShareButtonObservableProperty(
    initialValue: InitializeViewStateIntent?,
    private val fragment: PressureMainFragment,
) : w5.c<InitializeViewStateIntent?>(initialValue) {
    override fun a(
        oldValue: InitializeViewStateIntent?,
        newValue: InitializeViewStateIntent?,
        property: A5.q_2<*>,
    ) {
        // The share button changes only for a new non-null state that carries access. Its
        // visibility then follows hasAccess.
        if (newValue == null) return
        if (oldValue == newValue) return
        if (newValue is InitializeViewStateWithAccessIntent) {
            fragment.viewBinding.shareMeasureResult setVisible newValue.hasAccess
        }
    }
}
