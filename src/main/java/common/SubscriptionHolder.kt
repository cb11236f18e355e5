/*
 * Holds a SubscriptionApi reference as its only property and adds no behavior.
 */
package common

import app.api2.SubscriptionApi

class SubscriptionHolder(
    val subscriptionApi: SubscriptionApi,
)
