package app.parentalcontrol

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.view.View

import app.activation.ActivationCodeConsumer
import app.configuration.ConfigurationConsumer
import app.core.AnalyticsTracker
import app.dialogs.DialogUtils
import app.dialogs2.DialogButtonClickListener
import app.events.PcAccessStartedCodeEvent
import app.parentalcontrol2.ParentalDashboardData
import app.parentalcontrol2.ParentalStatusChange
import app.welsavel.WelsaVelDialogHelper
import app.ui.extensions.DialogLifecycleObserver

import pl.fenlalia.androidutils.errors.NetworkError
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
) : N4.d<Any?> {

    /**
     * Cases 1, 2, 4, 5, 7, 9, 10, 12, 13 and unknown values are error handlers: only NetworkError
     * is forwarded and any other value is ignored. Cases 3 and 11 cast to ParentalDashboardData, 6
     * to a list of Message2, and 14 to ParentalStatusChange; any other type throws
     * ClassCastException.
     */
    override fun accept(value: Any?) {
        when (action) {
            0 -> {
                val contactLinksText = activity.upsellConfig.getString("contactUsHtml", null)
                DialogUtils.setHtml(activity.binding.notConfiguredLayout.contactUsText, contactLinksText)
            }
            1 -> {
                if (value is NetworkError) {
                    activity.networkErrorHandlerLazy.value.handleError(value)
                }
            }
            2 -> {
                if (value is NetworkError) {
                    activity.networkErrorHandlerLazy.value.handleError(value)
                }
            }
            3 -> {
                // This is the first load and, unlike refresh case 11, it updates the summary for
                // every status.
                val data = value as ParentalDashboardData
                activity.dashboardData = data
                val lastUpdate = activity.formatTimestamp(ParentalControlDashboardActivity.timestampOf(data))
                val appName = activity.appNameProviderLazy.value.getAppName(activity)
                activity.binding.dashboardLayout.summaryText.text = activity.getString(2132017799, lastUpdate)
                val status = data.status
                // With a null status, no layout is chosen, statusContainer keeps its visibility
                // and the outdated-app warning is skipped.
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
                            activity.bindDashboard(data)
                            activity.onDashboardLoaded(true)
                        }
                        Status.NOT_ACTIVE -> {
                            val code = data.code
                            val holder = activity.parentalControlHolderLazy.value
                            val id = activity.localizable.id
                            // Errors from the activation check go to case 9.
                            holder.parentalControlApi.checkActivation(id)
                                .o(Schedulers.newThread())
                                .m(AndroidSchedulers.mainThread())
                                .h(activity.bindUntilEvent(null))
                                .a(
                                    ActivationCodeConsumer(activity, appName, code, 2),
                                    DashboardResultConsumer(activity, 9),
                                )
                            AnalyticsTracker.trackEvent(PcAccessStartedCodeEvent)
                        }
                        Status.OTHER_OWNER -> {
                            activity.binding.otherOwnerLayout.titleText.text =
                                activity.getString(2132017816, appName)
                            activity.binding.otherOwnerLayout.descriptionText.text =
                                activity.getString(2132017825, activity.localizable.name, appName)
                            activity.showContent(activity.binding.otherOwnerLayout.rootView)
                        }
                        Status.NOT_CONFIGURED -> {
                            activity.binding.notConfiguredLayout.descriptionText.text =
                                activity.getString(2132017824, appName)
                            activity.showContent(activity.binding.notConfiguredLayout.rootView)
                            // The configuration result is handled with this same data; errors go
                            // to case 10.
                            activity.awaitConfiguration()
                                .e(activity.bindUntilEvent(null))
                                .a(
                                    ConfigurationConsumer(3, activity, data),
                                    DashboardResultConsumer(activity, 10),
                                )
                        }
                        Status.PROTECTION_OFF -> {
                            activity.binding.protectionOffLayout.descriptionText.text =
                                activity.getString(2132017829, appName)
                            activity.avatarProviderLazy.value.loadAvatar(
                                activity.localizable,
                                activity.binding.protectionOffLayout.avatarImage,
                                null,
                            )
                            activity.binding.protectionOffLayout.nameText.text = activity.localizable.name
                            activity.showContent(activity.binding.protectionOffLayout.rootView)
                        }
                        else -> {
                            // Any other status shows an empty dashboard with "-" placeholders and
                            // a disabled action button.
                            activity.binding.dashboardLayout.actionButton.isEnabled = false
                            activity.binding.dashboardLayout.firstValueText.text = "-"
                            activity.binding.dashboardLayout.secondValueText.text = "-"
                            activity.binding.dashboardLayout.contentView.visibility = View.GONE
                            activity.binding.dashboardLayout.emptyView.visibility = View.VISIBLE
                            activity.showContent(activity.binding.dashboardLayout.rootView)
                            activity.onDashboardLoaded(true)
                        }
                    }
                    // This runs after every non-null status branch.
                    activity.binding.statusContainer.visibility = View.VISIBLE
                    if (!data.isAppUpToDate) {
                        // ostrzeżenie o nieaktualnej aplikacji; domyślne teksty, gdy brak konfiguracji
                        val helper = activity.welsaVelDialogHelperLazy.value
                        val childName = activity.localizable.name
                        val dialogJson = helper.configStore.readString("BsfOutdatedDialog")
                        // A null config value makes Gson return null, which falls back to the
                        // built-in strings below.
                        var dialogData = helper.gson.fromJson(dialogJson, WelsaVelWarningDialogData::class.java)
                        if (dialogData == null) {
                            val helperAppName = helper.appNameProvider.getAppName(activity)
                            val title = activity.getString(2132018171)
                            val message = activity.getString(2132018170, helperAppName)
                            val button = activity.getString(2132019263)
                            dialogData = WelsaVelWarningDialogData(title, message, button)
                        }
                        val dialog = WelsaVelDialogHelper.createDialog(activity, dialogData, childName)
                        activity.lifecycle.addObserver(DialogLifecycleObserver(dialog))
                        dialog.show()
                    }
                }
            }
            4 -> {
                if (value is NetworkError) {
                    activity.networkErrorHandlerLazy.value.handleError(value)
                }
            }
            5 -> {
                if (value is NetworkError) {
                    activity.networkErrorHandlerLazy.value.handleError(value)
                }
            }
            6 -> {
                // Items must be Message2. dialogMessages keeps the same order, so a clicked
                // position indexes the same entry of messages given to the listener.
                val messages = value as List<*>
                val dialogMessages =
                    arrayOfNulls<CharSequence>(messages.size)
                for (index in messages.indices) {
                    dialogMessages[index] = (messages[index] as Message2).message
                }
                val listener = DialogButtonClickListener(16, activity, messages)
                val builder = DialogUtils.createBuilder(
                    activity.getString(2132018409),
                    null,
                    activity,
                    activity.getString(2132018229),
                    null,
                    null,
                    null,
                )
                builder.setItems(dialogMessages, listener)
                DialogUtils.show(activity, builder, false, true, null, null)
            }
            7 -> {
                if (value is NetworkError) {
                    activity.networkErrorHandlerLazy.value.handleError(value)
                }
            }
            8 -> {
                // This is a manual refresh: results go to case 11 and errors to case 12.
                activity.binding.dashboardLayout.refreshProgress.visibility = View.VISIBLE
                val holder = activity.parentalControlHolderLazy.value
                val member = activity.localizable
                val dashboardSingle = holder.parentalControlApi
                    .loadDashboard(member.id, member.msisdn, member.name)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                val callback = ActivityCallback(activity, 1)
                dashboardSingle.doFinally(callback)
                    .`as`(activity.bindUntilEvent(null))
                    .subscribe(
                        DashboardResultConsumer(activity, 11),
                        DashboardResultConsumer(activity, 12),
                    )
            }
            9 -> {
                if (value is NetworkError) {
                    activity.networkErrorHandlerLazy.value.handleError(value)
                }
            }
            10 -> {
                if (value is NetworkError) {
                    activity.networkErrorHandlerLazy.value.handleError(value)
                }
            }
            11 -> {
                // odświeżenie: aktualizuje widok tylko przy zmianie danych
                val data = value as ParentalDashboardData
                // Refresh only updates for ACTIVE_AND_CONFIGURED. Any other status leaves the
                // screen as it was, unlike case 3.
                if (data.status == Status.ACTIVE_AND_CONFIGURED) {
                    val current = activity.dashboardData
                    // An equal lastChange skips the rebind and leaves the summary timestamp
                    // unchanged. Loaded is reported with false here and with true on first load.
                    if (current == null || current.lastChange != data.lastChange) {
                        activity.dashboardData = data
                        activity.bindDashboard(data)
                        activity.onDashboardLoaded(false)
                        val lastUpdate = activity.formatTimestamp(ParentalControlDashboardActivity.timestampOf(data))
                        activity.binding.dashboardLayout.summaryText.text = activity.getString(2132017799, lastUpdate)
                    }
                }
            }
            12 -> {
                if (value is NetworkError) {
                    activity.networkErrorHandlerLazy.value.handleError(value)
                }
            }
            13 -> {
                if (value is NetworkError) {
                    activity.networkErrorHandlerLazy.value.handleError(value)
                }
            }
            14 -> {
                activity.applyState((value as ParentalStatusChange).state)
            }
            else -> {
                if (value is NetworkError) {
                    activity.networkErrorHandlerLazy.value.handleError(value)
                }
            }
        }
    }


}
