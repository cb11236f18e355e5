package pl.fenlalia.gjd.videocalls

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import app.core.ActivityPermissionManager
import app.ui.extensions.enableView
import app.ui.extensions.hide
import app.ui.extensions.show
import app.videocall.VideoCallNavigationArgs
import app.videocall.VideoCallNavigationValues
import app.videocalls.VideoCallClickListener
import app.videocalls.VideoCallPermissionListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.abs
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.databinding.ActivityVideocallBinding
import pl.fenlalia.gjd.domain.IncomingCallPushData
import pl.fenlalia.gjd.videocalls.viewmodel.VideoCallAction
import pl.fenlalia.gjd.videocalls.viewmodel.VideoCallsViewModel
import videocall.CallDeclined
import videocall.CallFailed
import videocall.CallSucceeded
import videocall.CameraStartedViewState
import videocall.CameraStoppedViewState
import videocall.ConnectedViewState
import videocall.LineBusy
import videocall.LoadingViewState
import videocall.MinutesExceeded
import videocall.RoomParamsReceivedViewState
import videocall.SingleCallLimitExceeded
import videocall.VideoCallUserControllers
import videocall.VideoCallsEvent
import videocall.VideoCallsViewState

/**
 * Video call screen.
 * Requests the camera and microphone permissions and renders the state of [VideoCallsViewModel].
 */
class VideoCallActivity : BaseActivity(R.layout.activity_videocall) {
    private val viewModel: VideoCallsViewModel by viewModel()

    /**
     * Single-threaded lazy is enough because the binding is only touched from main-thread
     * callbacks.
     */
    private val viewBinding: ActivityVideocallBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideocallBinding.inflate(layoutInflater)
    }

    private val intentHelper: VideoCallNavigationArgs by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * The permission manager is created with this activity as its parameter.
     */
    private val permissionManager: ActivityPermissionManager by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) { parametersOf(this) }

    private val args: VideoCallNavigationValues by lazy {
        // The navigation helper is resolved before the extras are read
        intentHelper
        // A missing extra gives a correlation id of 0.
        val correlationId = intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0)
        // Null when the screen is opened without incoming-call push data.
        val incomingCall = intent.getParcelableExtra<IncomingCallPushData>(
            "INCOMING_CALL_PUSH_DATA_KEY"
        )
        VideoCallNavigationValues(correlationId, incomingCallPushData = incomingCall)
    }

    private val trackerId: Long by lazy {
        // Keeps the id non-negative, e.g. -42 becomes 42; abs(Long.MIN_VALUE) stays negative.
        abs(args.trackerId)
    }

    private fun finishWithAction(action: VideoCallAction) {
        val resultIntent = Intent()
        // The Parcelable cast selects that putExtra overload and throws if VideoCallAction is not
        // Parcelable.
        resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_ACTION", action as Parcelable)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Every outcome finishes with RESULT_OK, failures included; the caller reads the action extra
     * to tell them apart.
     */
    private fun handleEvents(event: VideoCallsEvent): Unit = when (event) {
        CallSucceeded -> finishWithAction(VideoCallAction.SUCCESS)
        CallFailed -> finishWithAction(VideoCallAction.FAILED)
        CallDeclined -> finishWithAction(VideoCallAction.DECLINED)
        LineBusy -> finishWithAction(VideoCallAction.LINE_IS_BUSY)
        is SingleCallLimitExceeded -> {
            val intent = Intent()

            intent.putExtra(
                "pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_ACTION",
                VideoCallAction.SINGLE_CALL_LIMIT_EXCEED as Parcelable
            )
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_TIME_LIMIT", event.timeLimit)
            // The subscription-limit extra carries this screen's tracker id, not one from the
            // event.
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_TRACKER_SUBSCRIPTION_LIMIT", trackerId)

            setResult(RESULT_OK, intent)
            finish()
        }
        is MinutesExceeded -> {
            val intent = Intent()

            intent.putExtra(
                "pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_ACTION",
                VideoCallAction.MINUTES_EXCEED as Parcelable
            )
            // Here the tracker id comes from the event rather than from the launch arguments.
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_TRACKER_SUBSCRIPTION_LIMIT", event.trackerId)

            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun handleViewState(viewState: VideoCallsViewState) = when (viewState) {
        // While loading, only the progress indicator and its text are visible.
        LoadingViewState -> with(viewBinding) {
            activityVideoCallSwitchCameraButton.hide()
            activityVideoCallCameraButton.hide()
            activityVideoCallMicButton.hide()
            activityVideoCallRemoteVideoProgressBar.hide()
            activityVideoCallMyVideoProgressBar.hide()
            activityVideoCallHangUpButton.hide()
            activityVideoCallProgressBar.show()
            activityVideoCallProgressBarText.show()
        }
        is RoomParamsReceivedViewState -> with(viewBinding) {
            activityVideoCallRemoteVideoProgressBar.show()
            activityVideoCallSwitchCameraButton.show()
            activityVideoCallCameraButton.show()
            activityVideoCallMicButton.show()
            activityVideoCallHangUpButton.show()

            activityVideoCallSwitchCameraButton.enableView()
            activityVideoCallCameraButton.enableView()
            activityVideoCallMicButton.enableView()
            activityVideoCallHangUpButton.enableView()

            activityVideoCallProgressBar.hide()
            activityVideoCallProgressBarText.hide()
        }
        is ConnectedViewState -> {
            viewBinding.activityVideoCallRemoteVideoProgressBar.hide()
            // Button activation mirrors the controller state on every connected update.
            applyControlState(viewState.controllers)
        }
        is CameraStartedViewState -> with(viewBinding) {
            activityVideoCallMyVideoProgressBar.hide()
            applyControlState(viewState.controllers)
            activityVideoCallMyVideoDisabledCameraIcon.hide()
            activityVideoCallSwitchCameraButton.isEnabled = true
        }
        is CameraStoppedViewState -> with(viewBinding) {
            activityVideoCallMyVideoProgressBar.hide()
            // Clears the local preview and blocks camera switching while the camera is off.
            activityVideoCallMyVideo.clearScreen()
            activityVideoCallMyVideoDisabledCameraIcon.show()
            activityVideoCallSwitchCameraButton.isEnabled = false
        }
    }

    private fun applyControlState(controllers: VideoCallUserControllers) = with(viewBinding) {
        activityVideoCallSwitchCameraButton.isActivated = controllers.isCameraSwitched
        // Activated means the microphone is live, so the muted flag is inverted.
        activityVideoCallMicButton.isActivated = !controllers.isMuted
        activityVideoCallCameraButton.isActivated = controllers.isCameraOn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Below Android O, window flags keep the screen on and show the call over the lock screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        setContentView(viewBinding.root)

        // Initial activation state of the call controls
        invertImages()

        setupButtonsListener()
        subscribeViewModel()
        requestPermissions()
    }

    private fun invertImages() = with(viewBinding) {
        activityVideoCallSwitchCameraButton.isActivated = false

        activityVideoCallCameraButton.isActivated = true
        activityVideoCallMicButton.isActivated = true
    }

    private fun subscribeViewModel() = with(viewModel) {
        // liveState carries one-off events that end the screen; viewState carries what to render.
        liveState.observe(
            this@VideoCallActivity,
            this@VideoCallActivity::handleEvents
        )
        viewState.observe(
            this@VideoCallActivity,
            this@VideoCallActivity::handleViewState
        )
    }

    // Each listener picks its action by the index it is given
    private fun setupButtonsListener() = with(viewBinding) {
        //HangUp
        activityVideoCallHangUpButton.setOnClickListener(VideoCallClickListener(this@VideoCallActivity, 0))
        //Camera Switch
        activityVideoCallSwitchCameraButton.setOnClickListener(VideoCallClickListener(this@VideoCallActivity, 1))
        //Mic mute/un-mute
        activityVideoCallMicButton.setOnClickListener(VideoCallClickListener(this@VideoCallActivity, 2))
        //Camera On/Off
        activityVideoCallCameraButton.setOnClickListener(VideoCallClickListener(this@VideoCallActivity, 3))
    }

    override fun onBackPressed() {
        // Back does not finish directly; it runs the hang-up button's handler so leaving ends the
        // call the same way.
        viewBinding.activityVideoCallHangUpButton.callOnClick()
    }

    private fun requestPermissions() {
        val consumer = VideoCallPermissionListener(this)
        val permissions = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Camera and microphone are requested together; results go to VideoCallPermissionListener.
        permissionManager.requestMultiplePermissions(permissions, consumer, null)
    }

    override fun onDestroy() {
        // The preview is cleared before super.onDestroy, while the view still exists.
        viewBinding.activityVideoCallMyVideo.clearScreen()
        super.onDestroy()
    }

}
