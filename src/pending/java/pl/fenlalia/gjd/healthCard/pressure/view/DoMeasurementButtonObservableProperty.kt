package pl.fenlalia.gjd.healthCard.pressure.view

import app.ui.extensions.setVisible

class DoMeasurementButtonObservableProperty(
    initialValue: InitializeViewStateEvent?,
    private val fragment: PressureMainFragment,
) : w5.c<InitializeViewStateEvent?>(initialValue) {
    override fun a(
        oldValue: InitializeViewStateEvent?,
        newValue: InitializeViewStateEvent?,
        property: A5.q_2<*>,
    ) {
        // Null, repeated or access-less states leave the button as it is. Otherwise visibility
        // follows hasAccess.
        if (newValue == null) return
        if (oldValue == newValue) return
        if (newValue is InitializeViewStateWithAccess) {
            fragment.viewBinding.doMeasurement setVisible newValue.hasAccess
        }
    }
}
