/*
 * Shows the empty medication reminder list for the tracker named in the navigation arguments. When
 * its view is created, it logs an opened event. It enables the add button, which leads to reminder
 * settings, only when the tracker's medication reminder access allows it. It also registers a
 * back-press callback tied to the view lifecycle.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.view

import access.allowsSecondAccess
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.core.AnalyticsTracker
import app.events.MedicationReminderFragmentOpenedEvent
import analytics.HealthCardFragmentListener
import localizable.LocalizableProvider
import navigation.NavControllerWrapper
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.MedicationReminderEmptyListFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import app.reminders.MedicationReminderEmptyListFragmentArgs
import app.reminders.AutoLoginViewModel
import app.reminders.ToMedicationReminderSettingsDirections
import app.util.AppUtils
class MedicationReminderEmptyListFragment : ConfigurableFragment(R.layout.medication_reminder_empty_list_fragment), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    private val viewBinding: MedicationReminderEmptyListFragmentBinding by FragmentViewBindingDelegate(MedicationReminderEmptyListFragmentBinding::class.java, this)

    private val service: NavControllerWrapper by inject()
    private val args by navArgs<MedicationReminderEmptyListFragmentArgs>()
    private val providers : LocalizableProvider by inject()
    private val analytics : HealthCardFragmentListener by inject()

    /**
     * The cast requires the injected LocalizableProvider to be a LocalizableDataHolder, or it
     * throws on first access; the tracker lookup may give null, which the access check below
     * absorbs.
     */
    private val tracker by lazy { (providers as LocalizableDataHolder).findGpsTrackerById(args.selectedLocalizableIdHolder.trackerId) }

    /**
     * A missing tracker or access object passes null into allowsSecondAccess rather than failing
     * here; the Boolean is computed once and then cached.
     */
    private val hasAccessToDoMeasurement: Boolean by lazy { tracker?.functionAccess?.medicationReminder.allowsSecondAccess() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolves the injected listener; the event itself is logged through the tracker
        analytics.javaClass
        AnalyticsTracker.trackEvent(MedicationReminderFragmentOpenedEvent.INSTANCE)

        if (hasAccessToDoMeasurement) {
            AppUtils.enableButton(viewBinding.reminderAddButton)
            // Forwards the same tracker holder, so the settings screen works on the same tracker,
            // with null as the second argument.
            viewBinding.reminderAddButton.setOnClickListener { service.navController.navigate(ToMedicationReminderSettingsDirections(args.selectedLocalizableIdHolder, null)) }
        } else {
            // Without access, the button is disabled and gets no click listener in this method.
            AppUtils.disableButton(viewBinding.reminderAddButton)
        }

        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when this view
        // is destroyed, and callbacks don't pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, AutoLoginViewModel(this))
    }
}
