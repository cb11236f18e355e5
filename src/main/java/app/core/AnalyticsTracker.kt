package app.core

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.events.LoginAnalyticsEvent
import healthcard.HealthCardType
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType

/**
 * The app's analytics front: events are logged to Firebase Analytics under their action, with
 * category and label in the parameters, and the remote-config fetch state lives here.
 */
object AnalyticsTracker {
    @JvmField var fetchInProgress = false
    @JvmField var fetchAttempts = 0
    /** When false, syncRemoteConfig fetches nothing. */
    @JvmField var remoteConfigRequired = false
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    private val remoteConfigActivated = BehaviorSubject.create<Unit>()

    /** Emits each time fetched remote-config values have been activated; a later subscriber gets the last activation at once. */
    @JvmStatic fun getRemoteConfigActivatedSubject(): Observable<Unit> = remoteConfigActivated

    @JvmStatic
    fun logEvent(bundle: Bundle?, category: String?, action: String, label: String?) {
        val params = bundle ?: Bundle(2)
        params.putString("category", category)
        if (!label.isNullOrEmpty()) params.putString("label", label)
        val analytics = FirebaseAnalytics.getInstance(KoinJavaComponent.get(Context::class.java))
        analytics.logEvent(action, params)
        // a second event without parameters names action and label together (at most 40 characters)
        if (action.isNotEmpty() && !label.isNullOrEmpty()) analytics.logEvent("${action}_$label".take(40), null)
    }

    @JvmStatic fun logEvent(event: AnalyticsEvent) = trackEvent(event)
    @JvmStatic fun trackEvent(event: AnalyticsEvent) = logEvent(event.extras, event.category, event.action, event.label)
    @JvmStatic fun track(event: AnalyticsEvent) = trackEvent(event)
    @JvmStatic fun log(event: AnalyticsEvent) = trackEvent(event)
    @JvmStatic fun logAction(bundle: Bundle?, category: String?, action: String, label: String?) = logEvent(bundle, category, action, label)
    @JvmStatic fun trackAction(bundle: Bundle?, category: String?, action: String, label: String?) = logEvent(bundle, category, action, label)

    /** A login step: the login path names the event, its status is the label. */
    @JvmStatic fun trackEvent(event: LoginAnalyticsEvent) =
        logEvent(null, "login", event.loginAction.name.lowercase(), event.loginStatusType.name.lowercase())
    @JvmStatic fun logEvent(event: LoginAnalyticsEvent) = trackEvent(event)
    @JvmStatic fun track(event: LoginAnalyticsEvent) = trackEvent(event)
    /** The outcome of the automatic number verification. */
    fun logLoginStatus(status: LoginStatusType) = trackEvent(LoginAnalyticsEvent(LoginAction.LOGIN_AUTO_NETWORK, status))

    fun logStep(step: Int) = logEvent(null, "calibration", "calibration_step", step.toString())
    fun trackShareZendaRa(fileFormat: Any?) = logEvent(null, "measurement_results", "share", fileFormat.toString())
    fun trackHealthCardScreen(type: HealthCardType) = logEvent(null, "health_card", type.name.lowercase(), null)

    /** Fetches and activates remote config when it is required and no fetch runs yet. */
    @JvmStatic
    fun syncRemoteConfig() {
        if (!remoteConfigRequired || fetchInProgress) return
        fetchInProgress = true
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { task ->
            fetchInProgress = false
            if (task.isSuccessful) mainHandler.post { remoteConfigActivated.onNext(Unit) }
        }
    }
}
