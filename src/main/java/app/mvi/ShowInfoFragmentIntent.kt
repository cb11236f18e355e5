/*
 * Intent with the same three fields as ShowInfoFragmentEvent: activity, fragment and hideMainInfo
 * flag.
 */
package app.mvi

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

data class ShowInfoFragmentIntent(
    val activity: AppCompatActivity,
    val fragment: Fragment,
    val hideMainInfo: Boolean
) : Intent
