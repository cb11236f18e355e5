/*
 * Parcelable sealed set of three start destinations: two variants carry an optional subscriptionId
 * that defaults to null, and MyPackages carries no data.
 */
package pl.fenlalia.gjd.packages.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MyPackagesStartDestination : Parcelable {
    @Parcelize
    data class ChildrenPackages(val subscriptionId: String? = null) : MyPackagesStartDestination()

    @Parcelize
    data class TrackersPackages(val subscriptionId: String? = null) : MyPackagesStartDestination()

    @Parcelize
    data object MyPackages : MyPackagesStartDestination()
}
