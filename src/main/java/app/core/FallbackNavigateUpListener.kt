/*
 * Handles Up navigation by asking the NavController first. When the NavController is null or
 * cannot go up, it falls back to the activity's back handling.
 */
package app.core

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration

class FallbackNavigateUpListener(
    private val activity: AppCompatActivity,
    private val navController: NavController?
) : AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        if (navController?.navigateUp() != true) {
            activity.onBackPressed()
        }
        // Returns true whichever path ran.
        return true
    }
}
