package app.saturation2

/** The SpO2 screen's one-off events that the view model's event stream carries besides its own. */
interface HistoryLabelViewStateDefault : SaturationViewEvent
