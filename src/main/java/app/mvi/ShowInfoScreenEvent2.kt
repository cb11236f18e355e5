package app.mvi

import android.view.View

/**
 * The bottom sheet shows the given view in its info frame; with hideMainInfo the marker info is cleared first.
 */
data class ShowInfoScreenEvent2(
    val view: View,
    val hideMainInfo: Boolean = true
) : Event
