/*
 * Lifecycle state of a subscription: active, inactive or deleted.
 */
package pl.fenlalia.gjd.communication.frames.data

enum class SubscriptionStatus {

    ACTIVE, INACTIVE, DELETED
}
