/*
 * Serves as both the success and the error callback of the dashboard activity's RxJava
 * subscriptions, with a fixed action code choosing what to do with each emitted value. Code 3
 * handles the main dashboard load. It stores the data as the activity's profile, fills the footer,
 * shows the section for the status and may show an outdated-version dialog. Code 8 starts a
 * refresh whose results go to code 11, which rebinds only when lastUpdated changed, because both
 * paths share activity.profile. Code 6 turns a message list into a picker whose choice blocks the
 * device, and the error codes hand NetworkError values to the activity's error reporter.
 */
package app.parentalcontrol

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.view.View

import app.configuration.ConfigurationConsumer
import app.core.AnalyticsTracker
import app.dialogs.DialogUtils
import app.events.PcAccessStartedCodeEvent
import app.parentalcontrol2.ParentalDashboardData
import app.parentalcontrol2.ParentalStatusChange
import app.parentalcontrol2.ParentalInvitationCode
import app.parentalcontrol2.BlockDeviceMessage
import app.ui.extensions.DialogLifecycleObserver

import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Message2
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity
import pl.fenlalia.gjd.parentalControl.domain.ParentalDeeplinkDestination
import pl.fenlalia.gjd.parentalControl.domain.Status
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelWarningDialogData

/**
 * Obsługa wyników i błędów zapytań ekranu [ParentalControlDashboardActivity].
 * [action] wybiera obsługiwany przypadek; błędy sieciowe trafiają do handlera błędów.
 */
class DashboardResultConsumer(
    val activity: ParentalControlDashboardActivity,
    val action: Int,
) : io.reactivex.functions.Consumer<Any?> {

    /**
     * The branch is fixed at construction. Codes 3, 6, 11 and 14 cast value without checking, so
     * each instance must be subscribed only to a stream of the matching type, or the cast throws
     * ClassCastException.
     */
    override fun accept(value: Any?) {
        when (action) {
            0 -> {
                // Code 0 ignores value and renders the remote-config HTML string into the download
                // hint of the not-configured section.
                val contactLinksText = activity.remoteConfigRepository.getString("contactUsHtml")
                DialogUtils.setHtmlText(activity.binding.notConfiguredDashboard.infoDashboardDownloadText, contactLinksText)
            }
            1 -> {
                // Error-only codes report NetworkError values and silently drop any other
                // throwable or value.
                if (value is NetworkError) {
                    activity.errorReporterLazy.value.handleError(value)
                }
            }
            2 -> {
                if (value is NetworkError) {
                    activity.errorReporterLazy.value.handleError(value)
                }
            }
            3 -> {
                // The profile is stored before anything else, so a later refresh (code 11)
                // compares its lastUpdated against this load.
                val data = value as ParentalDashboardData
                activity.profile = data
                // The footer of the active section is filled on every load, even when a different
                // section ends up shown.
                val lastUpdate = activity.formatDateLabel(ParentalControlDashboardActivity.parseDateOrNow(data))
                // One lookup of the app name is shared by the texts of the not-active,
                // other-owner, not-configured and protection-off sections.
                val appName = activity.deeplinkRouter.getAppName(activity)
                activity.binding.activeDashboard.footerText.text = activity.getString(R.string.parental_control_last_update, lastUpdate)
                val status = data.status
                // A null status leaves every section and the flipper unchanged and also skips the
                // outdated-version check.
                if (status != null) {
                    when (status) {
                        Status.ACTIVE_AND_CONFIGURED -> {
                            // The WelsaVel deeplink is used once and cleared after opening, so
                            // later loads do not reopen it.
                            val destination = activity.deeplinkDestination
                            if (destination != null && destination is ParentalDeeplinkDestination.WelsaVel) {
                                activity.openWelsaVel()
                                activity.deeplinkDestination = null
                            }
                            // The dashboard is bound whether or not the WelsaVel screen was opened
                            // first.
                            activity.bindDashboard(data)
                        }
                        Status.NOT_ACTIVE -> {
                            // If the dashboard data already carries a code, that code is shown in
                            // the pairing text in preference to the invitation's messageContent.
                            val code = data.code
                            val holder = activity.repository
                            val id = activity.localizable.id
                            // The invitation request runs on a new thread, delivers on the main
                            // thread and is tied to the activity lifecycle. The not-active section
                            // is shown only from the success callback, and errors go to code 9.
                            holder.parentalControlApi.sendInvitation(id)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .`as`(activity.bindUntilEvent<ParentalInvitationCode>(null))
                                .subscribe(
                                    { invitation ->
                                        activity.binding.notActiveDashboard.informationTextView.text = appName
                                        activity.binding.notActiveDashboard.pairingTextView.text = code?.code ?: invitation.messageContent
                                        activity.showSection(activity.binding.notActiveDashboard.rootView)
                                    },
                                    DashboardResultConsumer(activity, 9),
                                )
                            // The event is tracked as soon as the request is subscribed, before
                            // and regardless of its outcome.
                            AnalyticsTracker.trackEvent(PcAccessStartedCodeEvent.INSTANCE)
                        }
                        Status.OTHER_OWNER -> {
                            activity.binding.otherParentDashboard.textViewOtherParent.text =
                                activity.getString(R.string.parental_control_other_owner_title, appName)
                            activity.binding.otherParentDashboard.infoDashboardOnOtherParentAccountName.text =
                                activity.getString(R.string.parental_control_other_owner_description, activity.localizable.name, appName)
                            activity.showSection(activity.binding.otherParentDashboard.rootView)
                        }
                        Status.NOT_CONFIGURED -> {
                            activity.binding.notConfiguredDashboard.textViewDashboardNotConfigured.text =
                                activity.getString(R.string.parental_control_not_configured_description, appName)
                            activity.showSection(activity.binding.notConfiguredDashboard.rootView)
                            // After the not-configured section is shown, the code waits for
                            // awaitConfiguration. Its Boolean goes to ConfigurationConsumer with
                            // code 3 and the same data, and its errors go to code 10.
                            activity.awaitConfiguration()
                                .`as`(activity.bindUntilEvent<Boolean>(null))
                                .subscribe(
                                    ConfigurationConsumer(3, activity, data),
                                    DashboardResultConsumer(activity, 10),
                                )
                        }
                        Status.PROTECTION_OFF -> {
                            activity.binding.protectionOffDashboard.infoTextView.text =
                                activity.getString(R.string.parental_control_protection_off_description, appName)
                            activity.avatarProvider.loadAvatar(
                                activity.localizable,
                                activity.binding.protectionOffDashboard.avatar,
                                null,
                            )
                            activity.binding.protectionOffDashboard.protectionOffParentNameTextView.text = activity.localizable.name
                            activity.showSection(activity.binding.protectionOffDashboard.rootView)
                        }
                        else -> {
                            // Any other status shows the active section as a placeholder: the
                            // chart is disabled and hidden, both values read "-", and the caption
                            // is shown instead.
                            activity.binding.activeDashboard.chart.isEnabled = false
                            activity.binding.activeDashboard.valueText.text = "-"
                            activity.binding.activeDashboard.subtitleText.text = "-"
                            activity.binding.activeDashboard.chart.visibility = View.GONE
                            activity.binding.activeDashboard.captionText.visibility = View.VISIBLE
                            activity.showSection(activity.binding.activeDashboard.root)
                        }
                    }
                    // The flipper becomes visible only after one of the status branches has picked
                    // a section.
                    activity.binding.viewFlipper.visibility = View.VISIBLE
                    // This check runs on every code 3 load with a non-null status, independent of
                    // which section was chosen.
                    if (!data.versionUpToDate) {
                        // ostrzeżenie o nieaktualnej aplikacji; domyślne teksty, gdy brak konfiguracji
                        val childName = activity.localizable.name
                        val dialogJson = activity.remoteConfigRepository.getString("BsfOutdatedDialog")
                        // When the remote-config value yields no object, fromJson returns null and
                        // the title, message and button are built from string resources instead.
                        var dialogData = activity.gson.fromJson(dialogJson, WelsaVelWarningDialogData::class.java)
                        if (dialogData == null) {
                            val helperAppName = activity.deeplinkRouter.getAppName(activity)
                            val title = activity.getString(R.string.parental_control_helper_app_warning_title)
                            val message = activity.getString(R.string.parental_control_helper_app_warning_message, helperAppName)
                            val button = activity.getString(R.string.understood)
                            dialogData = WelsaVelWarningDialogData(title, message, button)
                        }
                        // The description is used as a format string with the child's name as its
                        // only argument, so a description containing one %s receives that name.
                        // The button only dismisses the dialog.
                        val dialog = DialogUtils.createConfigDialog(activity, dialogData.title, String.format(dialogData.description, childName),
                            dialogData.confirmButtonText, null, { d, _ -> d.dismiss() }, null)
                        // The dialog is registered as a lifecycle observer on the activity before
                        // it is shown.
                        activity.lifecycle.addObserver(DialogLifecycleObserver(dialog))
                        dialog.show()
                    }
                }
            }
            4 -> {
                if (value is NetworkError) {
                    activity.errorReporterLazy.value.handleError(value)
                }
            }
            5 -> {
                if (value is NetworkError) {
                    activity.errorReporterLazy.value.handleError(value)
                }
            }
            6 -> {
                // Code 6 expects a list of Message2. Their texts are copied in the same order, so
                // the index clicked in the dialog maps back to the same list entry.
                val messages = value as List<*>
                val dialogMessages =
                    arrayOfNulls<CharSequence>(messages.size)
                for (index in messages.indices) {
                    dialogMessages[index] = (messages[index] as Message2).message
                }
                val builder = DialogUtils.createDialogBuilder(
                    activity.getString(R.string.parental_control_messages_title),
                    null,
                    activity,
                    activity.getString(R.string.cancel),
                    null,
                    null,
                    null,
                )
                // Picking an item sends that message's text with blockDevice on the io scheduler.
                // Success shows the blocked state, and a failure is passed directly to a code 13
                // consumer.
                builder.setItems(dialogMessages) { _, which ->
                    activity.repository.parentalControlApi.blockDevice(activity.localizable.id, BlockDeviceMessage((messages[which] as Message2).message))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .`as`(activity.bindUntilEvent<Any>(null))
                        .subscribe({ activity.showDeviceBlocked(true) }, { e -> DashboardResultConsumer(activity, 13).accept(e) })
                }
                DialogUtils.buildDialog(activity, builder, false, true, null, null)
            }
            7 -> {
                if (value is NetworkError) {
                    activity.errorReporterLazy.value.handleError(value)
                }
            }
            8 -> {
                // Code 8 is a manual refresh that ignores value. The progress bar is shown before
                // the request and hidden again in doFinally.
                activity.binding.activeDashboard.progressBar.visibility = View.VISIBLE
                val holder = activity.repository
                val member = activity.localizable
                val dashboardSingle = holder.parentalControlApi
                    .getDashboard(member.id, member.msisdn, member.name)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                // doFinally sits after observeOn, so on success or error it hides the bar on the
                // main thread. It also runs when the lifecycle binding disposes the request.
                dashboardSingle.doFinally { activity.binding.activeDashboard.progressBar.visibility = View.GONE }
                    .`as`(activity.bindUntilEvent<ParentalDashboardData>(null))
                    .subscribe(
                        DashboardResultConsumer(activity, 11),
                        DashboardResultConsumer(activity, 12),
                    )
            }
            9 -> {
                if (value is NetworkError) {
                    activity.errorReporterLazy.value.handleError(value)
                }
            }
            10 -> {
                if (value is NetworkError) {
                    activity.errorReporterLazy.value.handleError(value)
                }
            }
            11 -> {
                // odświeżenie: aktualizuje widok tylko przy zmianie danych
                val data = value as ParentalDashboardData
                // A refresh acts only for ACTIVE_AND_CONFIGURED. Any other status neither switches
                // sections nor replaces the stored profile.
                if (data.status == Status.ACTIVE_AND_CONFIGURED) {
                    val current = activity.profile
                    // An equal lastChange skips the rebind and leaves the summary timestamp
                    // unchanged.
                    if (current == null || current.lastUpdated != data.lastUpdated) {
                        // The profile is replaced before binding, so the next refresh compares
                        // against this data.
                        activity.profile = data
                        activity.bindDashboard(data)
                        val lastUpdate = activity.formatDateLabel(ParentalControlDashboardActivity.parseDateOrNow(data))
                        activity.binding.activeDashboard.footerText.text = activity.getString(R.string.parental_control_last_update, lastUpdate)
                    }
                }
            }
            // Failures of the manual refresh end up here. The progress bar has already been hidden
            // by doFinally.
            12 -> {
                if (value is NetworkError) {
                    activity.errorReporterLazy.value.handleError(value)
                }
            }
            13 -> {
                if (value is NetworkError) {
                    activity.errorReporterLazy.value.handleError(value)
                }
            }
            14 -> {
                // Code 14 shows the device as blocked only for the exact state string "BLOCKED".
                // Any other state, including other letter case, shows it as unblocked.
                activity.showDeviceBlocked((value as ParentalStatusChange).state == "BLOCKED")
            }
            else -> {
                // Unknown action codes behave like the error-only codes.
                if (value is NetworkError) {
                    activity.errorReporterLazy.value.handleError(value)
                }
            }
        }
    }


}
