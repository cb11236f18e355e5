/*
 * Carries the IMEI for an add-tracker request as a RemoteDataSource.
 */
package app.core

data class AddTrackerAction(
    val imei: String,
) : RemoteDataSource
