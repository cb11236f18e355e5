/*
 * Event holding a View, with hideMainInfo defaulting to true as in ShowInfoScreenIntent.
 */
package app.mvi

import android.view.View

data class ShowInfoScreenEvent(val view: View,
                               val hideMainInfo: Boolean = true
) : Event
