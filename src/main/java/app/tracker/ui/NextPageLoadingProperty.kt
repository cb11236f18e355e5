/*
 * A Boolean delegated property that pushes ProgressState(newValue, true) to the photo fragment's
 * progress bar view model only when its value actually changes.
 */
package app.tracker.ui

import progressbar.ProgressState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.addNewDevice.fragments.AddTrackerPhotoFragment

class NextPageLoadingProperty(value:Boolean,@JvmField val fragment:AddTrackerPhotoFragment):ObservableProperty<Boolean>(value){override fun afterChange(property:KProperty<*>,oldValue:Boolean,newValue:Boolean){if(oldValue!=newValue)fragment.progressBarViewModel.handleIntent(ProgressState(newValue, true))}}
