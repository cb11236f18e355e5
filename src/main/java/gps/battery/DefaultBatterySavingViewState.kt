package gps.battery

/** No tracker selected: the widget keeps its last drawing. */
object DefaultBatterySavingViewState : BatterySavingViewState
