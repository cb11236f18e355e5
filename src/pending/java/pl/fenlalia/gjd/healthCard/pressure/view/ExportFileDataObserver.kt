package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.ZendaRaAction

class ExportFileDataObserver(
    initialValue: ZendaRaAction?,
    private val fragment: PressureMeasurementFragment
) : w5.c<ZendaRaAction?>(initialValue) {
    override fun a(
        oldValue: ZendaRaAction?,
        newValue: ZendaRaAction?,
        property: A5.q_2<*>
    ) {
        // Null actions and an action equal to the previous one are not handled.
        if (newValue == null) return
        if (oldValue != newValue) {
            fragment.binding.actionHandler.handle(newValue)
        }
    }
}
