/*
 * Parcelable holder that carries a single MyPackagesStartDestination as screen arguments.
 */
package pl.fenlalia.gjd.packages.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MyPackagesArgs(
    val destination: MyPackagesStartDestination
) : Parcelable
