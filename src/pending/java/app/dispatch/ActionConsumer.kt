/*
 * Implements an RxJava Consumer that routes each received value to one of fifteen behaviours
 * chosen by the integer kind fixed at construction. Kinds 0 to 13 each have their own branch, and
 * any other kind falls through to the ping-service error path. Each branch casts target, and
 * usually the received value, to the types it expects, so a kind paired with the wrong target or
 * value fails at that cast inside accept. The consumer keeps no state of its own beyond target and
 * kind.
 */
package app.dispatch

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import activity.CommunicationListener
import activity.ContactPhotoActivity
import activity.GjdBaseActivity
import activity.UploadTask
import app.core.PushIntentHandler
import app.core.SwitchPhotoFailed
import app.core.SwitchPhotoResult
import app.core.SwitchPhotoSuccessful
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import app.notifications3.NetworkErrorHandler
import settings.loadBitmap
import app.parentalcontrol.ParentalControlBaseActivity
import network.api.ResponseHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent.PayloadCase
import app.callbacks.s0
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.fragment.RemoteConfigFragment
import pl.fenlalia.gjd.parentalControl.activity.ParentalPinActivity
import pl.fenlalia.gjd.parentalControl.view.ParentalControlWebPagesFragment
import pl.fenlalia.gjd.service.AbstractPingService
import W2.J_2
import W2.u_2

/**
 * Consumer that forwards the received value to one of several callbacks, selected by [kind].
 */
class ActionConsumer(@JvmField val target: Any, @JvmField val kind: Int) : io.reactivex.functions.Consumer<Any?> {

    /**
     * Exactly one branch runs per call; kind never changes, so the same instance always takes the
     * same branch.
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val inAppMessaging = target as J_2
                val triggeredMessage = o as k3.J_2
                val display = inAppMessaging.c
                // If field c of the target is null, nothing is shown and the received value is
                // dropped.
                if (display != null) {
                    val message = triggeredMessage.a
                    val callbacksFactory = inAppMessaging.a
                    // The second argument is built from the eight fields a to h of the target's
                    // field a, plus the message and field b of the received value.
                    display.displayMessage(
                        message,
                        g3.x_2(
                            callbacksFactory.a,
                            callbacksFactory.b,
                            callbacksFactory.c,
                            callbacksFactory.d,
                            callbacksFactory.e,
                            callbacksFactory.f,
                            callbacksFactory.g,
                            callbacksFactory.h,
                            message,
                            triggeredMessage.b
                        )
                    )
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as TaskCompletionSource<Any?>).setResult(o)
            }
            2 -> {
                val triggersHelper = target as g3.c
                val response = o as I3.o_2
                // A HashSet removes duplicates, so a name listed by several conditions is passed
                // on once.
                val triggers = HashSet<String>()
                val iterator = response.C().iterator()
                while (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    for (condition in (iterator.next() as H3.f_2).F() as Iterable<u_2>) {
                        // Null or empty names are skipped by TextUtils.isEmpty.
                        if (!TextUtils.isEmpty(condition.z().A())) {
                            triggers.add(condition.z().A())
                        }
                    }
                }
                // More than 50 distinct names only adds a warning log line; for example, 51 names
                // log it and 50 do not.
                if (triggers.size > 50) {
                    app.callbacks.T_2.b("Too many contextual triggers defined - limiting to 50")
                }
                app.callbacks.T_2.a("Updating contextual triggers for the following analytics events: $triggers")
                triggersHelper.c.a(triggers)
            }
            3 -> {
                val testDeviceHelper = target as s0
                val response = o as I3.o_2
                // Once b is true, later responses are ignored entirely, including the counter
                // below.
                if (!testDeviceHelper.b) {
                    val preferences = testDeviceHelper.a
                    // d is only incremented while c is true, because of the short-circuit. When
                    // the increment reaches 5 (for example, from 4), c is cleared and
                    // fresh_install is stored as false, so later responses stop counting.
                    if (testDeviceHelper.c && ++testDeviceHelper.d >= 5) {
                        testDeviceHelper.c = false
                        preferences.a("fresh_install", false)
                    }
                    // The first campaign whose C() is true sets b and stores test_device as true,
                    // then returns, so the remaining campaigns are not checked.
                    for (campaign in response.C()) {
                        if ((campaign as H3.f_2).C()) {
                            testDeviceHelper.b = true
                            preferences.a("test_device", true)
                            app.callbacks.T_2.b("Setting this device as a test device")
                            return
                        }
                    }
                }
            }
            4 -> {
                // The branch only logs; payload cases other than the two below produce nothing,
                // and a null impressed value prints as null.
                val campaign = target as H3.f_2
                val impressed = o as Boolean?
                if (campaign.D() == PayloadCase.VANILLA_PAYLOAD) {
                    app.callbacks.T_2.b("Already impressed campaign " + campaign.G().B() + " ? : " + impressed)
                } else if (campaign.D() == PayloadCase.EXPERIMENTAL_PAYLOAD) {
                    app.callbacks.T_2.b("Already impressed experiment " + campaign.B().B() + " ? : " + impressed)
                }
            }
            5 -> (target as GJDApplication).handleNewToken(o as String)
            6 -> {
                val activity = target as GjdBaseActivity
                // The handler comes from the activity's Lazy, so it is created on first access.
                val intent = o as Intent
                (activity.pushIntentHandlerLazy.value as PushIntentHandler).handle(intent)
            }
            7 -> {
                val activity = target as ContactPhotoActivity
                // A null result matches neither branch below and does nothing.
                val result = o as SwitchPhotoResult?
                if (result is SwitchPhotoSuccessful) {
                    // Stored on the activity first; the bitmap load and upload below read it back
                    // from there.
                    activity.photoUri = result.uri
                    // Any exception from loading, showing or starting the upload is only logged,
                    // and photoUri stays updated.
                    try {
                        val view = activity.photoView()
                        view.setImageBitmap(activity.photoUri!!.loadBitmap(activity))
                        activity.photoView().clearColorFilter()
                        val contactId = activity.contactId()
                        // Without a contact id, the upload is deferred through photoUploadPending
                        // instead of being started.
                        if (contactId != null) {
                            val photoUri = activity.photoUri
                            if (photoUri != null) {
                                UploadTask(activity, activity, activity.contactKey(), photoUri, contactId, false).execute()
                            }
                        } else {
                            // Upload has to wait until the contact id is known
                            activity.photoUploadPending = true
                        }
                    } catch (e: Exception) {
                        AppLogger.log(activity, "exception:$e")
                    }
                } else if (result is SwitchPhotoFailed) {
                    Toast.makeText(activity, activity.getString(2132018469), Toast.LENGTH_SHORT).show()
                }
            }
            8 -> {
                val listener = target as CommunicationListener
                val success = o as Boolean
                val activity = listener.activity
                // There are three outcomes: success with canProceed proceeds, while success
                // without canProceed, or failure, sets result -10000 and shows one of two
                // messages.
                if (success) {
                    if (activity.canProceed) {
                        activity.proceed()
                    } else {
                        activity.setResult(-10000)
                        DialogUtils.showDialog(activity, null, activity.getString(2132018825), true)
                    }
                } else {
                    activity.setResult(-10000)
                    DialogUtils.showDialog(activity, null, activity.getString(2132018775), true)
                }
            }
            // The received value is ignored; only the handler's error path runs.
            9 -> (target as ResponseHandler).handleError()
            10 -> (target as RemoteConfigFragment).onRemoteConfigReady()
            11 -> {
                val activity = target as ParentalControlBaseActivity
                val error = o as Throwable
                AppLogger.logError(activity, "Error while unblocking application", error)
                // Every error is logged, but only a NetworkError is handed on to the lazily
                // created handler.
                if (error is NetworkError) {
                    (activity.networkErrorHandlerLazy.value as NetworkErrorHandler).handleError(error)
                }
            }
            12 -> {
                // The received value is ignored; a long toast is shown and the activity is
                // finished.
                val activity = target as ParentalPinActivity
                Toast.makeText(activity, activity.getString(2132019352), Toast.LENGTH_LONG).show()
                activity.finish()
            }
            // o must be a List; its element types are not checked here.
            13 -> ParentalControlWebPagesFragment.onWebPagesLoaded(target as ParentalControlWebPagesFragment, o as List<*>)
            else -> {
                // Any kind outside 0 to 13 lands here, for example 14 or -1.
                val service = target as AbstractPingService
                AppLogger.logTagged("AbstractPingService", "onError")
                // Set before the local broadcast is sent, so the flag is already true when the
                // broadcast goes out.
                GJDApplication.instance.needsCommunicationRetry = true
                val intent = Intent("pl.fenlalia.gjd.IntentActions.RETRY_COMMUNICATION")
                LocalBroadcastManager.getInstance(service.applicationContext).sendBroadcast(intent)
                // The service stops itself after broadcasting, on every call that reaches this
                // branch.
                service.stopSelf()
            }
        }
    }
}
