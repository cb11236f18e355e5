package app.events

/**
 * Event with dynamic event name to track the access level an upsell needs.
 */
data class RequiredAccessLevelEvent(val upsellEventPrefix: String, val requiredAccessLevel: String) :
    ParentalControlEvent(action = "${upsellEventPrefix}_need_upsell_to_$requiredAccessLevel")
