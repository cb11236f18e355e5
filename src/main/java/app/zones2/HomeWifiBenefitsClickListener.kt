/*
 * Turns a click into a show or hide action for the fragment's view model, chosen by the kind fixed
 * at construction.
 */
package app.zones2

import android.view.View
import app.zones3.ZoneHideAction
import app.zones3.ZoneShowAction
import pl.fenlalia.gjd.zones.fragments.HomeWifiBenefitsFragment

class HomeWifiBenefitsClickListener(
    private val fragment: HomeWifiBenefitsFragment,
    private val kind:Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 sends the show action; any other value, such as 1 or -1, sends the hide
            // action.
            0 -> {
                fragment.viewModel.handleIntent(ZoneShowAction.INSTANCE)
            }
            else -> {
                fragment.viewModel.handleIntent(ZoneHideAction.INSTANCE)
            }
        }
    }
}
