/*
 * Hosts the fall-down sensitivity navigation graph and passes the launching intent's extras as
 * arguments to the start destination. Except in the onboarding preview, it links the action bar to
 * the nav controller and adds a fallback listener for up presses that the graph cannot handle.
 * After setup, it opens the temperature screen if the preference asks for it.
 */
package pl.fenlalia.gjd.healthCard.fallSensor.view

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import app.core.AppPreferences
import app.core.FallbackNavigateUpListener
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.di.injectFromUserScope
import pl.fenlalia.gjd.onboarding.OnboardingPreviewActivity

class FallDownSensitivitySettingsActivity : BaseActivity(R.layout.activity_fall_down_sensitivity_settings) {
    private val viewModel by injectFromUserScope<AppPreferences>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController(R.id.nav_host_fragment)

        // The graph has to be set before the navigate call below, which needs a graph in place.
        navController.setGraph(R.navigation.nav_graph_fall_down_sensitivity_settings, intent.extras)

        if (this !is OnboardingPreviewActivity) {
            val builder = AppBarConfiguration.Builder()
                .setFallbackOnNavigateUpListener(FallbackNavigateUpListener(this, navController))
            val appBarConfiguration = builder.build()
            setupActionBarWithNavController(navController, appBarConfiguration)
        }

        // Comparing with true means only a true value navigates; false or null leaves the start
        // destination showing.
        if (viewModel.showTemperatureInfoScreen == true) {
            navController.navigate(R.id.temperatureFragment)
        }
    }

    /**
     * Up first tries to go back within the graph, and only when that fails does the activity's
     * default up handling run.
     */
    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_fragment).navigateUp() || super.onSupportNavigateUp()
}
