package gallery.mvi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.dialogs.SingleLiveEvent

/**
 * The photo gallery's view model: intents in, and one holder for what the screen shows (view states)
 * and what it does once (events), which the screen reads apart.
 */
abstract class PhotoGalleryViewModel : ViewModel() {
    abstract val state: SingleLiveEvent<Any>

    abstract fun processIntent(intent: GalleryIntent)

    val viewState: LiveData<GalleryViewState> by lazy { only<GalleryViewState>() }

    private val events: LiveData<GalleryEvent> by lazy { only<GalleryEvent>() }

    fun events(): LiveData<GalleryEvent> = events

    protected fun reduce(newState: () -> GalleryViewState) {
        state.setValue(newState())
    }

    private inline fun <reified T> only(): LiveData<T> = MediatorLiveData<T>().apply {
        addSource(state) { if (it is T) value = it }
    }
}
