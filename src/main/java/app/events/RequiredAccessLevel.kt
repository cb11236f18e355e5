package app.events

/**
 * Event with dynamic event name to track the required access level.
 */

data class RequiredAccessLevel(
    val upsellEventPrefix: String,
    val requiredAccessLevel: String
) : ParentalControlEvent(action = "${upsellEventPrefix}_need_upsell_to_$requiredAccessLevel")
