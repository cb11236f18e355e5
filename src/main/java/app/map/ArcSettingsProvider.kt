package app.map

import io.reactivex.subjects.PublishSubject

/**
 * Whether the map draws the accuracy arc of a BTS location, and its changes; ArcSettings implements it, the map and
 * the smart assistant hold it.
 */
interface ArcSettingsProvider {
    var arcInfoEnabled: Boolean
    val enabledChanges: PublishSubject<Boolean>
}
