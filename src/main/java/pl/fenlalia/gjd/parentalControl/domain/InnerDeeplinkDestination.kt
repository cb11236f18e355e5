/*
 * Closed set of parcelable in-app deeplink targets: either one category by its id, or the
 * applications screen.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface InnerDeeplinkDestination : Parcelable {

    @Parcelize
    data class CategoryDetails(
        val categoryId: String
    ) : InnerDeeplinkDestination

    @Parcelize
    data object Applications : InnerDeeplinkDestination
}
