/*
 * Handles activity results for the zone notifications settings fragment in one of two ways, set by
 * kind. Kind 0 navigates to the start page whatever the result is. Any other kind passes only a
 * RESULT_OK result on to the fragment's handler.
 */
package app.zones2

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.ActionOnlyNavDirections
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.zones.fragments.ZoneNotificationsSettingsFragment

class ActivityResultHandler(private val fragment: ZoneNotificationsSettingsFragment,
private val kind:Int): ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult?) {
        when (kind) {
            0 -> {
                result?.data?.let { data ->
                    data.getParcelableArrayListExtra<Parcelable>(
                        "pl.fenlalia.gjd.IntentExtras.SAVED_HOME_WIFI_LIST")
                }
                fragment.navigationViewModel.value.apply {
                    navController.navigate(
                        ActionOnlyNavDirections(R.id.action_action_to_startpageFragment))
                }
            }
            else -> {
                // A null result, or one with any code other than RESULT_OK, leaves the handler
                // untouched.
                if (result?.resultCode == Activity.RESULT_OK) {
                    fragment.handler.value.handleResult()
                }
            }
        }
    }

}
