package pl.fenlalia.gjd.healthCard.pressure.view

class PressureMainObservableProperty(
    initialValue: ChartViewState?,
    private val fragment: PressureMainFragment,
) : w5.c<ChartViewState?>(initialValue) {
    override fun a(
        oldValue: ChartViewState?,
        newValue: ChartViewState?,
        property: A5.q_2<*>,
    ) {
        // Null and unchanged values are skipped, so the chart is redrawn only on a real change.
        if (newValue == null) return
        if (oldValue == newValue) return
        fragment.viewBinding.chart.render(newValue)
    }
}
