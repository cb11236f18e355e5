/*
 * Adds the pressure menu to the host's menu. Its tutorial item navigates to the measurement
 * tutorial with pressureTutorial set to true and the screen's trackerIdHolder.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import pl.fenlalia.gjd.R

class PressureMainMenuProvider(
    private val fragment: PressureMainFragment,
) : MenuProvider {
    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        menuInflater.inflate(R.menu.pressure_menu, menu)
    }

    /**
     * Returning false for other items marks them as not handled here, so they stay available to
     * other handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        if (menuItem.itemId == R.id.tutorial) {
            fragment.navigator.navigator.navigate(
                ToMeasureStartTutorialFragment(
                    trackerIdHolder = fragment.navArgs.trackerIdHolder,
                    pressureTutorial = true,
                ),
            )
            true
        } else {
            false
        }
}
