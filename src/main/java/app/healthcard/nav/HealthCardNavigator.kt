package app.healthcard.nav

import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData
import pl.fenlalia.gjd.healthCard.alertSettings.view.ToSimpleConfirmDialogDirections

class HealthCardNavigator(private val navigator: NavController) {

    // navigate to showing confirm dialog with given data, unless a floating window is already shown
    fun showConfirmDialog(dialogData: SimpleConfirmDialogData) {
        // A FloatingWindow destination is a dialog already on screen, so a second one is not
        // stacked over it.
        if(navigator.currentDestination !is FloatingWindow) {
            navigator.navigate(ToSimpleConfirmDialogDirections(dialogData))
        }
    }

    // navigate up from the current destination
    fun goBack() {
        // The Boolean result of navigateUp is ignored here.
        navigator.navigateUp()
    }

} // class HealthCardNavigator
