/*
 * Runs one of fourteen numbered actions, or a fallback, on a target object with an argument, both
 * captured at construction, so one class can stand in for many small callbacks. Kinds 1 to 3 share
 * one shape for in-app message display events. Unless the message is a test one, they attach a
 * success listener to the task from firebaseInstallations. They then pass the event to each
 * registered listener of the matching type, on that listener's executor or the registry's default.
 * The other kinds update view state, finish activities with results, show a blocked-phone dialog,
 * count down a sync retry counter, or reset a zone controller and emit the zone.
 */
package app.callbacks

import app.core.AppDependencies
import app.core.DialogClickListener
import app.core.DialogShowHideTask
import app.core.SyncPipeline
import app.dialogs.AppLogger
import app.dialogs.HtmlUtils
import app.functional.Action2
import app.generated.FcmTokenRegisterCallback
import app.inappmessaging.MessageBatch
import app.inappmessaging.model.ActionRecord
import app.login.model.AutoLoginViewState
import app.login.model.LoggedInViewState
import app.reactive.ValueSource
import app.sms.SmsCodeReceiver
import app.sms.SmsCodeRetriever
import app.tasks.SwitchRunnable
import app.velbezo.VelbeZoController
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.activity.SplashActivity
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.databinding.DialogPhoneBlockedBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.login.view.autologin.AutoLoginFragment
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlApplicationLimitsActivity
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity
import android.app.ProgressDialog
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason

/**
 * [Action2] whose [kind] selects the operation run on [target] with [arg].
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Action2 {
    override fun run() {
        when (kind) {
            // The batch is stored on the listener, replacing any batch it held before.
            0 -> (target as HelpClickListener).messageBatch = arg as MessageBatch
            1 -> {
                // target must be a DisplayContext and arg must match the event type of the kind,
                // or the casts throw before any listener runs.
                val context = target as DisplayContext
                val reason = arg as InAppMessagingErrorReason
                val historyOpenIntent = context.historyOpenIntent
                val messageHandle = context.messageHandle
                // Test messages skip the success listener, but the loop below still notifies every
                // registered error listener.
                if (!messageHandle.metadata.isTestMessage) {
                    val task = (historyOpenIntent.firebaseInstallations as com.google.firebase.installations.a_2).d()
                    val listener = androidx.navigation.dynamicfeatures.a_2(historyOpenIntent, messageHandle, 7, reason)
                    task.addOnSuccessListener(historyOpenIntent.taskExecutor, listener)
                }
                val registry = historyOpenIntent.listenerRegistry
                val iterator = registry.errorListeners.values.iterator()
                while (iterator.hasNext()) {
                    val entry: ListenerEntry = iterator.next() as ErrorListenerEntry
                    // A listener registered without its own executor falls back to the registry's
                    // shared executor.
                    val executor = entry.executor ?: registry.executor
                    executor.execute(androidx.room.d(entry, messageHandle, 9, reason))
                }
            }
            2 -> {
                val context = target as DisplayContext
                val type = arg as InAppMessagingDismissType
                val historyOpenIntent = context.historyOpenIntent
                val messageHandle = context.messageHandle
                // For a test message, neither the success listener nor the fiam_dismiss event is
                // attached or logged; dismiss listeners are still called.
                if (!messageHandle.metadata.isTestMessage) {
                    val task = (historyOpenIntent.firebaseInstallations as com.google.firebase.installations.a_2).d()
                    val listener = androidx.navigation.dynamicfeatures.a_2(historyOpenIntent, messageHandle, 8, type)
                    task.addOnSuccessListener(historyOpenIntent.taskExecutor, listener)
                    // The dismiss event is logged with false, while the action event in kind 3 is
                    // logged with true.
                    historyOpenIntent.logEvent(messageHandle, "fiam_dismiss", false)
                }
                val registry = historyOpenIntent.listenerRegistry
                val iterator = registry.dismissListeners.values.iterator()
                while (iterator.hasNext()) {
                    val entry: ListenerEntry = iterator.next() as DismissListenerEntry
                    val executor = entry.executor ?: registry.executor
                    // Dismiss listeners get only the message handle, while the error and click
                    // paths also pass the reason or the action record.
                    executor.execute(SwitchRunnable(5, entry, messageHandle))
                }
            }
            3 -> {
                val context = target as DisplayContext
                val record = arg as ActionRecord
                val historyOpenIntent = context.historyOpenIntent
                val messageHandle = context.messageHandle
                if (!messageHandle.metadata.isTestMessage) {
                    val task = (historyOpenIntent.firebaseInstallations as com.google.firebase.installations.a_2).d()
                    // The action path uses TaskSuccessListener instead of the listener class used
                    // in the error and dismiss paths.
                    val listener = TaskSuccessListener(historyOpenIntent, messageHandle, 1)
                    task.addOnSuccessListener(historyOpenIntent.taskExecutor, listener)
                    historyOpenIntent.logEvent(messageHandle, "fiam_action", true)
                }
                val registry = historyOpenIntent.listenerRegistry
                val iterator = registry.clickListeners.values.iterator()
                while (iterator.hasNext()) {
                    val entry: ListenerEntry = iterator.next() as ClickListenerEntry
                    val executor = entry.executor ?: registry.executor
                    executor.execute(androidx.room.d(entry, messageHandle, 10, record))
                }
            }
            4 -> {
                val event = target as ButtonClickEvent
                val viewState = arg as PressureHistoryViewState
                // The view state is wrapped with ValueSource.of before it is stored as the event's
                // bean.
                event.eventBean = ValueSource.of(viewState)
            }
            5 -> {
                val target = target as FcmTokenRegisterCallback
                // The registration is sent to the callback's application object, and arg must be a
                // non-null String.
                target.application.registerFcm(arg as String)
            }
            6 -> {
                val splashActivity = target as AbstractSplashActivity
                val intent = arg as Intent
                AppLogger.logWithContext(splashActivity, "login success")
                AppLogger.log("loginCompletable", "----- login success -----")
                // Both log calls run before openMainMap, so the success lines are written even if
                // opening the map fails.
                splashActivity.openMainMap(intent)
            }
            7 -> SplashActivity.updateIntentData(target as SplashActivity, arg as Intent?)
            8 -> {
                val retriever = target as SmsCodeRetriever
                val receiver = arg as SmsCodeReceiver
                // The receiver must have been registered on this same context. Android throws
                // IllegalArgumentException when unregistering a receiver that is not registered.
                retriever.context.unregisterReceiver(receiver)
            }
            9 -> {
                val fragment: Fragment = target as AutoLoginFragment
                val viewState = arg as AutoLoginViewState
                val resultIntent = Intent()
                // The view state must be a LoggedInViewState, because only that type supplies the
                // session key put into the result.
                resultIntent.putExtra("pl.fenlalia.androidutils.SSO_SESSION_KEY", (viewState as LoggedInViewState).sessionKey)
                fragment.requireActivity().setResult(-10005, resultIntent)
                // finish runs after setResult so the caller receives the session key with result
                // code -10005.
                fragment.requireActivity().finish()
            }
            10 -> {
                val activity = target as ParentalControlApplicationLimitsActivity
                // The limits may be null, and the activity finishes right after so the result goes
                // straight back to its caller.
                activity.setResultWithLimits(arg as kotlin.collections.List<String>?)
                activity.finish()
            }
            11 -> {
                val activity = target as ParentalControlDashboardActivity
                val detail = arg as String
                // The phone is marked blocked before the dialog is built, so the activity's state
                // is updated even if the dialog never shows.
                activity.setPhoneBlocked(true)
                val localizable = activity.localizable
                val builder = MaterialAlertDialogBuilder(activity)
                val binding = DialogPhoneBlockedBinding.inflate(LayoutInflater.from(activity))
                binding.nameTextView.text = localizable.name
                (AppDependencies.avatarProvider.value as LocalizableAvatarProvider).loadAvatar(localizable, binding.avatarImageView, null)
                builder.setView(binding.root)
                // detail is formatted into the string resource, and the result is parsed as HTML,
                // so markup in the template is rendered as styled text.
                val spanned = HtmlUtils.fromHtml(activity.getString(2132018474, detail))
                binding.messageTextView.text = spanned
                val dialog = builder.create()
                // The OK button's listener holds the dialog so it can act on the dialog when
                // clicked.
                val listener = DialogClickListener(dialog, 6)
                binding.okButton.setOnClickListener(listener)
                dialog.show()
            }
            12 -> {
                val pipeline = target as SyncPipeline
                val successCallback = arg as Action2
                // Each call lowers the retry counter by one and runs the callback once it reaches
                // zero or below. For example, a counter of 2 needs two calls, and a counter
                // already at 0 becomes -1, is reset to 0, and runs the callback at once.
                pipeline.currentRetryIndex -= 1
                if (pipeline.currentRetryIndex <= 0) {
                    pipeline.currentRetryIndex = 0
                    successCallback.run()
                }
            }
            // The dialog task is posted to the UI thread because Android views may only be touched
            // there. requireActivity throws if the fragment is no longer attached.
            13 -> (target as Fragment).requireActivity().runOnUiThread(DialogShowHideTask(arg as ProgressDialog, 1))
            else -> {
                val controller = target as VelbeZoController
                val zone = arg as Zone
                // The controller is reset before the zone is emitted, so subscribers to
                // zoneSubject get the copy after the reset has run.
                controller.reset()
                // Emits a fresh copy of the zone
                val zoneCopy = Zone(
                    zone.id,
                    zone.name,
                    zone.latitude,
                    zone.longitude,
                    zone.radius,
                    zone.category,
                    zone.connectedObjects,
                    zone.wifiNetworks
                )
                // Subscribers get a new Zone object built from the same field values, not the
                // instance passed in.
                controller.zoneSubject.onNext(zoneCopy)
            }
        }
    }
}
