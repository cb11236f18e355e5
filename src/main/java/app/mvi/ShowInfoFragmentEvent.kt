/*
 * Event bundling an AppCompatActivity, a Fragment and a hideMainInfo flag into one value.
 */
package app.mvi

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

data class ShowInfoFragmentEvent(
    val activity: AppCompatActivity,
    val fragment: Fragment,
    val hideMainInfo: Boolean
) : Event
