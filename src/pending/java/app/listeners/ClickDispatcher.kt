/*
 * Routes clicks from several screens through one listener. Each ClickDispatcher holds an integer
 * id that picks a branch in onClick, plus three untyped slots (owner, payload, extra) that the
 * branch casts to the types it needs. The creator must pair the id with matching slot types,
 * because a wrong pairing only fails when the cast runs at click time. Branches start activities
 * with intents, dismiss dialogs or snackbars, toggle row state, pass events to adapter listeners
 * or subjects, and send a share-location request. Any id outside 0 to 15 falls through to the
 * notification-detail branch.
 */
package app.listeners

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import app.bridge.CallbackAdapter
import app.core.AnalyticsTracker
import app.core.AppDialogs
import app.core.DialogButtonDelegate
import app.dialogs2.DialogButtonClickListener
import app.dialogs3.NewFeatureInfoData
import app.dialogs3.PushPopupObserver
import app.dialogs3.ShareLocationMessageDialogHolder
import app.dialogs3.ShareLocationTimeDialogHolder
import app.events.EditSmartwatchContactButtonPressedEvent
import app.welsavel.AppListAdapter
import app.welsavel.AppViewHolder
import app.ui.extensions.isVisible
import app.util.AppUtils
import alert.AlertNotificationReceiver
import menu.drawer.AppItem
import menu.drawer.ChildItem
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import ui.menu.model.MenuAppItemData
import ui.menu.model.MenuChildItemData
import ui.menu.model.MenuMainItemData
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.RwdLsActivity
import pl.fenlalia.gjd.activity.ShareLocationActivity
import pl.fenlalia.gjd.activity.SmartWatchContactEditActivity
import pl.fenlalia.tracker.beans.AccessLimit
import pl.fenlalia.tracker.beans.BloodReferenceData
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.ShareLocationBean
import pl.fenlalia.tracker.beans.SmartWatchContact
import pl.fenlalia.gjd.communication.frames.request.SetShareLocationRequest
import pl.fenlalia.gjd.databinding.DialogParentalControlRestrictedAppBinding
import pl.fenlalia.gjd.databinding.EditHealthStandardsDialogBinding
import pl.fenlalia.gjd.databinding.FragmentParentalControlWebPagesItemBinding
import pl.fenlalia.gjd.enums.EventType
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.healthCard.pressure.view.MeasureTutorialCloseListener
import pl.fenlalia.gjd.healthCard.pressure.view.SetBloodReferenceDataIntent
import pl.fenlalia.gjd.healthCard.pressure.view.ToZendaRaInfoFragmentDirections
import pl.fenlalia.gjd.image.AppIconProvider
import pl.fenlalia.gjd.locationsharing.view.LocationSharingLinkFragment
import pl.fenlalia.gjd.network.sse.SseNotificationItem
import pl.fenlalia.gjd.notification.domain.PushPopupButtonView
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlApplicationLimitsActivity
import pl.fenlalia.gjd.parentalControl.domain.ParentalApplicationGroups
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication
import pl.fenlalia.gjd.parentalControl.view.ParentalControlLimitTimePickerFragment
import pl.fenlalia.gjd.adapter.ContactViewHolder
import pl.fenlalia.gjd.adapter.DisplayContext
import pl.fenlalia.gjd.adapter.ShareLocationContactAdapter
import pl.fenlalia.gjd.adapter.TimeToSleepDayViewHolder
import pl.fenlalia.gjd.adapter.TimeToSleepDaysAdapter
import pl.fenlalia.gjd.adapter.WebPageAdapter
import pl.fenlalia.gjd.adapter.WebPageViewHolder
import pl.fenlalia.gjd.dialogs.NewFeatureInfoDialog

/** Opens the video in the YouTube app, falling back to the browser when the app is missing. */
private fun openYoutubeVideo(context: Context, youtubeId: String) {
    // The app-specific URI is tried first. The browser intent is built up front so the catch block
    // can start it directly when no activity handles the first one.
    val youtubeAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeId"))
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$youtubeId"))
    try {
        context.startActivity(youtubeAppIntent)
    } catch (e1: ActivityNotFoundException) {
        context.startActivity(browserIntent)
    }
}

/** Click listener that runs one of several handlers, selected by [id]. */
class ClickDispatcher(
    val owner: Any?,
    val payload: Any?,
    val id: Int,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Constructor for day rows. It stores the holder as owner, the day as payload and the adapter
     * as extra under id 5, which is the order branch 5 casts them in.
     */
    constructor(holder: TimeToSleepDayViewHolder, adapter: TimeToSleepDaysAdapter, day: String) :
        this(holder, day, 5, adapter)

    override fun onClick(view: View) {
        // The nested with-blocks only cast the three slots. The explicit owner, payload and extra
        // references inside each branch still read the class properties.
        when (id) {
            0 -> with(owner as MainMapActivity) {
                with(payload as String) {
                    with(extra as Dialog) {
                        // Starts RwdLsActivity with the payload string as its URL extra and a
                        // title read through getString. It then dismisses the dialog held in
                        // extra.
                        val intent = Intent(owner, RwdLsActivity::class.java)
                        intent.putExtra("pl.fenlalia.gjd.RWD_LS_WINDOW_TITLE", owner.getString(2132018660))
                        intent.putExtra("pl.fenlalia.gjd.RWD_URL", payload)
                        owner.startActivity(intent)
                        extra.dismiss()
                    }
                }
            }

            1 -> with(owner as MainMapActivity) {
                with(payload as Snackbar) {
                    with(extra as EventType?) {
                        // The snackbar is always dismissed. The activity's follow-up runs for
                        // every event type except I_AM_SAFE_INFO, including a null extra, because
                        // I_AM_SAFE_INFO != null is true.
                        payload.dismiss()
                        if (EventType.I_AM_SAFE_INFO != extra) {
                            owner.onEventSnackbarClicked()
                        }
                    }
                }
            }

            2 -> with(owner as SmartWatchContactsAdapter) {
                with(payload as SmartWatchContactViewHolder) {
                    with(extra as SmartWatchContact) {
                        val activity = owner.activity
                        activity.analytics.value
                        AnalyticsTracker.track(EditSmartwatchContactButtonPressedEvent)
                        // Passing the clicked row's icon and the shared-transition name lets the
                        // edit screen animate that icon in from the list.
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity, payload.binding.icon,
                            activity.getString(R.string.shared_transition)
                        )
                        val intent = Intent(activity, SmartWatchContactEditActivity::class.java)
                        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", activity.watch.id)
                        intent.putExtra("pl.fenlalia.gjd.CONTACT", extra)
                        // Request code 1 identifies this launch when the adapter's activity
                        // receives the result from the edit screen.
                        ActivityCompat.startActivityForResult(
                            activity, intent,
                            1, options.toBundle()
                        )
                    }
                }
            }

            3 -> with(owner as DisplayContext) {
                with(payload as AccessLimit.Days) {
                    with(extra as AccessLimit) {
                        // The cast chain requires the adapter's listener to be a CallbackAdapter
                        // whose target is the time picker fragment. The static onLimitClicked then
                        // gets that fragment, the clicked days and the limit.
                        val fragment =
                            (owner.listener as CallbackAdapter).target as ParentalControlLimitTimePickerFragment
                        ParentalControlLimitTimePickerFragment.onLimitClicked(fragment, payload, extra)
                    }
                }
            }

            4 -> with(owner as ShareLocationContactAdapter) {
                with(payload as ContactViewHolder) {
                    with(extra as ShareLocationBean) {
                        // The switch is flipped locally before the request is sent, so the row
                        // shows the new state at once. For example, an unchecked switch becomes
                        // checked and the request carries true.
                        val shareLocation = !payload.binding.switchWidget.isChecked
                        payload.binding.switchWidget.isChecked = shareLocation
                        val sessionId = extra.sessionId
                        val activity = owner.listener as ShareLocationActivity
                        val request = SetShareLocationRequest(sessionId, shareLocation)
                        // The request carries the row's sessionId. Failures go to a
                        // ShareLocationFailureHandler built on the same activity.
                        activity.sendRequest(request, ShareLocationFailureHandler(activity), true)
                    }
                }
            }

            5 -> with(owner as TimeToSleepDayViewHolder) {
                with(extra as TimeToSleepDaysAdapter) {
                    with(payload as String) {
                        // The day icon's visibility doubles as the selection flag, where visible
                        // means the day is in selectedDays. Each click either hides the icon and
                        // removes the day, or shows it and adds the day, which keeps the view and
                        // the set in step.
                        if (owner.binding.dayIcon.isVisible()) {
                            owner.binding.dayIcon.visibility = View.GONE
                            extra.selectedDays.remove(payload)
                        } else {
                            owner.binding.dayIcon.visibility = View.VISIBLE
                            extra.selectedDays.add(payload)
                        }
                    }
                }
            }

            6 -> with(owner as WebPageAdapter) {
                with(payload as WebPageViewHolder) {
                    with(extra as FragmentParentalControlWebPagesItemBinding) {
                        owner.itemClickListener?.let {
                            // adapterPosition is negative (RecyclerView.NO_POSITION, -1) when the
                            // holder has no bound position. The click is then ignored instead of
                            // indexing webPages with -1.
                            val index = payload.adapterPosition
                            if (index < 0) return@let
                            it.onItemClick(
                                extra.parentalControlWebPageItem,
                                index, owner.webPages[index].url
                            )
                        }
                    }
                }
            }

            7 -> with(owner as MeasureTutorialCloseListener) {
                with(payload as EditHealthStandardsDialogBinding) {
                    with(extra as AlertDialog) {
                        // The reference data is built from the binding's three value fields, in
                        // the order systolic, diastolic, max pressure.
                        val referenceData = BloodReferenceData(
                            payload.systolicValue.value,
                            payload.diastolicValue.value, payload.maxPressureValue.value
                        )
                        val fragment = owner.fragment
                        // The new reference data is dispatched together with the navigation
                        // argument's measurements converted to a list. Only after that does the
                        // fragment navigate to the info screen with the default config and close
                        // the dialog.
                        fragment.viewModel.dispatch(
                            SetBloodReferenceDataIntent(AppUtils.toList(fragment.args.measurements), referenceData)
                        )
                        val action = ToZendaRaInfoFragmentDirections(InfoScreenConfig.DEFAULT)
                        fragment.findNavController().navigate(action)
                        extra.dismiss()
                    }
                }
            }

            8 -> with(owner as NewFeatureInfoData) {
                with(payload as NewFeatureInfoDialog) {
                    with(extra as Context) {
                        // Nothing happens when the feature data has no video id. The dialog in
                        // payload is only cast and not otherwise used.
                        owner.youtubeId?.let { openYoutubeVideo(extra, it) }
                    }
                }
            }

            9 -> with(owner as PushPopupObserver) {
                with(payload as PushPopupButtonView) {
                    with(extra as Localizable) {
                        // The handler receives the observer's activity, the button's value and
                        // type, and the localizable item from extra. The popup dialog is dismissed
                        // after the handler returns.
                        owner.actionButtonHandler.handleActionButton(
                            owner.activity,
                            payload.value, payload.type, extra
                        )
                        owner.dialog.dismiss()
                    }
                }
            }

            // In this branch owner is the callback that receives the expiration time selected in
            // the dialog. It is called before the dialog closes.
            10 -> with(owner as (Any?) -> Unit) {
                val listener = this
                with(payload as ShareLocationTimeDialogHolder) {
                    with(extra as Dialog) {
                        listener(payload.binding.expirationTimeView.getSelectedExpirationTimeShareLink())
                        extra.dismiss()
                    }
                }
            }

            11 -> with(owner as CallbackAdapter) {
                with(payload as ShareLocationMessageDialogHolder) {
                    with(extra as Dialog) {
                        val message = payload.binding.messageInput.text.toString()
                        val fragment = owner.target as LocationSharingLinkFragment
                        // An empty message leaves the fragment's current text and tag unchanged. A
                        // non-empty message is stored both as the view's tag and as its visible
                        // text.
                        if (message.isNotEmpty()) {
                            fragment.binding.messageText.tag = message
                            fragment.binding.messageText.text = message
                        }
                        // The dialog closes whether or not a message was entered.
                        extra.dismiss()
                    }
                }
            }

            12 -> with(owner as MenuAppItemData) {
                with(payload as MenuDrawerAdapter) {
                    with(extra as AppItem) {
                        // The item's own action runs first. The item is then emitted on the
                        // adapter's click subject, so subscribers see the click after the action.
                        owner.onClickAction.invoke()
                        payload.clickSubject.onNext(extra)
                    }
                }
            }

            13 -> with(owner as MenuChildItemData) {
                with(payload as MenuDrawerAdapter) {
                    with(extra as ChildItem) {
                        owner.onClickAction.invoke()
                        payload.clickSubject.onNext(extra)
                    }
                }
            }

            14 -> with(owner as MenuMainItemData) {
                with(payload as MenuDrawerAdapter) {
                    with(extra as MainItem) {
                        // Main items may have no action, hence the safe call. The item is still
                        // emitted on the subject.
                        owner.onClickAction?.invoke()
                        payload.clickSubject.onNext(extra)
                    }
                }
            }

            15 -> with(owner as AppListAdapter) {
                with(payload as AppViewHolder) {
                    with(extra as ParentalControlApplication) {
                        val context = payload.binding.root.context
                        val message: String?
                        val group: ParentalApplicationGroups?
                        val isRestrictedInfoApp = extra.isRestricted
                        val childId = owner.childId

                        // Only restricted apps in the browser or app-store groups get an info
                        // dialog. A restricted app in any other group gets a null message and
                        // then, like an unrestricted app, opens the limits screen for this child.
                        if (isRestrictedInfoApp) {
                            when (extra.group) {
                                ParentalApplicationGroups.BROWSER.serverName -> {
                                    group = ParentalApplicationGroups.BROWSER
                                    message = context.getString(R.string.parental_control_restricted_browser_info)
                                }

                                ParentalApplicationGroups.APPLICATION_STORE.serverName -> {
                                    group = ParentalApplicationGroups.APPLICATION_STORE
                                    message = context.getString(R.string.parental_control_restricted_store_info)
                                }

                                else -> {
                                    group = null
                                    message = null
                                }
                            }

                            // TextUtils.isEmpty treats null as empty, so the else arm of the group
                            // match also lands here.
                            if (TextUtils.isEmpty(message)) {
                                val intent = Intent(context, ParentalControlApplicationLimitsActivity::class.java)
                                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", childId)
                                intent.putExtra("pl.fenlalia.gjd.IntentExtras.APPLICATION", extra)
                                owner.launch(intent)
                            } else {
                                // One listener, built with the owner adapter and the matched
                                // group, serves both dialog buttons. The codes 2 and 3 passed to
                                // DialogButtonDelegate tell confirm and cancel apart.
                                val l = DialogButtonClickListener(17, owner, group)
                                val builder = MaterialAlertDialogBuilder(context)
                                val binding = DialogParentalControlRestrictedAppBinding.inflate(LayoutInflater.from(context))
                                builder.setView(binding.root)
                                // show() builds and displays the dialog, and the returned instance
                                // is handed to the button delegates. The binding's views are
                                // filled in after the dialog is shown.
                                val dialog = builder.show()
                                val iconProvider = AppDialogs.appIconProvider.value as AppIconProvider
                                iconProvider.loadIcon(binding.appIcon, extra.packageName)
                                binding.appName.text = extra.name
                                binding.message.text = message
                                binding.confirmButton.setOnClickListener(DialogButtonDelegate(l, dialog, 2))
                                binding.cancelButton.setOnClickListener(DialogButtonDelegate(l, dialog, 3))
                            }
                        } else {
                            val intent = Intent(context, ParentalControlApplicationLimitsActivity::class.java)
                            intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", childId)
                            intent.putExtra("pl.fenlalia.gjd.IntentExtras.APPLICATION", extra)
                            owner.launch(intent)
                        }
                    }
                }
            }

            else -> with(owner as AlertNotificationReceiver) {
                // Opens the history detail with the payload's id, the notification's regId, and a
                // flag for whether the localizable is a Child. Request code 1 identifies this
                // launch when the result returns.
                with(payload as Localizable) {
                    with(extra as SseNotificationItem) {
                        val activity = owner.activity
                        val intent = Intent(activity, HistoryItemDetailsActivity::class.java)
                        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", payload.id)
                        intent.putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_REG_ID", extra.regId)
                        intent.putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_CHILD", payload is Child)
                        activity.startActivityForResult(intent, 1)
                    }
                }
            }
        }
    }
}
