/*
 * The action is the prefix plus "_upsell_made_order_"; the access level goes in the label.
 */
package app.events

data class PaymentSuccessWithAccessLevelEvent(
    val accessLevel: String,
    val upsellEventPrefix: String
) : ParentalControlEvent(
    action = "${upsellEventPrefix}_upsell_made_order_",
    label = accessLevel
)
