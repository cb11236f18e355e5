package core

import pl.fenlalia.gjd.enums.LocalizableType
import pl.fenlalia.gjd.network.sse.SseLocationItem
import pl.fenlalia.tracker.beans.Localizable

/** What the main map does once it has shown the localizables (MainMapActivity.handlePendingAction); a consumed one hides the loading overlay. */
interface ConsumedAction

/** Select the localizable and locate it. */
class SelectAndLocalizeAction(val localizable: Localizable) : ConsumedAction

/** Open the child that a shared route's hash key names (GetChildByRouteObserverHashkeyRequest). */
class RouteObserverAction(val hashKey: String) : ConsumedAction

/** Locate the localizable that a hash and its type name (LocalizableGetIdFromHashRequest). */
class HashLocalizeAction(val hash: String, val type: LocalizableType) : ConsumedAction

/** Select the item's localizable and show the localization item. */
class SseItemAction(val item: SseLocationItem) : ConsumedAction

/** Select the localizable. */
class SelectAction(val localizableId: Long) : ConsumedAction

/** Open the add-device wizard for a watch's IMEI. */
class AddDeviceAction(val imei: String) : ConsumedAction

/** Select the localizable and open its actions. */
class SelectAndShowActionsAction(val localizableId: Long) : ConsumedAction

/** Synchronize all localizables with the server. */
object RefreshAction : ConsumedAction

/** Holds the one action waiting for the main map; [consume] hands it out once. */
class PendingActionProvider {
    var action: Any? = null

    fun consume(): Any? = action.also { action = null }
}
