package app.events

/**
 * Event with dynamic event name to track a needed upsell.
 */
data class UpsellNeededEvent(val upsellEventPrefix: String) :
    ParentalControlEvent(action = "${upsellEventPrefix}_need_upsell")
