/*
 * Intent holding a View, where hideMainInfo is true unless the caller passes false.
 */
package app.mvi

import android.view.View

data class ShowInfoScreenIntent(val view: View,
                               val hideMainInfo: Boolean = true
) : Intent
