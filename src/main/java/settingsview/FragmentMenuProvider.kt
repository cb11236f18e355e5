package settingsview

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import app.location.ForceSaveCurrentDataIntent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.localizationSettings.view.TrackerLocalizationSettingsFragment
import pl.fenlalia.gjd.localizationSettings.viewmodel.TrackerLocalizationSettingsViewModel

/** The localization settings' save item, shown once a tracker is loaded; it asks the fragment's view model for the widgets' data. */
class FragmentMenuProvider(private val fragment: TrackerLocalizationSettingsFragment) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        if (fragment.trackerIdPresent) {
            menuInflater.inflate(R.menu.save_menu, menu)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != R.id.save) return false
        fragment.getViewModel<TrackerLocalizationSettingsViewModel>().handleIntent(ForceSaveCurrentDataIntent.INSTANCE)
        return true
    }
}
