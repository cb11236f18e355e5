/*
 * Area-locating event carrying a phone number and the SMS text to send.
 */
package app.galvetro.state2

data class SendSmsEvent(
	val phoneNumber: String,
	val content: String
) : AreaLocatingEvent
