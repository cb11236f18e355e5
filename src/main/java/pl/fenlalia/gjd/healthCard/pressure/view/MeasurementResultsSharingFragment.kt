/*
 * Lets the user pick a date range and file type, asks the view model for measurement results of
 * the tracker given in the navigation arguments, and shares the returned file. onViewCreated
 * subscribes to view state and events, requests the available file types, then builds the date
 * picker. The date picker setup gives fromDate and toDate their first values, and the share button
 * reads those fields. View state only renders the drop-down. Events either write the returned
 * stream into the activity cache and share it, or show a dialog saying the chosen range holds no
 * data.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okio.buffer
import okio.sink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentMeasurementResultSharingBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle
import app.core.AnalyticsTracker
import app.core.ShareUtils
import app.dialogs.InfoDialog

class MeasurementResultsSharingFragment : ConfigurableFragment(R.layout.fragment_measurement_result_sharing) {

    private val viewBinding by FragmentViewBindingDelegate(FragmentMeasurementResultSharingBinding::class.java, this)

    private val fileSharer: ShareUtils by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    private val dialogBuilder: InfoDialog by inject()

    /**
     * Both dates are first set in setupDatePicker, which runs during onViewCreated, and are
     * replaced whenever the picker selection is confirmed.
     */
    private lateinit var fromDate: Date
    private lateinit var toDate: Date

    private val viewModel: MeasurementResultsSharingViewModel by viewModel()
    private val navArgs: MeasurementResultsSharingFragmentArgs by navArgs()

    private val dateFormatter = ZendaRaDateFormatter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.share_blood_data)

        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)

        viewModel.getZendaRaSharingFileTypes()

        setupDatePicker()

        // The dates are read when the button is clicked, so the most recently confirmed range is
        // sent.
        viewBinding.actionButton.setOnClickListener { viewModel.share(navArgs.trackerIdHolder.trackerId, fromDate, toDate, viewBinding.dropDownMenu.getSelectedType()) }
    }

    private fun setupDatePicker() {

        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis
        toDate = calendar.time
        // Sets the default range to the last two weeks, from the current instant minus 14 days up
        // to now, and shows it before the picker is ever opened.
        calendar.add(Calendar.WEEK_OF_YEAR, -2)
        val fromTime = calendar.timeInMillis
        fromDate = calendar.time
        updateDateRangeText()
        builder.setSelection(Pair(fromTime, currentTime))

        val constraintsBuilder = CalendarConstraints.Builder()
        // The bound is the current instant, so both the calendar end and the validator stop
        // selection at the present day.
        val tomorrow = Calendar.getInstance().timeInMillis
        constraintsBuilder.setEnd(tomorrow)
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(tomorrow))
        builder.setCalendarConstraints(constraintsBuilder.build())

        val picker = builder.build()
        viewBinding.iconImage.setOnClickListener { picker.show(childFragmentManager, picker.toString()) }
        picker.addOnPositiveButtonClickListener {
            // The picker returns a pair of epoch milliseconds for the first and last chosen days,
            // which are turned straight into dates.
            fromDate = Date(it.first)
            toDate = Date(it.second)
            updateDateRangeText()
        }
    }

    private fun updateDateRangeText() {
        viewBinding.valueText.text =
            getString(R.string.chart_range_text, dateFormatter.dateFormatter.format(fromDate), dateFormatter.dateFormatter.format(toDate))
    }

    private fun handleViewState(state: MeasurementResultsSharingScreenViewState) {
        viewBinding.dropDownMenu.render(state.dropDownMenuViewState)
    }

    private fun handleEvent(event: PressureIntent) {
        when (event) {
            is ShowSharingDialogEvent -> {
                analyticsTracker.trackShareZendaRa(viewBinding.dropDownMenu.getSelectedType())

                // Keeps only the last path element of the server-supplied name, so "reports/a.pdf"
                // becomes "a.pdf". A blank result, ".", ".." or a null name falls back to the
                // localized default name.
                val serverFileName = event.serverFileName
                    ?.let { File(it).name }
                    ?.takeUnless { it.isBlank() || it == "." || it == ".." }
                val fileName = if (serverFileName != null) {
                    serverFileName
                } else {
                    String.format(Locale.getDefault(), getString(R.string.measurement_results))
                }
                val cacheDir = requireActivity().cacheDir
                val file = File(cacheDir, fileName)
                // The resolved file must sit directly inside the cache directory. If it does not,
                // the event ends silently and nothing is written or shared.
                if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                    return
                }

                // The sink is closed by use, and writeAll drains the event's whole source into the
                // file.
                val sink = file.sink().buffer()
                try {
                    sink.use { it.writeAll(event.bufferedSource) }
                } catch (e: IOException) {
                    // An incomplete file is removed before the error propagates.
                    file.delete()
                    throw e
                }
                // Reached only after the file has been fully written.
                fileSharer.shareFile(requireActivity(), file)
            }
            is PressureIntentEmpty -> {
                // Shows the range that produced no results, formatted the same way as the range
                // label on screen.
                dialogBuilder(
                    requireContext(),
                    message = String.format(
                        getString(R.string.intents_are_empty),
                        dateFormatter.dateFormatter.format(fromDate),
                        dateFormatter.dateFormatter.format(toDate)
                    ),
                    title = getString(R.string.invalid_date),
                    positiveButton = getString(R.string.ok)
                ).show()
            }
        }
    }
}
