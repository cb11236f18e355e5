package app.events

/**
 * Event with dynamic event name to track the current access level.
 */

data class CurrentAccessLevelEvent(val upsellEventPrefix: String, val currentAccessLevel: String) :
    ParentalControlEvent(action = "${upsellEventPrefix}_need_upsell_from_$currentAccessLevel")
