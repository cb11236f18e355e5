package app.galvetro.state2

/**
 * Recipient number and message text for an SMS.
 */
data class SendSmsEvent(
	val phoneNumber: Int,
	val content: String
) : AreaLocatingEvent
