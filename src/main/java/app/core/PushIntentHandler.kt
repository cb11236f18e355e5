/*
 * Turns the intents that open the activity (deep links, push notifications, search queries,
 * tracker notifications) into IntentAction results, and runs some side effects directly, such as
 * dialogs, upsell screens and dispatch to push use cases. processCurrentIntent logs the activity's
 * current intent, passes it to resolveIntent and clears it when the result is a LocalizableEvent.
 * resolveIntent tests the intent against a fixed list of checks, and the first one that matches
 * decides the result. Deep links go through resolveDeepLink, which matches them against the known
 * trackers. The handler observes the activity's lifecycle and dismisses the new-feature dialogs it
 * opened when the activity pauses.
 */
package app.core

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.NewFeatureInfoLogger
import app.deeplink.DeepLinkResolver
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import app.dialogs3.PushPopupObserver
import app.events.DisplayNewFeatureDialogIdentifierEvent
import app.events.NewFeatureInfoShownEvent
import localizable.LocalizableProvider
import holders.LocalizableSelectionChanger
import app.notifications3.PushDataDeps
import app.notifications3.PushPopupHandler
import app.chart2.ChildIdReader
import app.upsell.UpsellActionHandler
import com.google.gson.Gson
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus
import pl.fenlalia.gjd.enums.LocalizableType
import pl.fenlalia.gjd.enums.UpsellScreen
import pl.fenlalia.gjd.network.sse.SseLocationItem
import pl.fenlalia.gjd.notification.domain.PushWithPopupData
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import kotlin.math.abs

class PushIntentHandler(
    private val activity: AppCompatActivity,
    private val localizableProvider: LocalizableProvider,
    private val pushWithPopupDialog: PushPopupObserver,
    private val pushWithPopupUseCase: PushPopupHandler,
    private val pushWithDeeplinkUseCase: PushDataDeps,
    val minutesInfoViewManager: MinutesInfoViewManager,
    private val deepLinkingHelper: DeepLinkingHelper,
    private val deepLinkResolver: DeepLinkResolver,
    private val deepLinkAndLocalizableMatcher: DeepLinkLocalizableResolver,
    private val gson: Gson,
    private val newFeatureInfoHelper: NewFeatureInfoHelper,
    private val localizableToSelectFromDeeplinkChanger: LocalizableSelectionChanger,
    private val newFeatureInfoLogger: NewFeatureInfoLogger
) : DefaultLifecycleObserver {

    /**
     * Holds the new-feature dialogs created in resolveIntent; onPause dismisses and clears them,
     * so each dialog lives only until the next pause.
     */
    private val openDialogs = mutableListOf<Dialog>()

    init {
        // Registering here, during construction, is what lets onPause receive the activity's pause
        // callbacks.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Checks run in a fixed order and the first match returns, so an intent with both a "payload"
     * extra and a tracker ID extra is handled only as a payload.
     */
    fun resolveIntent(intent: Intent): IntentAction {
        // This runs before the ACTION_VIEW check, so a view intent whose data contains this text
        // never reaches resolveDeepLink.
        if (intent.dataString?.contains("invitation_accepted") == true) {
            return InvitationAcceptedAction.INSTANCE
        }

        if (Intent.ACTION_VIEW == intent.action && intent.data != null) {
            return resolveDeepLink(intent)
        }

        // The payload is a JSON object of strings; a "screen" value must name an UpsellScreen
        // constant. Bad JSON or an unknown name throws and gives Unhandled, while a payload
        // without "screen" still counts as handled.
        if (intent.hasExtra("payload")) {
            return try {
                val payload = intent.getStringExtra("payload")
                val payloadMap: Map<String, String> = gson.fromJson(payload,
                    StringMapTypeToken().type
                )
                val screenType = payloadMap["screen"]

                screenType?.let {
                    val screen = UpsellScreen.valueOf(it)
                    UpsellActionHandler(activity, null).openScreen(screen)
                }

                HandledIntentAction.INSTANCE
            } catch (exception: Exception) {
                UnhandledIntentAction.INSTANCE
            }
        }

        if (intent.hasExtra("new_feature_info_title")) {
            val identifier = intent.getStringExtra("popup_display_identifier")
            newFeatureInfoLogger.track(NewFeatureInfoShownEvent)
            newFeatureInfoLogger.track(DisplayNewFeatureDialogIdentifierEvent(identifier))
            // The dialog is kept so onPause can dismiss it.
            openDialogs.add(newFeatureInfoHelper.createDialog(activity, activity.lifecycle, intent))
            return HandledIntentAction.INSTANCE
        }


        if (intent.hasExtra("pl.fenlalia.gjd.IntentExtras.ID")) {
            // If the extra is present but not a long, getLongExtra returns Long.MIN_VALUE.
            val trackerId = intent.getLongExtra(
                "pl.fenlalia.gjd.IntentExtras.ID",
                Long.MIN_VALUE
            )
            return if (intent.getBooleanExtra("pl.fenlalia.gjd.FROM_NOTIFICATION", false)) {
                // From a notification, the tracker is looked up in the application's
                // sparseTrackers and marked unread; if it is not there, the intent is still
                // treated as handled.
                val tracker = GJDApplication.instance.sparseTrackers[trackerId] as SseLocationItem?
                tracker?.let {
                    it.wasRead = false
                    LastLocalizableLocation(tracker)
                } ?: HandledIntentAction.INSTANCE
            } else if (intent.action == "pl.fenlalia.gjd.LOCALIZE") {
                LocalizeAction(trackerId)
            } else {
                ShowLocalizableAction(trackerId)
            }
        }

        if (intent.hasExtra("query")) {
            val query = intent.getStringExtra("query")
            AppLogger.logVerbose(activity, "Query = $query")

            // Only child trackers are searched, by exact name, and the first match wins; if
            // nothing matches, the result is Handled with no selection.
            for (child in (localizableProvider as LocalizableDataHolder).localizableRepository.childTrackers) {
                if (child.name == query) {
                    return SearchManagerQueryResult(child)
                }
            }

            return HandledIntentAction.INSTANCE
        }

        // A plain message push can be recognised by the intent action or by the "ACTION" extra.
        if ("pl.fenlalia.androidutils.PUSH_NOTIFICATION" == intent.action || "PUSH_WITH_MESSAGE" == intent.getStringExtra(
                "ACTION"
            )
        ) {
            val title = intent.getStringExtra("title")
            val message = intent.getStringExtra("message")
            DialogUtils.showDialog(activity, title, message, false)
            return HandledIntentAction.INSTANCE
        }

        if ("MINUTE_THRESHOLD_EXCEEDED" == intent.action) {
            // Minute trackers are looked up by their negated id
            val trackerId =
                -1 * abs(intent.getLongExtra("pl.fenlalia.androidutils.MINUTES_TRACKER_ID", 0L))
            val tracker = (localizableProvider as LocalizableDataHolder).findGpsTrackerById(trackerId)

            if (tracker != null) {
                minutesInfoViewManager.loadMinutesStatus(
                    false,
                    activity,
                    activity,
                    tracker,
                    null,
                    DeviceSubscriptionForwarder(this@PushIntentHandler)
                )
            }
            // The intent counts as handled even when no tracker matches, so no other branch gets
            // it.
            return HandledIntentAction.INSTANCE
        }

        if ("PUSH_WITH_POPUP" == intent.action) {
            val pushWithPopupData = intent.getParcelableExtra<PushWithPopupData>(
                "pl.fenlalia.androidutils.PUSH_WITH_POPUP_DATA"
            )
            if (pushWithPopupData != null) {
                // When the popup names a known localizable, that localizable is selected and the
                // popup is never shown; otherwise the popup dialog is shown.
                pushWithPopupData.selectedTrackerId?.let { trackerId ->
                    val matchedLocalizable = (localizableProvider as LocalizableDataHolder).findLocalizableById(
                        trackerId
                    )
                    matchedLocalizable?.let { matchedLocalizableId ->
                        localizableToSelectFromDeeplinkChanger.setSubject(matchedLocalizableId.id)
                        return SelectLocalizableAction(matchedLocalizableId.id)
                    }
                }
                pushWithPopupDialog.createAndShowDialog(
                    activity,
                    pushWithPopupData
                )
                return HandledIntentAction.INSTANCE
            } else {
                return UnhandledIntentAction.INSTANCE
            }
        }

        if ("PUSH_WITH_POPUP" == intent.getStringExtra("ACTION")) {
            val bundle = intent.extras ?: return UnhandledIntentAction.INSTANCE
            val keys = bundle.keySet()
            // Flattens the extras into a string map; a key whose value is missing or not a String
            // maps to "".
            val data = HashMap<String, String>(keys.size)
            for (key in keys) {
                val value: String = bundle.getString(key, "")
                data[key] = value
            }
            pushWithPopupUseCase.dispatchPushWithPopup(data)
            return HandledIntentAction.INSTANCE
        }

        if ("PUSH_WITH_DEEPLINK" == intent.action) {
            return resolveDeepLink(intent)
        }

        if ("PUSH_WITH_DEEPLINK" == intent.getStringExtra("ACTION")) {
            val bundle = intent.extras ?: return UnhandledIntentAction.INSTANCE
            val keys = bundle.keySet()
            val data = HashMap<String, String>(keys.size)
            for (key in keys) {
                val value: String = bundle.getString(key, "")
                data[key] = value
            }
            pushWithDeeplinkUseCase.dispatchPushWithDeeplink(data)
            return HandledIntentAction.INSTANCE
        }

        // The intent action wins over the "ACTION" extra when both are set.
        val action = when {
            !TextUtils.isEmpty(intent.action) -> intent.action
            intent.hasExtra("ACTION") -> intent.getStringExtra("ACTION")
            else -> null
        }

        // Any action with the PARENTAL_ prefix becomes a parental-control action for the child id
        // read from the intent.
        return if (!TextUtils.isEmpty(action) && action?.startsWith("PARENTAL_") == true) {
            val childId = ChildIdReader.readChildId(intent)
            ParentalControlAction(childId, intent)
        } else {
            UnknownIntentAction.INSTANCE
        }
    }

    /**
     * Without data it returns Unhandled. Otherwise a match to a tracker is tried first, then the
     * deep link's action button, then URL patterns from string resources.
     */
    fun resolveDeepLink(intent: Intent): IntentAction {
        val dataString = intent.dataString
        if (dataString.isNullOrEmpty()) {
            return UnhandledIntentAction.INSTANCE
        }
        val deepLinkUri = intent.data
        val deepLink = deepLinkResolver.resolve(deepLinkUri)

        // A missing ID extra gives 0, which is then looked up like any other id.
        val localizableId = intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0L)
        var localizationResult: Any? = LocalizationMissing.INSTANCE
        (localizableProvider as LocalizableDataHolder).findLocalizableById(localizableId)?.let {
            localizationResult = LocalizableMatched(it)
        }

        deepLink?.let {
            // Once a deep link resolves, the matcher's result replaces the ID-based one. Its
            // candidates are the child trackers followed by the GPS trackers.
            localizationResult =
                deepLinkAndLocalizableMatcher.resolveDeepLink(
                    deepLink, localizableProvider.localizableRepository.let { ArrayList(it.childTrackers + it.gpsTrackers) }
                )
        }

        if (deepLink != null && localizationResult is LocalizableIdMatched) {
            val matchedId = localizationResult.id
            localizableToSelectFromDeeplinkChanger.setSubject(matchedId)
            return SelectLocalizableAction(matchedId)
        }

        // If handleActionButton returns false, resolution falls through to the checks below
        // instead of returning.
        if (deepLink != null && localizationResult is LocalizableMatched &&
            deepLinkingHelper.handleActionButton(
                activity,
                activity,
                localizationResult.localizable,
                deepLink
            )
        ) {
            return HandledIntentAction.INSTANCE
        }

        // A NO_RULES deep link is passed to the action-button handler with no localizable.
        if (deepLink != null && deepLink.deviceStatus == LocalizableStatus.NO_RULES && deepLinkingHelper.handleActionButton(
                activity,
                activity,
                null,
                deepLink
            )
        ) {
            return HandledIntentAction.INSTANCE
        }

        // Only the first resource string found in the URL is used; if its query parameter is
        // missing, the result is Unhandled and the other patterns are not tried.
        if (dataString.contains(activity.getString(R.string.deeplink_add_tracker))) {
            val registrationNumber = intent.data?.getQueryParameter("reg")
            registrationNumber?.let {
                return AddTrackerAction(it)
            }
        } else if (dataString.contains(activity.getString(R.string.deep_link_bdr_route_address))) {
            val bdrRouteKey = intent.data?.getQueryParameter("key")
            bdrRouteKey?.let {
                return BdrRouteLink(it)
            }
        } else if (dataString.contains(activity.getString(R.string.deep_link_position_address))) {
            val trackerTypes = activity.resources.getStringArray(R.array.personal_types)
            // If any name from the personal_types array appears anywhere in the URL, the type is
            // personal tracker; otherwise it is mobile station.
            val localizableType = if (trackerTypes.any { dataString.contains(it) }) {
                LocalizableType.PERSONAL_TRACKER
            } else {
                LocalizableType.MOBILE_STATION
            }

            val localizableRegNumber = intent.data?.lastPathSegment
            localizableRegNumber?.let {
                // An empty last path segment gives Unhandled.
                if (it.isNotEmpty()) return HashedLocalizableData(localizableType, it)
            }
        }

        return UnhandledIntentAction.INSTANCE
    }

    fun processCurrentIntent(): IntentAction {
        val intent = activity.intent
        if (intent != null) {
            // Builds a verbose log line from the intent, its action, its data and every extra key
            // with its value.
            val intentInfo = StringBuilder(intent.toString())

            intentInfo.append("\naction:")
                .append(intent.action)
                .append("\ndata: ")
                .append(intent.dataString)
                .append("\n")

            val bundle = intent.extras
            if (null != bundle) {
                intentInfo.append("---extras---\n")
                for (key in bundle.keySet()) {
                    intentInfo.append(key)
                        .append(" = ")
                        .append(bundle[key])
                        .append("\n")
                }
            }

            AppLogger.logVerbose(this, "processIntent with $intentInfo")

            val intentAction = resolveIntent(intent)

            if (intentAction is LocalizableEvent) {
                // Clearing the intent keeps the same localizable event from being resolved again
                // the next time this runs.
                activity.intent = null
            }

            return intentAction
        }

        // If the activity has no intent, EmptyIntentAction is returned.
        return EmptyIntentAction.INSTANCE
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        openDialogs.forEach { it.dismiss() }
        openDialogs.clear()
    }
}
