package app.zones3

import pl.fenlalia.gjd.zones.viewmodel.ZonesListEvent
import pl.fenlalia.gjd.zones.viewmodel.ZonesListViewState

// The zone screens' view-state, intent and event kinds, as their implementers and view models name them.

/** What the zone list shows (ZonesListViewModel's view state). */
interface ZoneViewState : ZonesListViewState

/** The zone list's map layer state; the list's initial view state. */
interface ZoneLayer : ZonesListViewState

/** A dialog or screen the zone list opens (ZonesListViewModel's events). */
interface ZoneDialogState : ZonesListEvent

/** An intent of the zone list (a zone tapped, a switch changed). */
interface MapViewState

/** The home Wi-Fi benefits screen's state. */
interface DisplayContext

/** The home Wi-Fi benefits screen's initial state. */
interface ZoneSyncEvent : DisplayContext

/** Show or hide of the home Wi-Fi benefits. */
interface ZoneActionType

/** How the home Wi-Fi benefits screen moves on. */
interface MapViewAction

/** The zone activity's navigation and progress bar events. */
interface ProgressBarEvent

/** The upsell outcome of a zone step. */
interface UpsellEvent

/** The zone access check's view state. */
interface DismissEffect

/** The home Wi-Fi list's view state. */
interface MapAction

/** The tracker selection's view state. */
interface MapSignal

/** An intent of the zone location step. */
interface ZoneIntent

/** A one-shot event of the zone location step. */
interface ZoneCommand

/** The zone notifications step's view state. */
interface ZoneResetState

/** An intent of the zone notifications step. */
interface ZoneDataIntent

/** What the zone notifications step signals when it is done. */
interface ZoneProcessSignal

/** The home Wi-Fi list's save state. */
interface ZoneSyncState
