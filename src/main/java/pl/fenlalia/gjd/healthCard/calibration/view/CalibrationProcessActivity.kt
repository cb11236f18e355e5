/*
 * Hosts the calibration navigation graph and forwards HealthCardArgs from the launch extras to the
 * graph's start destination. It wires the action bar to the nav controller unless the instance is
 * an OnboardingPreviewActivity. Up presses go to the nav controller first.
 */
package pl.fenlalia.gjd.healthCard.calibration.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import app.core.FallbackNavigateUpListener
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.onboarding.OnboardingPreviewActivity
import pl.fenlalia.gjd.utils.bundleDelegate

class CalibrationProcessActivity
    : BaseActivity(
    R.layout.activity_calibration_process
) {

    // Read under the same key that is passed on to the graph, so destinations find it there; it is
    // null when absent.
    private val calibrationArgs by bundleDelegate<HealthCardArgs>("healthCardArgsHolder", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val nav = findNavController(R.id.calibration_process_nav_host_fragment)
        val inflatedGraph = nav.navInflater.inflate(R.navigation.calibration_navigation)

        // The graph is set with arguments rather than left to the layout, so the start destination
        // receives calibrationArgs.
        nav.setGraph(
            inflatedGraph, bundleOf(
                "healthCardArgsHolder" to calibrationArgs
            )
        )

        if ((this as Any) !is OnboardingPreviewActivity) {
            // When the graph cannot navigate up, FallbackNavigateUpListener handles the Up action.
            setupActionBarWithNavController(
                nav,
                AppBarConfiguration.Builder()
                    .setFallbackOnNavigateUpListener(
                        FallbackNavigateUpListener(
                            this,
                            nav
                        )
                    )
                    .build()
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Pops the calibration back stack first, and falls back to the default Up handling only
        // when nothing was popped.
        return findNavController(R.id.calibration_process_nav_host_fragment).navigateUp()
                || super.onSupportNavigateUp()
    }
}
