/*
 * Links each gift icon kind to a drawable resource id.
 */
package pl.fenlalia.gjd.rateApp.data

import androidx.annotation.DrawableRes
import pl.fenlalia.gjd.R

internal enum class GiftIconType(
    @DrawableRes val iconResId : Int,
){
    ZONE(
        iconResId = R.drawable.ic_zone,
    ),
    ADD_CHILD(
        iconResId = R.drawable.ic_add_child,
    ),
    HISTORY(
        iconResId = R.drawable.ic_history,
    ),
    CALL(
        iconResId = R.drawable.ic_call,
    ),
    STAR(
        iconResId = R.drawable.ic_star,
    ),
    ;

    /**
     * Empty companion; extension functions can still be declared on GiftIconType.Companion.
     */
    companion object
}
