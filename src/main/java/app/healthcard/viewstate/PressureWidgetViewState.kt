package app.healthcard.viewstate

/** State of the pressure widget; abstract rather than sealed, as its Java states (List*ViewState) extend it. */
abstract class PressureWidgetViewState(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
