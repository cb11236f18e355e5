/*
 * Lets the user edit a list of medication reminder hours and return them to the screen that opened
 * it. The adapter is seeded from the navigation arguments and owns the working list. Tapping the
 * done view adds the current time as a new hour. Pressing back publishes the adapter's hours as a
 * fragment result and navigates up, so edits reach the caller only through that back path.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.view

import app.core.AnalyticsTracker

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.time.LocalTime
import pl.fenlalia.tracker.beans.Hour
import navigation.NavControllerWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentMedicationReminderHoursEditorBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.medicationReminder.MedicationReminderHoursResult
import pl.fenlalia.gjd.healthCard.medicationReminder.adapter.HoursEditionAdapter
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle
import app.reminders.MedicationReminderHoursEditorFragmentArgs
import org.koin.android.scope.AndroidScopeComponent

class MedicationReminderHoursEditorFragment :
        ConfigurableFragment(R.layout.fragment_medication_reminder_hours_editor),
        AndroidScopeComponent {

    private val viewBindingDelegate: FragmentViewBindingDelegate<FragmentMedicationReminderHoursEditorBinding> =
            FragmentViewBindingDelegate(
                    FragmentMedicationReminderHoursEditorBinding::class.java,
                    this
            )

    /**
     * The Koin scope tied to this fragment is created lazily, on the first read of scope.
     */
    private val koinScope: Lazy<Scope> = fragmentScope()

    private val navController: NavControllerWrapper by inject()

    private val navArgs: MedicationReminderHoursEditorFragmentArgs by navArgs<MedicationReminderHoursEditorFragmentArgs>()

    private val injectedDependency: AnalyticsTracker by inject()

    private val viewBinding: FragmentMedicationReminderHoursEditorBinding by viewBindingDelegate

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
     * so the back callback and click listener rely on being registered after assignment.
     */
    private lateinit var adapter: HoursEditionAdapter

    override val scope: Scope get() = koinScope.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.new_inserted_reminder)

        // toMutableList builds a new list, so the adapter's edits never touch the list held in the
        // navigation arguments.
        adapter =
                HoursEditionAdapter(
                        navArgs.initHours.hours.toMutableList(),
                        this::itemTitleGenerator
                )

        viewBinding.recyclerView.adapter = adapter

        // Seconds are dropped: at 14:05:37 this builds Hour(14, 5). The position passed is the
        // current count, for example 3 with three hours, which is one past the last index.
        viewBinding.doneTextView.setOnClickListener { LocalTime.now().let { adapter.upsertHour(Hour(it.hour, it.minute), adapter.hours.size) } }

        // On back, hand the edited hours to the caller as a fragment result and leave
        requireActivity()
                .onBackPressedDispatcher
                .addCallback(
                        viewLifecycleOwner,
                        onBackPressed = {
                            val reminderHoursResult =
                                    MedicationReminderHoursResult(adapter.hours.toList())
                            setFragmentResult(
                                    "MEDICATION_REMINDER_HOURS_EDITOR_RESULT",
                                    bundleOf("NEW_INSERTED_HOURS" to reminderHoursResult)
                            )
                            findNavController().navigateUp()
                        }
                )
    }

    /**
     * The position is used unchanged as the format argument. If the fragment is detached and
     * context is null, the title is an empty string.
     */
    private fun itemTitleGenerator(position: Int): String =
            context?.getString(R.string.number_of_hour, position) ?: ""
}
