package app.events

/**
 * Event with dynamic event name to track situation when user cancelled payment order.
 */
data class PaymentCancelledEvent(val upsellEventPrefix: String) :
    ParentalControlEvent(action = "${upsellEventPrefix}_upsell_cancelled_order")
