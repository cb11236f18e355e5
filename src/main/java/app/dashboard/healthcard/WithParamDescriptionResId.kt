/*
 * Pairs a string resource id with one non-null parameter as a description.
 */
package app.dashboard.healthcard

import androidx.annotation.StringRes

data class WithParamDescriptionResId(
    @StringRes val stringId: Int,
    val param: Any
) : HealthCardDescription
