/*
 * Intent pairing a child ViewGroup with a parent placeholder View, both held by reference.
 */
package app.mvi

import android.view.View
import android.view.ViewGroup

data class SetLocalizablesIntent(
    val childView: ViewGroup,
    val parentPlaceholderView: View
) : Intent
