/*
 * An RxJava Consumer that routes each received item by a selector fixed at construction. Most
 * selectors pass the item straight to the action. Selectors 23 to 27 hand both the item and the
 * action to relay functions on ParentalControlApplicationsStoreFragment or
 * ParentalControlTimeToSleepFragment.
 */
package dispatch

import io.reactivex.functions.Consumer
import pl.fenlalia.gjd.parentalControl.view.ParentalControlApplicationsStoreFragment
import pl.fenlalia.gjd.parentalControl.view.ParentalControlTimeToSleepFragment

class ActionDispatchConsumer(
    private val action: (Any) -> Unit,
    private val selector: Int
) : Consumer<Any> {
    // The selector tells which subscriber callback this consumer stands for
    override fun accept(t: Any) {
        // Selectors 0 to 22, 28 and any other value, including negatives, all simply call
        // action(t).
        when (selector) {
            0 -> action(t)
            1 -> action(t)
            2 -> action(t)
            3 -> action(t)
            4 -> action(t)
            5 -> action(t)
            6 -> action(t)
            7 -> action(t)
            8 -> action(t)
            9 -> action(t)
            10 -> action(t)
            11 -> action(t)
            12 -> action(t)
            13 -> action(t)
            14 -> action(t)
            15 -> action(t)
            16 -> action(t)
            17 -> action(t)
            18 -> action(t)
            19 -> action(t)
            20 -> action(t)
            21 -> action(t)
            22 -> action(t)
            // Each relay gets both the item and the action, so whether and how the action runs is
            // decided inside the relay.
            23 -> ParentalControlApplicationsStoreFragment.relayStoreEvent(t, action)
            24 -> ParentalControlApplicationsStoreFragment.relayStoreUpdate(t, action)
            25 -> ParentalControlApplicationsStoreFragment.relayStoreResult(t, action)
            26 -> ParentalControlTimeToSleepFragment.relaySleepEvent(t, action)
            27 -> ParentalControlTimeToSleepFragment.relaySleepUpdate(t, action)
            28 -> action(t)
            else -> action(t)
        }
    }
}
