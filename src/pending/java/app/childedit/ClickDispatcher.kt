/*
 * Routes a click to one of many screen-specific actions, chosen by the integer kind given at
 * construction. Each branch casts target and argument to the types that kind expects, then
 * navigates, starts an activity, logs an analytics event, passes an intent to a view model or
 * forwards to a static handler on the owning class. A kind paired with the wrong target or
 * argument types fails with ClassCastException only when the view is clicked, not when the
 * listener is built. Any kind outside 0 to 28 goes to the battery-saving widget handler with a
 * GpsTracker argument.
 */
package app.childedit

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.analytics.AnalyticsProvider
import app.analytics.EventTracker
import app.analytics.ScreenActionEvent
import app.calibration.SetCalibrationData
import app.calibration.ToFourthStepDirections
import app.events.DialogConfirmedEvent
import app.events.ParentalControlCommandSentEvent
import app.listeners.TimeSetListener
import app.parental.ParentalControlCommand
import login.action.ActivateGiftIntent
import app.registration2.FormFilledOutIntent
import app.reminder.MedicationReminderAdapter
import app.welsavel.WelsaVelEventsAdapter
import app.welsavel.WelsaVelInfoViewHolder
import app.stophatedata.WelsaVelEventDetails
import app.stophatedata.WelsaVelEventItem
import app.stophatedata.WelsaVelInfo
import app.tracking.GiftTimeEvent
import app.tracking.RateAppAnalytics
import app.trackers.TrackerListAdapter
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.addNewDevice.domain.Subscriptions
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep3Binding
import pl.fenlalia.gjd.databinding.FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding
import pl.fenlalia.gjd.databinding.WidgetWelsaVelSwitchWithDescriptionBinding
import pl.fenlalia.gjd.domain.LocalizableId
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment
import pl.fenlalia.gjd.galveTro.dialog.LocateYourPhoneDialog
import pl.fenlalia.gjd.ixriLio.IxriLioView
import pl.fenlalia.gjd.fragment.InvitationPopupFragment
import pl.fenlalia.gjd.fragment.NoAppPopupFragment
import pl.fenlalia.gjd.fragment.OperatorPaymentFragment
import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessThirdStepFragment
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.view.CyclicBloodMeasureSettingsFragment
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.view.SelectionMeasurementHoursCyclicMeasureFragment
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.view.ToSelectionMeasurementHoursDirections
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import pl.fenlalia.gjd.healthCard.pressure.view.MeasureStartTutorialFragment
import pl.fenlalia.gjd.healthCard.pressure.view.MeasurementResultsSharingFragment
import pl.fenlalia.gjd.mainmap.widget.LocalizationTypeWidget
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlInfoActivity
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlertAction
import pl.fenlalia.gjd.parentalControl.view.WelsaVelContainerFragment
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventDetailsFragment
import pl.fenlalia.gjd.parentalControl.widget.WelsaVelSwitchWithDescriptionWidget
import pl.fenlalia.gjd.rateApp.data.RateAppPath
import pl.fenlalia.gjd.rateApp.data.ReceiveGiftsDialogConfig
import pl.fenlalia.gjd.rateApp.dialogs.RateAppDialog
import pl.fenlalia.gjd.rateApp.dialogs.RateAppHardModeDialog
import pl.fenlalia.gjd.rateApp.dialogs.RateAppSoftModeDialog
import pl.fenlalia.gjd.smartAssistant.LocalizationInfoActivity
import pl.fenlalia.gjd.smartAssistant.LocalizationInfoFragment
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm
import pl.fenlalia.gjd.userregistration.view.UserRegistrationSectionFragment
import pl.fenlalia.gjd.videocalls.view.CallSelectionView
import pl.fenlalia.gjd.widget.GpsTrackerBatterySavingWidget

/** Click listener shared by several screens; [kind] selects the action performed on [target] with [argument]. */
class ClickDispatcher(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

  /**
   * Fixes kind 10, storing the fragment as target and the url as argument, which is the order in
   * which branch 10 reads them back.
   */
  constructor(url: String, fragment: MeasureStartTutorialFragment) : this(10, fragment, url)

  /**
   * The clicked view is only passed on in kinds 3, 4, 5, 24 and 26; the other branches act on
   * target and argument alone.
   */
  override fun onClick(view: View) {
    when (kind) {
      // Logs the read-more press through the static EventTracker, then opens the url inside
      // WebActivity rather than an external browser.
      0 -> {
        val fragment = target as ChildEditFragment
        val url = argument as String
        fragment.analytics
        EventTracker.log(ScreenActionEvent("ChildEditActivity", "button_pressed", "read_more"))
        fragment.startActivity(WebActivity.newIntent(fragment.requireContext(), url))
      }

      1 -> {
        val dialog = target as AlertDialog
        val fragment = argument as LocateYourPhoneDialog
        // The dialog is dismissed before the activity is finished, and the result with the
        // permissionsGranted extra set to true is set before finish so it is returned to the
        // caller.
        dialog.dismiss()
        val activity = fragment.requireActivity()
        val intent = Intent()
        intent.putExtra("permissionsGranted", true)
        activity.setResult(-49, intent)
        // requireActivity throws IllegalStateException if the fragment has been detached by this
        // point.
        fragment.requireActivity().finish()
      }

      2 -> IxriLioView.onTrackerClicked(target as IxriLioView, argument as GpsTracker)

      3 -> InvitationPopupFragment.onMoreInfoClicked(target as InvitationPopupFragment, argument as String, view)

      4 -> NoAppPopupFragment.onMoreInfoClicked(target as NoAppPopupFragment, argument as String, view)

      5 -> OperatorPaymentFragment.onPayButtonClicked(target as OperatorPaymentFragment, argument as Subscriptions, view)

      6 -> {
        val fragment = target as CalibrationProcessThirdStepFragment
        val binding = argument as ZendaRaCalibrationProcessStep3Binding
        // The calibration data built from both picker values is handed to the view model before
        // navigating, so it is sent before the fourth step opens.
        fragment.viewModel.handleIntent(
          SetCalibrationData(
            BloodMonitorCalibrationData(binding.firstValuePicker.value, binding.secondValuePicker.value)
          )
        )
        val navigator = fragment.navigator
        val healthCardArgs = fragment.args.healthCardArgs
        navigator.navController.navigate(ToFourthStepDirections(healthCardArgs))
      }

      7 -> {
        val fragment = target as CyclicBloodMeasureSettingsFragment
        @Suppress("UNCHECKED_CAST")
        val weekdays = argument as List<Weekdays>
        val navigator = fragment.navigator
        // Weekdays come from the click argument, while hours are read from the view model's
        // current settings at click time; both are converted to arrays for the directions.
        val hours = fragment.viewModel.settings.hours
        navigator.navController.navigate(
          ToSelectionMeasurementHoursDirections(weekdays.toTypedArray(), hours.toTypedArray())
        )
      }

      8 -> {
        val fragment = target as SelectionMeasurementHoursCyclicMeasureFragment
        val binding = argument as FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding
        val listener = TimeSetListener(2, fragment, binding)
        fragment.timePickerHelper
        val context = fragment.requireContext()
        // The picker opens preset to 12:00 in 24-hour mode, and the chosen time goes to
        // TimeSetListener kind 2 together with the fragment and binding.
        TimePickerDialog(context, listener, 12, 0, true).show()
      }

      9 -> {
        val adapter = target as MedicationReminderAdapter
        // The argument is nullable by type, so a click with no data attached throws
        // NullPointerException at the !! below.
        val data = argument as MedicationData?
        adapter.onItemClick(data!!)
      }

      10 -> {
        val url = argument as String
        val fragment = target as MeasureStartTutorialFragment
        // The url is opened by whichever app resolves ACTION_VIEW for it;
        // ActivityNotFoundException is thrown if none does.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
      }

      11 -> {
        val fragment = target as MeasurementResultsSharingFragment
        val picker = argument as MaterialDatePicker<*>
        // When the fragment has no activity the picker is not shown and the click does nothing.
        fragment.activity?.supportFragmentManager?.let { picker.show(it, picker.toString()) }
      }

      12 -> {
        val adapter = target as TrackerListAdapter
        val tracker = argument as GpsTracker
        // Only the tracker's msisdn is emitted to the adapter's click stream, not the tracker
        // object.
        adapter.trackerClicks.onNext(tracker.msisdn)
      }

      13 -> {
        val widget = target as LocalizationTypeWidget
        val id = argument as LocalizableId
        val intent = Intent(widget.context, LocalizationInfoActivity::class.java)
        // Only the raw id value goes into the extra, under a fully qualified key string.
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", id.value)
        widget.context.startActivity(intent)
      }

      14 -> {
        val activity = target as ParentalControlDashboardActivity
        val command = argument as ParentalControlCommand
        // The command code is sent to the tracker's msisdn before the sent event is logged.
        activity.commandSender.send(activity.gpsTracker.msisdn, command.code)
        activity.parentalControlAnalytics
        EventTracker.log(ParentalControlCommandSentEvent)
      }

      15 -> {
        val activity = target as ParentalControlInfoActivity
        val action = argument as ParentalControlAlertAction
        val url = action.url
        // A null or empty url closes the info screen instead of opening a link.
        if (url.isNullOrEmpty()) {
          activity.finish()
        } else {
          activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
      }

      16 -> {
        val holder = target as WelsaVelInfoViewHolder
        val context = argument as Context
        // The text and the anchor view are given as resource ids, and up to four lines of text are
        // allowed.
        val snackbar = Snackbar.make(holder.binding.root, context.resources.getString(2132019616), Snackbar.LENGTH_SHORT)
        snackbar.setAnchorView(2131364316)
        snackbar.setTextMaxLines(4)
        snackbar.show()
      }

      17 -> {
        val adapter = target as WelsaVelEventsAdapter
        val eventItem = argument as WelsaVelEventItem
        // Forwards the whole clicked event item to the adapter's click stream.
        adapter.eventClicks.onNext(eventItem)
      }

      18 -> {
        // The target is nullable here, so the click does nothing when either the info or its url
        // is null.
        val info = target as WelsaVelInfo?
        val fragment = argument as WelsaVelContainerFragment
        val url = info?.url
        if (url != null) {
          fragment.requireActivity().startActivity(WebActivity.newIntent(fragment.requireContext(), url))
        }
      }

      19 -> {
        val fragment = target as WelsaVelEventDetailsFragment
        val details = argument as WelsaVelEventDetails
        // Opens the details url with no null or empty check.
        fragment.requireActivity().startActivity(WebActivity.newIntent(fragment.requireContext(), details.url))
      }

      20 -> {
        val widget = target as WelsaVelSwitchWithDescriptionWidget
        val binding = argument as WidgetWelsaVelSwitchWithDescriptionBinding
        // Toggles on the widget's current isDescriptionVisible flag, so two clicks restore the
        // original state.
        if (widget.isDescriptionVisible) {
          widget.hideDescription(binding)
        } else {
          widget.showDescription(binding)
        }
      }

      21 -> {
        val dialog = target as RateAppDialog
        val alertDialog = argument as AlertDialog
        val preferences = dialog.rateAppAnalytics.appPreferences
        // Subtracts the current time in milliseconds from the stored gift-received time, which
        // reads as 0 when absent, then narrows the result to Int; a stored value 5,000 ms older
        // than now gives -5000.
        val time = preferences.sharedPreferences.getLong("pl.fenlalia.gjd.GIFT_RECEIVED_TIME", 0L) - System.currentTimeMillis()
        RateAppAnalytics.logGiftTime(GiftTimeEvent(time.toInt()))
        dialog.startActivity(
          Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=pl.fenlalia.gjd_plus"))
        )
        // Dismisses only after the store page has been requested, so the alert stays up while the
        // activity launch starts.
        alertDialog.dismiss()
      }

      22 -> {
        val dialog = target as RateAppHardModeDialog
        val config = argument as ReceiveGiftsDialogConfig
        dialog.rateAppAnalytics
        // A missing config id is logged as an empty string under the HARD path.
        RateAppAnalytics.logPath(config.id ?: "", RateAppPath.HARD)
        val preferences = dialog.rateAppAnalytics.appPreferences
        val time = preferences.sharedPreferences.getLong("pl.fenlalia.gjd.GIFT_RECEIVED_TIME", 0L) - System.currentTimeMillis()
        RateAppAnalytics.logGiftTime(GiftTimeEvent(time.toInt()))
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=pl.fenlalia.gjd_plus"))
        // Unlike kind 21, the store page is started through the dialog's storeLauncher, so the
        // outcome returns to whatever callback that launcher was registered with.
        dialog.storeLauncher.launch(intent)
      }

      23 -> {
        val dialog = target as RateAppSoftModeDialog
        val config = argument as ReceiveGiftsDialogConfig
        dialog.rateAppAnalytics
        RateAppAnalytics.logPath(config.id ?: "", RateAppPath.SOFT_LONG)
        // The gift to activate is read from the dialog's navigation args, not from the config
        // passed as argument, which is used only for the logged id.
        dialog.viewModel.processIntent(ActivateGiftIntent(dialog.args.dialogConfig.gift))
      }

      24 -> LocalizationInfoFragment.onIntentButtonClicked(target as LocalizationInfoFragment, argument as Intent, view)

      25 -> {
        val fragment = target as UserRegistrationSectionFragment
        val form = argument as RegistrationForm
        // Section, email and phone number are read from the fragment at click time and sent with
        // the form in one intent.
        fragment.viewModel.processIntent(
          FormFilledOutIntent(fragment.section, form, fragment.email, fragment.phoneNumber)
        )
      }

      26 -> {
        val listener = target as View.OnClickListener
        val dialog = argument as AlertDialog
        AnalyticsProvider.dialogAnalytics
        EventTracker.log(DialogConfirmedEvent)
        // Wraps another listener: the confirmation is logged first, the wrapped listener then runs
        // with the same view while the dialog is still showing, and the dialog is dismissed last.
        listener.onClick(view)
        dialog.dismiss()
      }

      27 -> CallSelectionView.launchExternalIntent(target as CallSelectionView, argument as GpsTracker)

      28 -> {
        val context = target as Context
        val url = argument as Ref.ObjectRef<*>
        // The holder's element is read at click time, so the url it holds when the click happens
        // is the one opened; a non-String element throws ClassCastException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.element as String)))
      }

      else -> GpsTrackerBatterySavingWidget.handleBatterySavingClick(
        target as GpsTrackerBatterySavingWidget,
        argument as GpsTracker
      )
    }
  }
}
