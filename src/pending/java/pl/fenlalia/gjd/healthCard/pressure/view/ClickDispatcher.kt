/*
 * Routes view clicks for many screens through one listener class: each instance keeps a target
 * object and an integer id, and onClick picks the action by id, casts target to the type that
 * action expects and calls into it. Actions include navigating, passing intents to view models,
 * opening time, date and code-entry dialogs, toggling checkboxes and switches, and starting
 * browser or payment activities. The id and the target type must match, because a target of any
 * other type makes the cast throw ClassCastException. Any id without its own branch, including 8
 * and 10, falls to the else branch, which expects an AddFirstZoneFragment.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.core.AnalyticsTracker
import app.core.ToastUtils
import app.dialogs.DialogUtils
import app.dispatch.ActionConsumer
import app.errors.ErrorConsumer
import app.events.AnalyticsEventType
import app.settings.TimePeriodSetListener
import alert.AlertNotificationReceiver
import app.temperature2.MeasureTemperatureIntent
import app.util.AppUtils
import app.util3.hideKeyboardFor
import app.ui5.ConfigurationFailedView
import app.ui5.DismissClickListener
import app.dialogs2.DialogButtonClickListener
import app.ui.dots.DotsErrorState
import app.zones3.AddZoneIntent
import app.views.PackagesOrderInfoView
import app.navigation7.PaymentActivityLauncher
import app.login.model.LoginWithPasswordIntent
import login.action.ActionCheckNumberVirginState
import measurement.MeasurementExportFileData
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.request.MyPackagesRequest
import pl.fenlalia.gjd.healthCard.pressure.widget.MeasurementCalibrationInfoWidget
import pl.fenlalia.healthCard.pulse.view.PulseMeasurementFragment
import pl.fenlalia.healthCard.pulse.view.StartPulseMeasurementIntent
import pl.fenlalia.gjd.healthCard.temperature.view.BodyTemperatureFragment
import pl.fenlalia.gjd.localizationSettings.widget.LocalizationSettingsWidget
import pl.fenlalia.gjd.localizationSettings.widget.LocationSettingsTimePeriodWidget
import pl.fenlalia.gjd.login.domain.LoginWithPasswordResult
import pl.fenlalia.gjd.login.view.autologin.LoginWithPasswordFragment
import pl.fenlalia.gjd.onboarding.fragments.AnimatedOnboardingFragment
import pl.fenlalia.gjd.packages.ChildrenPackagesFragment
import pl.fenlalia.gjd.packages.PackagesSelectionWidget
import pl.fenlalia.gjd.packages.SubscriptionItemViewHolder
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlProfileChangedActivity
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlSetDailyLimitActivity
import pl.fenlalia.gjd.parentalControl.activity.ParentalPinActivity
import pl.fenlalia.gjd.parentalControl.view.ParentalControlDailyTimeLimitFragment
import pl.fenlalia.gjd.parentalControl.view.ParentalControlIntroductionFragment
import pl.fenlalia.gjd.payments.AfterConfigurationUpsellFragment
import pl.fenlalia.gjd.payments.PackageDeviceInactiveFragment
import pl.fenlalia.gjd.payments.SinglePaymentFragment
import pl.fenlalia.gjd.payments.WebPaymentActivity
import pl.fenlalia.gjd.rateApp.dialogs.GiftReceivedInfoDialog
import pl.fenlalia.gjd.view.radioitems.RadioButtonWithDatePicker
import pl.fenlalia.gjd.zones.fragments.AddFirstZoneFragment
import java.util.Calendar

// Click listener that runs, on [target], the action selected by [id].
class ClickDispatcher(
        val target: Any?,
        val id: Int,
    ) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            // Once cast, target is smart-cast for the rest of the branch, so the tracker id holder
            // and pressure tutorial values are read from this fragment's own nav args and passed
            // on to the tutorial destination.
            0 -> (target as pl.fenlalia.gjd.healthCard.pressure.view.MeasureStartTutorialFragment)
                .findNavController()
                .navigate(
                    pl.fenlalia.gjd.healthCard.pressure.view.MeasureStartTutorialFragmentDirections.toMeasureTutorialFragment(
                        target.navArgs.value.trackerIdHolder,
                        target.navArgs.value.pressureTutorial,
                    )
                )
            1 -> {
                val fragment = target as MeasurementResultsSharingFragment
                val viewModel: MeasurementResultsSharingViewModel = fragment.viewModel.value
                with(viewModel) {
                    // Builds the export request from the sharing screen's current state: the
                    // tracker id is converted from the nav args, both dates are formatted with the
                    // backend date formatter, and the file format is the one chosen in the
                    // selector.
                    processIntent(
                        ShareMeasurementResultsFileIntent(
                            MeasurementExportFileData(
                                trackerId = AppUtils.toTrackerId(fragment.navArgs.value.trackerIdHolder),
                                startDate = fragment.dateFormatter.backendDateFormatter.format(fragment.fromDate),
                                endDate = fragment.dateFormatter.backendDateFormatter.format(fragment.toDate),
                                shareFileFormat = fragment.binding.shareTypeSelector.selectedType,
                            ),
                        ),
                    )
                }
            }
            2 -> with((target as PressureMeasurementFragment).viewModel.value) {
                processIntent(StartPressureMeasurementIntent)
            }
            // If no buttonClickListener is set, the click does nothing.
            3 -> (target as MeasurementCalibrationInfoWidget).buttonClickListener?.invoke()
            4 -> with((target as PulseMeasurementFragment).viewModel.value) {
                processIntent(StartPulseMeasurementIntent)
            }
            5 -> {
                val fragment = target as BodyTemperatureFragment
                // The event is logged and the old result view is cleared before the view model is
                // asked to measure for this fragment's tracker id.
                AnalyticsTracker.trackEvent(AnalyticsEventType.MEASURE_TEMPERATURE)
                fragment.binding.temperatureResultView.clear()
                fragment.viewModel.value.processIntent(MeasureTemperatureIntent(fragment.trackerId.value))
            }
            6 -> (target as LocalizationSettingsWidget).onAddNewZoneClicked.invoke()
            7 -> {
                val widget = target as LocationSettingsTimePeriodWidget
                // The clicked TextView holds the time as hours and minutes, so "07:30" splits into
                // "07" and "30", giving 7 and 30; text with no colon leaves a single element and
                // time[1] throws, and non-digit parts make toInt throw.
                val time: List<String> = Regex(":").split((view as TextView).text.toString())
                // Opens a 24-hour time picker preset to the shown time; TimePeriodSetListener gets
                // the chosen time along with the clicked view and the widget.
                TimePickerDialog(
                    widget.context,
                    TimePeriodSetListener(view, widget),
                    time[0].toInt(),
                    time[1].toInt(),
                    true
                ).apply {
                    // The wrapping show listener is set before show() so it is in place when the
                    // dialog appears.
                    setOnShowListener(DialogUtils.wrapDialog(this))
                }.show()
            }
            9 -> {
                val fragment = target as LoginWithPasswordFragment
                // The text can be null, so the password is nullable; a null or empty password
                // makes the click do nothing.
                val password: String? = fragment.binding.passwordValue.text?.toString()
                if (!password.isNullOrEmpty()) {
                    // The keyboard is hidden first, then the phone number from the OTP view model
                    // and the password are published together.
                    hideKeyboardFor(fragment.binding.passwordValue)
                    fragment.autoLoginViewModel.value.publish(
                        LoginWithPasswordIntent(
                            LoginWithPasswordResult(
                                fragment.otpViewModel.value.phoneNumber.asString(),
                                password
                            )
                        )
                    )
                }
            }
            11 -> {
                val codeView = target as ConfigurationFailedView
                // This number-only field is the dialog body; the OK button's
                // DialogButtonClickListener gets it, with id 14 and the code view, so it can read
                // what was typed.
                val view: EditText = EditText(codeView.context).apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                }
                MaterialAlertDialogBuilder(codeView.context)
                    .setView(view)
                    .setTitle(R.string.services_menu_enter_code_label)
                    .setPositiveButton(
                        R.string.ok,
                        DialogButtonClickListener(14, codeView, view)
                    )
                    .setNegativeButton(R.string.cancel, DismissClickListener())
                    .show()
            }
            // DotsErrorState is passed to the view model as an intent.
            12 -> (target as AnimatedOnboardingFragment).viewModel.value.processIntent(DotsErrorState)
            13 -> (target as ChildrenPackagesFragment).onSelectSubscriptionClick(view)
            // Emits the clicked view to the subscribers of buttonClickSubject.
            14 -> (target as PackagesSelectionWidget).buttonClickSubject.onNext(view)
            // Flips the checkbox, so a checked box becomes unchecked and the other way round.
            15 -> (target as SubscriptionItemViewHolder).binding.selectionCheckbox.let { checkbox ->
                checkbox.isChecked = !checkbox.isChecked
            }
            // The URL comes from a string resource and is opened with ACTION_VIEW, which hands it
            // to whatever app handles that URL.
            16 -> (target as ParentalControlProfileChangedActivity).startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(target.getString(R.string.parental_control_profile_changed_browser_url)))
            )
            // Flips the daily limit switch the same way case 15 flips its checkbox.
            17 -> (target as ParentalControlSetDailyLimitActivity).binding.dailyLimitSwitch.let { switchView ->
                switchView.isChecked = !switchView.isChecked
            }
            18 -> with(target as ParentalPinActivity) {
                val pinCode = binding.pinInput.text.toString()
                // matches tests the whole string, so only exactly four ASCII digits pass: "1234"
                // passes, while "123" and "12345" both fail.
                val matches = Regex("[0-9]{4}").matches(pinCode)
                if (matches) {
                    AnalyticsTracker.logEvent(
                        null,
                        "ParentalPinActivity",
                        "check_pin",
                        "entered_manually",
                    )
                    // Verification runs on the io scheduler and its result arrives on the main
                    // thread; the stream is bound with bindUntilEvent(null), success goes to
                    // ActionConsumer with id 12 and errors to ErrorConsumer with id 8.
                    parentalRepository.value.parentalControlApi
                        .verifyPin(pinCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(bindUntilEvent(null))
                        .subscribe(ActionConsumer(this, 12), ErrorConsumer(this, 8))
                    // The keyboard is hidden right after subscribing, without waiting for the
                    // verification result.
                    hideSoftInput(binding.pinInput)
                } else {
                    // A PIN of the wrong form is logged as invalid and only a toast is shown; no
                    // request is sent.
                    AnalyticsTracker.logEvent(
                        null,
                        "ParentalPinActivity",
                        "invalid_value",
                        "back",
                    )
                    ToastUtils.show(this, 2132017867, toastHolder)
                }
            }
            19 -> (target as ParentalControlDailyTimeLimitFragment).onTimeLimitSwitchClick(view)
            20 -> (target as ParentalControlIntroductionFragment).onIntroductionButtonClick(view)
            // Scrolls the list back to its first item.
            21 -> (target as RecyclerView).smoothScrollToPosition(0)
            // Sends a MyPackagesRequest through the app session, with a PaymentActivityLauncher
            // built from the fragment to handle the response, and passes the fragment's context as
            // well.
            22 -> GJDApplication.getSession().sendRequest(
                MyPackagesRequest(),
                PaymentActivityLauncher(target as AfterConfigurationUpsellFragment),
                true,
                target.context
            )
            23 -> {
                val fragment = target as PackageDeviceInactiveFragment
                val activity = fragment.activity
                // getActivity returns null when the fragment is not attached, and in that case the
                // click does nothing.
                if (activity != null) {
                    val deviceId = fragment.viewModel.value.trackerIdHolder.deviceId
                    // Opens WebPaymentActivity with the device id under the DEVICE_ID extra key
                    // and request code 14, so the result comes back to the activity under code 14.
                    val intent = Intent(activity, WebPaymentActivity::class.java)
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", deviceId)
                    activity.startActivityForResult(intent, 14)
                }
            }
            24 -> {
                val fragment = target as SinglePaymentFragment
                val activity = fragment.activity
                // Same flow as case 23, but the device id comes from SinglePaymentFragment's view
                // model.
                if (activity != null) {
                    val deviceId = fragment.viewModel.value.trackerIdHolder.deviceId
                    val intent = Intent(activity, WebPaymentActivity::class.java)
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", deviceId)
                    activity.startActivityForResult(intent, 14)
                }
            }
            // ActionCheckNumberVirginState is passed to the dialog's view model as an intent.
            25 -> (target as GiftReceivedInfoDialog).viewModel.value.processIntent(ActionCheckNumberVirginState)
            // Dismisses the snackbar held by the receiver.
            26 -> (target as AlertNotificationReceiver).snackbar.dismiss()
            27 -> (target as PackagesOrderInfoView).onBackButtonClick()
            // Opens a date picker preset to today's year, month and day; the
            // RadioButtonWithDatePicker supplies the context and is also the listener for the
            // chosen date.
            28 -> Calendar.getInstance().let { calendar ->
                DatePickerDialog(
                    (target as RadioButtonWithDatePicker).context,
                    target,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH],
                ).apply {
                    // 86400000 ms is 24 × 60 × 60 × 1000, and the limit is counted from the
                    // current time, so today can't be chosen: at noon today the limit falls at
                    // noon tomorrow, and tomorrow is the first day the picker allows.
                    setOnShowListener(DialogUtils.wrapDialog(this))
                    // earliest selectable date is one day from now
                    datePicker.minDate = System.currentTimeMillis() + 86400000L
                }.show()
            }
            else -> (target as AddFirstZoneFragment).viewModel.value.processIntent(AddZoneIntent)
        }
    }
}
