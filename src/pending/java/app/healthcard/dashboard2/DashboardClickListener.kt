/*
 * Serves as one click listener for several dashboard widget buttons, with kind choosing what a
 * click does; the clicked view is ignored. Each branch acts on the owning fragment: it opens the
 * details, launches the payments screen, or pushes a widget state event into the view model. Some
 * branches first deactivate a payment or track an analytics event.
 */
package app.healthcard.dashboard2

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.dashboard.healthcard.WidgetStateDisabled
import app.dashboard.healthcard.WidgetStateEmpty
import app.dashboard.healthcard.WidgetStateError
import app.dashboard.healthcard.WidgetStateHidden
import app.dashboard.healthcard.WidgetStateReady
import events.WidgetDisabledEvent
import events.WidgetEmptyEvent
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.PaymentsActivity
import tracking.EventTracker

class DashboardClickListener(
    private val fragment: DashboardHealthCardFragment,
    private val kind: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Kinds 0 and 2 both open the health card details.
            0 -> {
                fragment.apply {
                    openHealthCardDetails()
                }
            }
            1 -> {
                fragment.apply {
                    val intent = Intent(fragment.activity, PaymentsActivity::class.java)
                    // The tracker id holder from the fragment's navigation arguments goes under
                    // the key selectedLocalizableIdHolder, the same key the settings directions
                    // use. The payments screen is launched through settingsLauncher.
                    intent.putExtras(bundleOf("selectedLocalizableIdHolder" to this.args.trackerIdHolder))
                    settingsLauncher.launch(intent)
                }
            }
            2 -> {
                fragment.apply {
                    openHealthCardDetails()
                }
            }
            3 -> {
                fragment.apply {
                    // The payment is deactivated before the state event is sent, so the view model
                    // receives the new state only after the repository call returns.
                    healthCardRepositoryLazy.value.deactivatePayment()
                    viewModel.handleEvent(WidgetStateReady.INSTANCE)
                }
            }
            4 -> {
                fragment.apply {
                    healthCardRepositoryLazy.value.deactivatePayment()
                    viewModel.handleEvent(WidgetStateHidden.INSTANCE)
                }
            }
            5 -> {
                fragment.apply {
                    preferencesLazy.value
                    EventTracker.track(WidgetDisabledEvent)
                    viewModel.handleEvent(WidgetStateDisabled.INSTANCE)
                }
            }
            6 -> {
                fragment.apply {
                    dashboardRepositoryLazy.value
                    EventTracker.track(WidgetEmptyEvent)
                    viewModel.handleEvent(WidgetStateEmpty.INSTANCE)
                }
            }
            else -> {
                fragment.apply {
                    viewModel.handleEvent(WidgetStateError.INSTANCE)
                }
            }
        }
    }

}
