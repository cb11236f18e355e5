/*
 * Wraps a route key as a RemoteDataSource value with data-class equality.
 */
package app.core

data class BdrRouteLink(
    val routeKey: String,
) : RemoteDataSource
