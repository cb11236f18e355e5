package viewstate

import addnewdevice.state.HealthCardNavigationAction

/** The turn-on-device page's view states (`InitViewState` carries the device's image). */
typealias AddTrackerTurnOnDeviceViewState = HealthCardNavigationAction

/** The turn-on-device page before the tracker's data is read. */
object EmptyViewState : HealthCardNavigationAction
