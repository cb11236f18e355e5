package pl.fenlalia.gjd.healthCard.pressure.view

class DetailsIntent(initialValue: Any?, private val fragment: PressureHistoryFragment) : w5.c<Any?>(initialValue) {
    /**
     * A null new value is ignored, and the details list updates only when the action changes.
     */
    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            fragment.updateMeasureDetailsListViewState(newValue as PressureViewAction)
        }
    }
}
