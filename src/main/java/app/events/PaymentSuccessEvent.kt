package app.events

/**
 * Event with dynamic event name to track successful payment order.
 */
data class PaymentSuccessEvent(val upsellEventPrefix: String) :
    ParentalControlEvent(action = "${upsellEventPrefix}_upsell_made_order")
