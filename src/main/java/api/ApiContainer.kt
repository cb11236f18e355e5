/*
 * Groups four API clients into one constructor-built holder so they can be passed around together;
 * it holds no logic.
 */
package api

import app.api2.AccountApi
import app.api2.PgpsApi
import app.api2.SubscriptionApi
import app.api2.TrackerFunctionalityApi

@Suppress("MemberVisibilityCanBePrivate")
class ApiContainer(
    val driverApi: PgpsApi,
    val pgpsApi: TrackerFunctionalityApi,
    val userApi: AccountApi,
    val subscriptionApi: SubscriptionApi
)
