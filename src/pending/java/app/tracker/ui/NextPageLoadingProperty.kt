package app.tracker.ui

import progressbar.ProgressState
import app.property.ObservableProperty
import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.addNewDevice.fragments.AddTrackerPhotoFragment
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

/**
 * Only a real change of value shows the loading state. Assigning an equal value again sends no
 * intent.
 */
class NextPageLoadingProperty(value:Any?,@JvmField val fragment:AddTrackerPhotoFragment):ObservableProperty<Any?>(value){override fun afterChange(oldValue:Any?,newValue:Any?,property:PropertyModifiers){if(oldValue!=newValue)(fragment.progressBarViewModel.value as NextPageProgressBarViewModel).handleIntent(ProgressState(isLoading = true, isShoot = true))}}
