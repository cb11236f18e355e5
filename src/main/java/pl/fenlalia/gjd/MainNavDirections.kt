package pl.fenlalia.gjd

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The main graph's global actions. */
object MainNavDirections {
    fun mainToAddLocalizable(): NavDirections = ActionOnlyNavDirections(R.id.main_to_add_localizable)
}
