/*
 * Shows a tracker's photos in an auto-fitting grid, driven by the view model's view states and
 * one-off events. onCreate first asks the server for the gallery list. It then observes view
 * states to switch between loader and grid and to submit adapter lists, and observes events to
 * send make-photo, reload or delete requests or to close the screen. A local broadcast receiver
 * turns photo-creation results into a reload or an error dialog; it is registered in onCreate and
 * unregistered in onDestroy. The shared actionMode field decides whether a reloaded list keeps
 * each photo's earlier selection.
 */
package pl.fenlalia.gjd.activity

import activity.LocalizableActivity
import alert.PhotoResultReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.view.ActionMode
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dialogs.DialogUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import gallery.mvi.DeleteGalleryPhotosEvent
import gallery.mvi.EditPhotoGalleryViewState
import gallery.mvi.CloseGalleryEvent
import gallery.mvi.LoadingGalleryViewState
import gallery.mvi.MakePhotoRemotelyEvent
import gallery.mvi.PhotoGalleryViewModel
import gallery.mvi.PhotosLoadedGalleryViewState
import gallery.mvi.ReloadGalleryEvent
import gallery.mvi.ReloadIntent
import gallery.mvi.EmptyGalleryViewState
import androidx.lifecycle.Observer
import app.listeners.GalleryImageCallback
import app.listeners.PhotoGalleryActionModeCallback
import app.listeners.PhotoGalleryCallback
import app.listeners.PhotoSelectionCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.adapter.AdapterItem
import pl.fenlalia.gjd.adapter.EmptyItem
import pl.fenlalia.gjd.adapter.PhotoGalleryAdapter
import pl.fenlalia.gjd.adapter.PhotoGalleryItem
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.communication.frames.request.GalleryImageRequest
import pl.fenlalia.gjd.databinding.ActivityPhotoGalleryBinding
import pl.fenlalia.gjd.image.PicassoProxy
import pl.fenlalia.gjd.server.communication.frames.request.MakePhotoRemotelyRequest
import pl.fenlalia.gjd.server.communication.frames.request.TrackerDeletePhotoMessagesRequest
import pl.fenlalia.gjd.view.GridAutofitLayoutManager

class PhotoGalleryActivity : LocalizableActivity(), AdapterItem {
    val viewModel by viewModel<PhotoGalleryViewModel>()

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPhotoGalleryBinding.inflate(layoutInflater) }

    private val picassoProxy by inject<PicassoProxy>()

    /**
     * The adapter gets this activity, as its AdapterItem, and the injected image loader.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { PhotoGalleryAdapter(this, picassoProxy) }

    /**
     * A single EmptyItem is shown alone when there are no photos, and is appended after the photos
     * otherwise.
     */
    private val placeholderItems = listOf(EmptyItem)

    /**
     * Exposed as a plain field to Java callers; it is non-null once the edit state has started an
     * action mode, and the loaded-photos branch reads it to carry selections over.
     */
    @JvmField
    var actionMode: ActionMode? = null

    /**
     * Kept so that onDestroy unregisters exactly the receiver registered in onCreate.
     */
    private var photoResultReceiver: PhotoResultReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        with(binding.activityPhotoGalleryRecycler) {
            adapter = this@PhotoGalleryActivity.adapter
            val columnWidth = resources.getDimensionPixelSize(R.dimen.gallery_photo_width)
            layoutManager = GridAutofitLayoutManager(context, columnWidth, 1, false)
            setHasFixedSize(true)
        }

        val trackerIdHolder = TrackerIdHolder(localizable.serverId)
        // The first load starts before the observers are attached; the response is handled by
        // GalleryImageCallback.
        sendRequest(GalleryImageRequest(trackerIdHolder), GalleryImageCallback(this), true)
        viewModel.viewState.observe(
            this,
            Observer { uiState ->
                when (uiState) {
                    is LoadingGalleryViewState -> {
                        binding.activityPhotoGalleryLoader.show()
                        binding.activityPhotoGalleryRecycler.hide()
                    }

                    is EmptyGalleryViewState -> {
                        binding.activityPhotoGalleryLoader.hide()
                        binding.activityPhotoGalleryRecycler.show()
                        adapter.submitList(placeholderItems)
                    }

                    is PhotosLoadedGalleryViewState -> {
                        binding.activityPhotoGalleryLoader.hide()
                        binding.activityPhotoGalleryRecycler.show()
                        // Selection is matched by photo id against the current list: while in
                        // action mode, if photo 5 was selected it stays selected after a reload,
                        // and new photos start unselected; the placeholder always comes last.
                        adapter.submitList(
                            uiState.photos.map { photo ->
                                if (actionMode != null) {
                                    PhotoGalleryItem(
                                        photo,
                                        adapter.currentList.filterIsInstance<PhotoGalleryItem>()
                                            .find { it.photo.id == photo.id }?.isSelected ?: false,
                                    )
                                } else {
                                    PhotoGalleryItem(photo, false)
                                }
                            } + placeholderItems,
                        )
                    }

                    is EditPhotoGalleryViewState -> {
                        actionMode = startActionMode(PhotoGalleryActionModeCallback(this))
                        actionMode?.title = getString(R.string.photos_selected_amount)
                        adapter.selectionMode = true
                        // Every row is rebound so that each one picks up the new selectionMode
                        // value.
                        adapter.notifyDataSetChanged()

                        with(uiState.initWitSelectedPhoto) {
                            // Here the photo is matched by equality, not by id; if it is not in
                            // the list, indexOfFirst gives -1 and nothing is preselected.
                            val position = adapter.currentList.indexOfFirst { item -> item is PhotoGalleryItem && item.photo == this@with }
                            if (position >= 0) {
                                (adapter.currentList[position] as PhotoGalleryItem).isSelected = true
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            },
        )

        viewModel.events().observe(
            this,
            Observer { event ->
                when (event) {
                    MakePhotoRemotelyEvent -> {
                        sendRequest(MakePhotoRemotelyRequest(localizable.serverId), PhotoGalleryCallback(this), true)
                    }

                    ReloadGalleryEvent -> {
                        val trackerIdHolder = TrackerIdHolder(localizable.serverId)
                        // Sends the same request as the initial load.
                        sendRequest(GalleryImageRequest(trackerIdHolder), GalleryImageCallback(this), true)
                    }

                    is DeleteGalleryPhotosEvent -> {
                        val photos = event.photos
                        // Photo ids are converted to Long for the request, and the full photo
                        // objects go to the callback.
                        val request =
                            TrackerDeletePhotoMessagesRequest(
                                localizable.serverId,
                                photos.map { it.id.toLong() },
                            )
                        sendRequest(request, PhotoSelectionCallback(this, photos), true)
                    }

                    CloseGalleryEvent -> finish()
                }
            },
        )

        val broadcastReceiver =
            PhotoResultReceiver(
                {
                    // On success the reload goes through the view model, which is expected to emit
                    // ReloadGalleryEvent back to the events observer.
                    viewModel.processIntent(ReloadIntent)
                },
                {
                    DialogUtils.showDialog(this, null, getString(R.string.photo_created_unsuccessfully), true)
                },
            )

        // Registered on the application context's LocalBroadcastManager, so it stays active until
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            broadcastReceiver,
            IntentFilter("pl.fenlalia.gjd.WAS_PHOTO_MADE"),
        )
        photoResultReceiver = broadcastReceiver
    }

    override fun onDestroy() {
        photoResultReceiver?.let {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(it)
        }
        photoResultReceiver = null
        super.onDestroy()
    }
}
