package addnewdevice

import addnewdevice.state.PressureMeasurementEvent

/** The new tracker's number has to be typed (an operator device). */
object NeedManualMsisdnState : PressureMeasurementEvent

/** The server knows no number for the new tracker. */
object NoSuggestedNameState : PressureMeasurementEvent

/** The server suggests a number for the new tracker. */
object SuggestedNameState : PressureMeasurementEvent
