/*
 * Area-locating event asking to confirm a phone change; the current phone model may be null.
 */
package app.galvetro.state2

data class ShowChangePhoneConfirmationEffect(
	val currentActivatedPhoneModel: String?
) : AreaLocatingEvent {

	override fun toString(): String =
		"ShowChangePhoneConfirmationEvent(currentActivatedPhoneModel=$currentActivatedPhoneModel)"
}
