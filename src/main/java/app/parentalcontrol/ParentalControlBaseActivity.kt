/*
 * Base activity for parental control screens that gates actions behind an access level. When the
 * level is missing, it starts a purchase or introduction screen with request code 40 and resumes
 * the stored action when that result returns. The allowed and denied callbacks are shared state
 * between requestUpsell and onActivityResult, so only one upsell can be pending and a second
 * request replaces the first. It also routes restricted application groups to the web limits or
 * applications screen, and turns child push requests into extend-time requests or unblock calls.
 * Its dependencies are injected lazily through Koin.
 */
package app.parentalcontrol

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.app.Activity
import android.content.Intent

import holders.AppComponent
import app.core.AnalyticsTracker
import app.events.CurrentAccessLevelEvent
import app.events.PaymentCancelledEvent
import app.events.PaymentSuccessEvent
import app.events.PaymentSuccessWithAccessLevelEvent
import app.events.RequiredAccessLevelEvent
import app.events.UpsellNeededEvent
import app.analytics.ParentalAnalytics
import app.dialogs.AppLogger
import pl.fenlalia.androidutils.errors.NetworkError
import app.notifications3.NetworkErrorHandler
import app.parentalcontrol3.ParentalControlHolder
import app.welsavel.ParentalRestrictionHandler
import activity.LocalizableActivity

import java.util.Locale

import org.koin.java.KoinJavaComponent

import pl.fenlalia.androidutils.`Constants$IntentActions$ParentalControlPushType` as ParentalControlPushType
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.tracker.beans.AccessLevel
import pl.fenlalia.gjd.communication.frames.request.AbstractExtendTimeRequest
import pl.fenlalia.gjd.communication.frames.request.ExtendApplicationTimeRequest
import pl.fenlalia.gjd.communication.frames.request.ExtendScreenTimeRequest
import pl.fenlalia.gjd.parentalControl.domain.ParentalApplicationGroups
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAccessLevelMap
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlIntroductionActivity
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlApplicationsActivity

/**
 * Bazowe zachowanie ekranów kontroli rodzicielskiej: sprawdzanie poziomu
 * dostępu z upsellem, obsługa ograniczonych grup aplikacji oraz pushy
 * z prośbami dziecka.
 */
abstract class ParentalControlBaseActivity : LocalizableActivity(),
    ParentalRestrictionHandler {

    /**
     * These are the callbacks of the upsell in flight. Each requestUpsell call overwrites them,
     * and the code 40 result clears them after one of them has run.
     */
    var allowedAction: Runnable? = null
    var deniedAction: Runnable? = null

    /**
     * Each call builds a new PendingLimit bound to this activity from the given arguments.
     */
    final override fun findApplicationRequest(
        applicationId: String,
        memberId: Long,
        requestedTime: Long,
    ): PendingLimit = PendingLimit(this, applicationId, memberId, requestedTime)

    /**
     * Zapamiętuje akcje, wysyła zdarzenia analityczne upsella i otwiera ekran
     * zakupu; wynik wraca w [onActivityResult] z kodem 40.
     */
    fun requestUpsell(
        allowedAction: Runnable?,
        deniedAction: Runnable?,
        upsellEventPrefix: String,
        accessLevelRequired: AccessLevel,
    ) {
        this.allowedAction = allowedAction
        this.deniedAction = deniedAction

        val currentAccessLevel = GJDApplication.instance.dataHolder.parentalControlAccessLevel
        // The required level becomes the better of the current and the requested level, so a user
        // already above the requirement is reported at their own level.
        val requiredAccessLevel = if (currentAccessLevel.isBetter(accessLevelRequired)) {
            currentAccessLevel
        } else {
            accessLevelRequired
        }

        // The extra carries the level one step below the required one in
        // LOWEST_TO_HIGHEST_SUBSCRIPTIONS. For example, a required level at index 2 sends the
        // entry at index 1. At index 0, or when the level is absent (indexOf gives -1), the
        // required level itself is sent.
        val currentAccessLevelForLowering =
            AccessLevel.LOWEST_TO_HIGHEST_SUBSCRIPTIONS.indexOf(requiredAccessLevel)
        val currentAccessLevelLowered = if (currentAccessLevelForLowering > 0) {
            AccessLevel.LOWEST_TO_HIGHEST_SUBSCRIPTIONS[currentAccessLevelForLowering - 1]
        } else {
            requiredAccessLevel
        }

        val currentAccessLevelString = currentAccessLevel.name.lowercase(Locale.getDefault())
        val requiredAccessLevelString = requiredAccessLevel.name.lowercase(Locale.getDefault())

        // Three events are tracked with the same prefix: upsell needed, current level and required
        // level.
        AnalyticsTracker.trackEvent(UpsellNeededEvent(upsellEventPrefix))
        AnalyticsTracker.trackEvent(
            CurrentAccessLevelEvent(
                upsellEventPrefix,
                currentAccessLevelString,
            )
        )
        AnalyticsTracker.trackEvent(
            RequiredAccessLevelEvent(
                upsellEventPrefix,
                requiredAccessLevelString
            )
        )

        // Without any parental control access the user goes to the marketing screen, addressed by
        // class name with a remote-config prefix. Otherwise the introduction screen opens.
        val intent = if (!GJDApplication.instance.dataHolder.accessChecker.hasAccess(getAccessLevelMap().parentalControlAccess)) {
            Intent().setClassName(this, "pl.fenlalia.gjd.activity.MarketingActivity").apply {
                putExtra("pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_PREFIX", "parentalControl")
            }
        } else {
            Intent(this, ParentalControlIntroductionActivity::class.java)
        }

        intent.putExtra("pl.fenlalia.gjd.IntentExtras.CURRENT_ACCESS_LEVEL", currentAccessLevelLowered)
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.UPSELL_EVENT_PREFIX", upsellEventPrefix)

        // Request code 40 is the one onActivityResult matches to run the stored callbacks.
        startActivityForResult(intent, 40)
    }

    /**
     * Uruchamia [allowedAction], jeśli poziom dostępu wystarcza (lub nie jest
     * wymagany); w przeciwnym razie rozpoczyna upsell.
     */
    fun requireAccess(
        allowedAction: Runnable?,
        deniedAction: Runnable?,
        upsellEventPrefix: String,
        accessLevelRequired: AccessLevel?,
    ) {
        // A null level means no check: the allowed action runs at once and the denied action is
        // never used.
        if (accessLevelRequired != null) {
            if (GJDApplication.instance.dataHolder.accessChecker.hasAccess(accessLevelRequired)) {
                // When access is already held, the allowed action runs synchronously and the
                // stored callbacks are left unchanged.
                allowedAction?.run()
            } else {
                requestUpsell(allowedAction, deniedAction, upsellEventPrefix, accessLevelRequired)
            }
        } else {
            allowedAction?.run()
        }
    }

    /**
     * Jak [requireAccess] z prefiksem zdarzeń kontroli rodzicielskiej.
     *
     * @param allowedAction      uruchamiana, gdy dostęp jest przyznany
     * @param deniedAction       uruchamiana, gdy zakup zostanie anulowany
     */
    fun checkAccess(
        accessLevelRequired: AccessLevel?,
        allowedAction: Runnable?,
        deniedAction: Runnable?,
    ) {
        // The "pc" prefix is the same value onActivityResult falls back to when the result carries
        // no prefix.
        requireAccess(
            allowedAction,
            deniedAction,
            "pc",
            accessLevelRequired,
        )
    }

    /**
     * This cast throws ClassCastException if the injected AppComponent is not an AppDataHolder.
     */
    fun getAccessLevelMap(): ParentalControlAccessLevelMap =
        (appComponentLazy.value as AppDataHolder).dataHolder.parentalControlAccessLevelMap

    /**
     * BROWSER opens the web limits screen for this child with request code 1. APPLICATION_STORE
     * opens the application list with stores forced. Any other group, or null, does nothing.
     */
    final override fun onRestrictedApplication(group: ParentalApplicationGroups?) {
        when (group) {
            ParentalApplicationGroups.BROWSER -> {
                val intent = Intent().setClassName(this, "pl.fenlalia.gjd.parentalControl.activity.ParentalControlWebLimitsActivity")
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizable.id)
                startActivityForResult(intent, 1)
            }
            ParentalApplicationGroups.APPLICATION_STORE -> {
                openApplications(true)
            }
            else -> Unit
        }
    }

    /**
     * Otwiera listę aplikacji dziecka.
     */
    open fun openApplications(forceBlock: Boolean) {
        val intent = Intent(this, ParentalControlApplicationsActivity::class.java)
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizable.id)
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.FORCE_STORES", forceBlock)
        // Request code 1 is not handled in this class, so its result reaches the superclass.
        startActivityForResult(intent, 1)
    }

    /**
     * Obsługuje push z prośbą dziecka: wydłużenie czasu aplikacji lub ekranu
     * albo odblokowanie aplikacji.
     */
    fun handlePushRequest(
        pushType: String,
        applicationName: String,
        applicationId: Long,
        forceBlock: Boolean,
        requestedTime: Long,
    ) {
        // The request is set only for the two extend-time push types. An unlock push is handled
        // inline, and unknown types do nothing.
        var request: AbstractExtendTimeRequest? = null

        // Push types are compared by enum name, so the string must match the constant exactly.
        if (ParentalControlPushType.PARENTAL_CHILD_APPLICATION_TIME_EXTEND_REQUEST.name == pushType) {
            request = ExtendApplicationTimeRequest(
                applicationName,
                applicationId,
                requestedTime
            )
        } else if (ParentalControlPushType.PARENTAL_CHILD_SCREEN_TIME_EXTEND_REQUEST.name == pushType) {
            // The screen-time request is built without requestedTime.
            request = ExtendScreenTimeRequest(applicationName, applicationId)
        } else if (ParentalControlPushType.PARENTAL_CHILD_APPLICATION_UNLOCK_REQUEST.name == pushType) {
            // With forceBlock set, an unlock push is ignored entirely.
            if (!forceBlock) {
                // The unblock call runs on a new thread and does nothing on success. Every error
                // is logged, and NetworkError is also sent to the error reporter.
                unlockRepositoryLazy.value.parentalControlApi
                    .unblockApplication(applicationId, requestedTime)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(this.bindUntilEvent<Any>(null))
                    .subscribe({}, { error ->
                        AppLogger.logError(this, "Error while unblocking application", error)
                        if (error is NetworkError) {
                            errorReporterLazy.value.handleError(error)
                        }
                    })
            }
        }

        if (request != null) {
            sendRequest(request, ErrorResponseHandler(this), true)
        }
    }

    /**
     * Wynik ekranu zakupu: zdarzenia analityczne i uruchomienie zapamiętanej akcji.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only the upsell request code is handled here.
        if (requestCode == 40) {
            // A missing intent, a missing extra or an empty value all fall back to the "pc" prefix
            // below.
            val upsellEventPrefix =
                if (intent != null && intent.hasExtra("pl.fenlalia.gjd.IntentExtras.UPSELL_EVENT_PREFIX")) {
                    intent.getStringExtra("pl.fenlalia.gjd.IntentExtras.UPSELL_EVENT_PREFIX")
                } else {
                    null
                }

            val eventPrefix = if (upsellEventPrefix.isNullOrEmpty()) {
                "pc"
            } else {
                upsellEventPrefix
            }

            // Only RESULT_OK counts as a purchase, and every other result code is tracked as a
            // cancellation.
            if (resultCode == Activity.RESULT_OK) {
                // The level is read again after the purchase, so the success events report the new
                // level.
                val currentAccessLevel = GJDApplication.instance.dataHolder.parentalControlAccessLevel
                val currentAccessLevelString = currentAccessLevel.name.lowercase(Locale.getDefault())

                AnalyticsTracker.trackEvent(PaymentSuccessEvent(currentAccessLevelString))
                AnalyticsTracker.trackEvent(
                    PaymentSuccessWithAccessLevelEvent(
                        eventPrefix,
                        currentAccessLevelString
                    )
                )

                allowedAction?.run()
            } else {
                AnalyticsTracker.trackEvent(PaymentCancelledEvent(eventPrefix))

                deniedAction?.run()
            }

            // The callbacks are cleared after either branch, so a repeated result cannot run them
            // again.
            allowedAction = null
            deniedAction = null
        } else {
            // Any other request code, including 1, goes to the superclass.
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * Koin lazy injection resolves each dependency on first access to value, not when the activity
     * is constructed.
     */
    val appComponentLazy: Lazy<AppComponent> =
        KoinJavaComponent.inject(AppComponent::class.java)
    val errorReporterLazy: Lazy<NetworkErrorHandler> =
        KoinJavaComponent.inject(NetworkErrorHandler::class.java)
    val analyticsLazy: Lazy<ParentalAnalytics> =
        KoinJavaComponent.inject(ParentalAnalytics::class.java)
    val unlockRepositoryLazy: Lazy<ParentalControlHolder> =
        KoinJavaComponent.inject(ParentalControlHolder::class.java)

}
