/*
 * Runs the chat screen for one tracker: it checks access, shows messages in a list, pages messages
 * from the server and polls every five seconds while the tracker is online. onCreate inflates the
 * binding, observes the view model's state, attaches touch and gesture listeners, then calls
 * loadMessages and scheduleRefresh. onPause releases the adapter's player and drops pending
 * refreshes, and onResume schedules a refresh again. Its state lives in public fields, and the
 * activity itself is passed to the helper listeners and callbacks it creates.
 */
package pl.fenlalia.gjd.chat.view

import activity.LocalizableActivity
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.activity.ChatGestureListener
import app.chat.activity.ChatMenuHolder
import app.chat.activity.ChildGetCallback
import app.chat.activity.MakePhotoResponseCallback
import app.chat.activity.RecyclerTouchListener
import app.chat.activity.RefreshRunnable
import app.chat.activity.VoiceMessageObserver
import app.core.ActivityPermissionManager
import app.core.SnackbarUtils
import app.dialogs.DialogUtils
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import pl.fenlalia.androidutils.beans.PermissionRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.adapter.ChatAdapter
import pl.fenlalia.tracker.beans.ChatMessage
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.chat.viewmodel.ChatViewModel
import pl.fenlalia.gjd.databinding.ActivityChatBinding
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.image.PicassoProxy
import pl.fenlalia.gjd.server.communication.frames.request.MakePhotoRemotelyRequest
import pl.fenlalia.gjd.server.communication.frames.request.TrackerGetChatMessagesListRequest

class ChatActivity : LocalizableActivity() {

    @JvmField var gpsTracker: GpsTracker? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var adapter: ChatAdapter? = null
    @JvmField var actionMode: ActionMode? = null
    @JvmField var progressDialog: ProgressDialog? = null
    /**
     * Set to true each time loadMessages sends a request.
     */
    @JvmField var loading = false
    @JvmField var recording = false
    @JvmField var avatar: Bitmap? = null
    @JvmField var mediaRecorder: MediaRecorder? = null
    @JvmField var lastMessageId = java.lang.Long.MAX_VALUE
    @JvmField var refreshHandler: Handler? = null
    @JvmField var mainHandler: Handler? = null
    /**
     * Set in onCreate before the access check, so it is true even when setup stops early.
     */
    var initialized = false

    lateinit var binding: ActivityChatBinding

    private val avatarProvider by inject<LocalizableAvatarProvider>()
    val picassoProxy by inject<PicassoProxy>()
    private val snackbarFactory by inject<SnackbarUtils>()
    // Registers its result launchers, so it is made with the screen, before the screen starts
    private val permissionManager: ActivityPermissionManager = get { parametersOf(this) }

    val viewModel: ChatViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChatBinding.inflate(layoutInflater)

        // Bound to this activity's lifecycle and registered before the access check, so the
        // observer is attached even if setup stops early.
        viewModel.state.observe(this, VoiceMessageObserver(this))

        initialized = true
        gpsTracker = localizable as GpsTracker?

        val gpsTrackerInitialized = gpsTracker

        // Without a tracker or access, a dialog is shown and setup stops before the content view,
        // handlers and listeners exist; scheduleRefresh and onPause tolerate the null handler this
        // leaves.
        if (gpsTrackerInitialized == null || !gpsTrackerInitialized.accessGranted()) {
            DialogUtils.showDialog(this, null, getString(R.string.no_gps_access), true)
            return
        }

        title = getString(R.string.title_activity_chat, gpsTracker!!.name)
        setContentView(binding.rootLayout)

        // Refresh posts get their own handler, so clearing it with a null token removes only the
        // polling and no other main-thread work.
        mainHandler = Handler(mainLooper)
        refreshHandler = Handler(mainLooper)

        avatar = avatarProvider.getAvatarBitmap(gpsTrackerInitialized)

        // The cast needs the list to already hold a LinearLayoutManager from the layout, or it
        // throws.
        layoutManager = binding.messageList.layoutManager as LinearLayoutManager
        binding.messageList.setEmptyView(binding.firstImage)

        binding.actionButton.setOnTouchListener(VoiceRecordTouchListener(this))

        val gestureListener = ChatGestureListener(this)
        val gestureDetector = GestureDetectorCompat(this, gestureListener)
        binding.messageList.addOnItemTouchListener(RecyclerTouchListener(this, gestureDetector))

        if (!gpsTrackerInitialized.isOnline) {
            snackbarFactory.makeSnackbarFromResource(binding.actionButton, R.string.tracker_offline, R.string.tracker_offline_message).show()
        }

        // First load: with no adapter yet, lastId stays 0 and 15 messages are requested in
        // descending order.
        loadMessages(false, false)
        scheduleRefresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The camera menu is inflated only for trackers that support IMAGE_TAKE, so menu_camera
        // can only be chosen for them.
        if (gpsTracker?.supportsFunction(TrackerFunction.IMAGE_TAKE) == true) {
            menuInflater.inflate(R.menu.menu_chat, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_camera) {
            // Disabled while the remote photo request runs; the item reaches the callback through
            // ChatMenuHolder.
            item.isEnabled = false
            val menuHolder = ChatMenuHolder(this, item)
            sendRequest(MakePhotoRemotelyRequest(localizable.serverId), MakePhotoResponseCallback(this, menuHolder), true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        if (adapter != null) {
            adapter!!.releasePlayer()
        }
        // A null token removes every pending refresh runnable on this handler.
        refreshHandler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // onCreate already scheduled one refresh, but scheduleRefresh clears before posting, so
        // only one stays pending.
        scheduleRefresh()
    }

    fun loadMessages(reset: Boolean, asc: Boolean) {
        loading = true
        var last: ChatMessage? = null
        var lastId: Long = 0
        // With no adapter or an empty list, lastId stays 0 whatever reset and asc are.
        if (adapter != null && adapter!!.items.size > 0) {
            // An ascending load scans from the end down to index 1, so index 0 is skipped. The
            // first message met is kept, each read outgoing message replaces it, and the scan
            // stops at an unread outgoing one. E.g. [in A, out B read, in C] gives B's id, while
            // [in A, out B read, out C unread, in D] gives D's id.
            if (asc) {
                for (i in adapter!!.items.size - 1 downTo 1) {
                    val item = adapter!!.items[i]
                    if (item is ChatMessage) {
                        if (last == null) {
                            last = item
                        }
                        if (ChatMessage.Direction.OUT == item.direction) {
                            if (!item.unread) {
                                last = item
                            } else {
                                break
                            }
                        }
                    }
                }
                if (last != null) {
                    lastId = last.messageId
                }
            } else {
                if (!reset) {
                    // A descending load without reset pages from the first message in the list,
                    // skipping items that are not messages.
                    for (i in 0 until adapter!!.items.size) {
                        val item = adapter!!.items[i]
                        if (item is ChatMessage) {
                            last = item
                            break
                        }
                    }
                    if (last != null) {
                        lastId = last.messageId
                    }
                } else {
                    // Reset drops the adapter and detaches it from the list, leaving lastId at 0
                    // so the request starts again from id 0.
                    adapter = null
                    binding.messageList.swapAdapter(null, true)
                }
            }
        }
        // Asks for 15 messages starting from lastId in the chosen order.
        val request = TrackerGetChatMessagesListRequest(localizable.id, lastId, 15,
                if (asc) TrackerGetChatMessagesListRequest.OrderType.ASC else TrackerGetChatMessagesListRequest.OrderType.DESC)
        sendRequest(request, ChildGetCallback(this, asc), !asc)
    }

    fun scheduleRefresh() {
        // refreshHandler is set only after the access check passes, so gpsTracker is non-null
        // wherever the !! is reached; offline trackers are never polled.
        if (refreshHandler != null && gpsTracker!!.isOnline) {
            // Clearing first keeps at most one RefreshRunnable queued, due 5000 ms after the
            // latest call.
            refreshHandler!!.removeCallbacksAndMessages(null)
            refreshHandler!!.postDelayed(RefreshRunnable(this), 5000L)
        }
    }

    fun requestPermission(request: PermissionRequest) = permissionManager.requestPermission(request)

    companion object {

        const val initialValue = 0

        @JvmStatic
        fun toggleItemSelection(activity: ChatActivity, position: Int) {
            val adapter = activity.adapter
            val selectedItems = adapter!!.selectedPositions
            if (selectedItems.get(position, false)) {
                selectedItems.delete(position)
            } else {
                selectedItems.put(position, true)
            }
            adapter.notifyItemChanged(position)
            // Once the last selection is removed, any running action mode is finished.
            if (activity.adapter!!.selectedPositions.size() == 0) {
                activity.actionMode?.finish()
            }
        }
    }
}
