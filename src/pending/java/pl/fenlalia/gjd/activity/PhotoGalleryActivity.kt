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
import gallery.LoadingGalleryViewState
import gallery.MakePhotoRemotelyEvent
import gallery.mvi.PhotoGalleryViewModel
import gallery.mvi.PhotosLoadedGalleryViewState
import gallery.ReloadGalleryEvent
import gallery.RetryGalleryEvent
import gallery.ShowingPlaceholderViewState
import listeners.FunctionObserver
import app.listeners.GalleryImageCallback
import app.listeners.PhotoGalleryCallback
import app.listeners.PhotoSelectionCallback
import listeners.SelectionActionModeCallback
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

/**
 * Shows the tracker's photos in a grid and renders each state and event emitted by
 * PhotoGalleryViewModel.
 */
class PhotoGalleryActivity : LocalizableActivity(), AdapterItem {
    private val viewModel by viewModel<PhotoGalleryViewModel>()

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPhotoGalleryBinding.inflate(layoutInflater) }

    private val picassoProxy by inject<PicassoProxy>()

    private val adapter = PhotoGalleryAdapter(this, picassoProxy)

    /**
     * One EmptyItem is shown alone when there are no photos and is also appended after the photos,
     * so the grid always ends with it.
     */
    private val placeholderItems = listOf(EmptyItem)

    private var actionMode: ActionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        with(binding.activityPhotoGalleryRecycler) {
            adapter = this@PhotoGalleryActivity.adapter
            val columnWidth = resources.getDimensionPixelSize(R.dimen.gallery_photo_width)
            // The column count is derived from the available width divided by the
            // gallery_photo_width dimension.
            layoutManager = GridAutofitLayoutManager(context, columnWidth, 1, false)
            setHasFixedSize(true)
        }

        val trackerIdHolder = TrackerIdHolder(serverIdHolder.getServerId())
        // This is the initial gallery load; ReloadGalleryEvent sends the same request later.
        sendRequest(GalleryImageRequest(trackerIdHolder), GalleryImageCallback(this), true)
        viewModel.viewState.observe(
            this,
            FunctionObserver { uiState ->
                when (uiState) {
                    is LoadingGalleryViewState -> {
                        binding.activityPhotoGalleryLoader.show()
                        binding.activityPhotoGalleryRecycler.hide()
                    }

                    is ShowingPlaceholderViewState -> {
                        binding.activityPhotoGalleryLoader.hide()
                        binding.activityPhotoGalleryRecycler.show()
                        adapter.submitList(placeholderItems)
                    }

                    is PhotosLoadedGalleryViewState -> {
                        binding.activityPhotoGalleryLoader.hide()
                        binding.activityPhotoGalleryRecycler.show()
                        adapter.submitList(
                            uiState.photos.map { photo ->
                                if (actionMode != null) {
                                    PhotoGalleryItem(
                                        photo,
                                        adapter.currentList.filterIsInstance<PhotoGalleryItem>()
                                            .find { it.photo.photoId == photo.photoId }?.selected ?: false,
                                    )
                                } else {
                                    PhotoGalleryItem(photo, false)
                                }
                            } + placeholderItems,
                        )
                    }

                    is EditPhotoGalleryViewState -> {
                        // Entering edit mode rebinds every item so the adapter can draw its
                        // selection UI before the tapped photo is marked.
                        actionMode = startActionMode(SelectionActionModeCallback(this))
                        actionMode?.title = getString(R.string.photos_selected_amount)
                        adapter.selectionMode = true
                        adapter.notifyDataSetChanged()

                        with(uiState.photo) {
                            // The tapped photo is matched by equality, not photoId, and is
                            // expected to be in the current list; the item is mutated in place and
                            // only its position is redrawn.
                            val position = adapter.currentList.indexOfFirst { item -> item is PhotoGalleryItem && item.photo == this@with }
                            (adapter.currentList.getOrNull(position) as PhotoGalleryItem).selected = true
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            },
        )

        viewModel.events().observe(
            this,
            FunctionObserver { event ->
                when (event) {
                    MakePhotoRemotelyEvent -> {
                        sendRequest(MakePhotoRemotelyRequest(serverIdHolder.getServerId()), PhotoGalleryCallback(this), true)
                    }

                    ReloadGalleryEvent -> {
                        val trackerIdHolder = TrackerIdHolder(serverIdHolder.getServerId())
                        sendRequest(GalleryImageRequest(trackerIdHolder), GalleryImageCallback(this), true)
                    }

                    is DeleteGalleryPhotosEvent -> {
                        // The request carries only photo ids, while the callback keeps the full
                        // photo objects.
                        val photos = event.photos
                        val request =
                            TrackerDeletePhotoMessagesRequest(
                                serverIdHolder.getServerId(),
                                photos.map { it.photoId },
                            )
                        sendRequest(request, PhotoSelectionCallback(this, photos), true)
                    }
                }
            },
        )

        // The first lambda handles a successful remote photo by reloading the gallery through
        // RetryGalleryEvent; the second shows a failure dialog.
        val broadcastReceiver =
            PhotoResultReceiver(
                {
                    viewModel.dispatch(RetryGalleryEvent)
                },
                {
                    DialogUtils.showDialog(this, null, getString(R.string.photo_created_unsuccessfully), true)
                },
            )

        // Registration uses the application context and the action string that the photo result
        // broadcast is sent with.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            broadcastReceiver,
            IntentFilter("pl.fenlalia.gjd.WAS_PHOTO_MADE"),
        )
    }
}
