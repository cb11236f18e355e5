/*
 * Event carrying a child ViewGroup, a parent placeholder View and an Int size for localizables.
 */
package app.mvi

import android.view.View
import android.view.ViewGroup

data class SetLocalizablesListEvent(
    val childView: ViewGroup,
    val parentPlaceholderView: View,
    val localizablesSize: Int
) : Event
