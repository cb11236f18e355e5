/*
 * Precise-locating event confirming a phone change; the current model may be null.
 */
package app.galvetro.state2

data class ShowChangePhoneConfirmationEvent(
	val currentActivatedPhoneModel: String?
) : PreciseLocatingEvent
