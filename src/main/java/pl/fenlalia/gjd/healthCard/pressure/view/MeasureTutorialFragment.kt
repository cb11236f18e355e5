/*
 * Shows a paged measuring tutorial and hides the action bar while its view exists. On view
 * creation it loads the tracker's settings into the view model and observes two streams: the view
 * state sets up the pager, and events open the health standards dialog. The arrow buttons move
 * between pages, and past either end they leave the tutorial through navigateNext. Saving in the
 * dialog sends the three picked values back to the view model as one intent.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.core.AnalyticsTracker

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import app.dialogs3.HealthStandardsDialogHelper
import app.measurement.MeasureTutorialAdapter
import app.util.toTrackerId
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.tracker.beans.BloodReferenceData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.widgets.NumberPickerConfiguration
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.EditHealthStandardsDialogBinding
import pl.fenlalia.gjd.databinding.FragmentMeasureTutorialBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

class MeasureTutorialFragment : ConfigurableFragment(R.layout.fragment_measure_tutorial) {

    val viewBinding: FragmentMeasureTutorialBinding by FragmentViewBindingDelegate(FragmentMeasureTutorialBinding::class.java, this)

    internal val viewModel: MeasureTutorialViewModel by viewModel()

    private val navArgs: MeasureTutorialFragmentArgs by navArgs()

    private val healthStandards: HealthStandardsDialogHelper by inject()

    val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Created once per fragment instance and reused by every adapter built in handleViewState.
     */
    private val pageListener = MeasureTutorialListener(this)

    override fun onDestroyView() {
        // Shows the action bar again after onViewCreated hid it, so the hide and show calls stay
        // paired across view recreation.
        super.onDestroyView()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        super.onViewCreated(view, savedInstanceState)
        // Loads the tracker's reference values used later by the edit dialog
        viewModel.addDisposable(
            viewModel.subscribeAndObserveSingle(viewModel.healthCardRepository.getTrackerSettings(navArgs.trackerIdHolder.toTrackerId()))
                .safeSubscribeSingle(
                    onError = { MeasureTutorialViewModelInitialize1(viewModel.defaultErrorHandler)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                    onSuccess = MeasureTutorialBloodReferenceConsumer(viewModel)
                )
        )
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and attached again to the new view.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.resultLiveData.observe(viewLifecycleOwner, ::handleEvents)
        viewBinding.apply {
            nextImage.setOnClickListener {
                val nextIndex = viewPager.currentItem + 1
                // With three pages, tapping on index 2 gives nextIndex 3, and 3 >= 3 calls
                // navigateNext. Before an adapter is set, itemCount counts as 0, so any tap
                // navigates.
                if (nextIndex >= (viewPager.adapter?.itemCount ?: 0)) navigateNext() else viewPager.setCurrentItem(nextIndex, true)
            }
            previousImage.setOnClickListener {
                // On page 0 the back arrow also leaves the tutorial, through navigateNext.
                if (viewPager.currentItem == 0) navigateNext() else viewPager.setCurrentItem(
                    viewPager.currentItem - 1,
                    true
                )
            }
            titleText.setOnClickListener {
                // The view model receives the intent here, and any event it produces arrives
                // through resultLiveData in handleEvents.
                viewModel.handleIntent(PressureEventEmpty.INSTANCE)
            }
        }
    }

    private fun handleEvents(event: PressureDialogEvent) {
        // Every other event type is ignored.
        if (event is ShowEditHealthStandardDialogEvent) {
            val standards = healthStandards
            val bloodReferenceData = event.referenceData
            val activity = requireActivity()
            // Its onClose runs when the close icon or the second button dismisses the dialog
            // without saving.
            val dialogActions = MeasureTutorialCloseListener(this)

            val builder = MaterialAlertDialogBuilder(activity)
            val binding = EditHealthStandardsDialogBinding.inflate(activity.layoutInflater)
            // Each picker gets the current value and its allowed range
            binding.numberPicker.setup(
                NumberPickerConfiguration(bloodReferenceData.systolicBloodPressureRef, minValue = standards.systolicMin, maxValue = standards.systolicMax),
                null
            )
            binding.numberPicker2.setup(
                NumberPickerConfiguration(bloodReferenceData.diastolicBloodPressureRef, minValue = standards.diastolicMin, maxValue = standards.diastolicMax),
                null
            )
            binding.numberPicker3.setup(
                NumberPickerConfiguration(bloodReferenceData.pulseRef, minValue = standards.pulseMin, maxValue = standards.pulseMax),
                null
            )
            builder.setTitle(R.string.edit_health_standards_title).setView(binding.root)
            val dialog = builder.create()
            binding.imageView.setOnClickListener { dialogActions.onClose(); dialog.dismiss() }
            binding.secondButton.setOnClickListener { dialogActions.onClose(); dialog.dismiss() }
            // The pickers map to the data as follows: numberPicker is systolic, numberPicker2 is
            // diastolic and numberPicker3 is pulse. They are passed in the constructor order
            // pulse, systolic, diastolic, the same order MeasureTutorialBloodReferenceConsumer
            // uses.
            binding.button.setOnClickListener {
                viewModel.handleIntent(
                    SetBloodReferenceDataIntent(
                        navArgs.trackerIdHolder.toTrackerId(),
                        BloodReferenceData(binding.numberPicker3.value.toInt(), binding.numberPicker.value.toInt(), binding.numberPicker2.value.toInt())
                    )
                )
                // The dialog closes as soon as the intent is sent, without waiting for the save to
                // finish.
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun navigateNext() {
        // The navigation argument picks the pressure measuring screen; no other measuring screen is
        // in this app, so without it the tutorial only closes.
        if (navArgs.pressureTutorial) {
            findNavController().navigate(ToPressureMeasurementFragment(navArgs.trackerIdHolder))
        } else {
            findNavController().navigateUp()
        }
    }

    private fun handleViewState(viewState: MeasureTutorialViewState) {
        // Only the empty state builds the pager. LiveData delivers the latest state again to a new
        // view's observer, so a recreated view gets its own adapter, mediator and page callback.
        if (viewState == MeasureTutorialViewStateEmpty) {
            // The page change listener receives both arrow drawables so it can swap the next
            // arrow's look as pages change.
            val nextActiveColor = ContextCompat.getDrawable(requireContext(), R.drawable.ic_next_arrow_active)
            val nextInactiveColor = ContextCompat.getDrawable(requireContext(), R.drawable.ic_next_arrow_inactive)

            viewBinding.viewPager.adapter = MeasureTutorialAdapter(layoutInflater, pageListener)

            // The configure lambda is empty, so tabs get no text or icon. The mediator only keeps
            // the tab count and selection in step with the pager.
            TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { _, _ -> }.attach()

            viewBinding.viewPager.registerOnPageChangeCallback(
                MeasureTutorialPageChangeListener(this, nextActiveColor, nextInactiveColor)
            )
        }
    }
}
