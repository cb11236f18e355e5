/*
 * Runs the video call screen. It inflates the binding, wires four control buttons to click
 * listeners by index, observes two streams from the view model and then asks for camera and
 * microphone permissions. The viewState stream shows, hides and activates the controls as the call
 * moves through idle, room parameters received, connected, and camera started or stopped. The
 * liveState stream carries final outcomes; each one sets a result intent holding a
 * VideoCallAction, with extra values for the limit cases, and finishes the activity. Launch
 * arguments are read lazily from the intent extras, and the tracker ID used in results is the
 * absolute value of the argument's trackerId.
 */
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
import videocall.CallBusyViewState
import videocall.CallEndedViewState
import videocall.CallRefusedViewState
import videocall.CallTimeLimitViewState
import videocall.CameraStartedViewState
import videocall.CameraStoppedViewState
import videocall.ConnectedViewState
import videocall.IdleViewState
import videocall.RoomParamsReceivedViewState
import videocall.TrackerLimitViewState
import videocall.VideoCallUserControllers
import videocall.VideoCallViewState
import videocall.ViewState

/**
 * Video call screen.
 * Requests the camera and microphone permissions and renders the state of [VideoCallsViewModel].
 */
class VideoCallActivity : BaseActivity(R.layout.activity_videocall) {
    /**
     * Obtained through Koin's viewModel delegate, so the same instance survives configuration
     * changes.
     */
    val viewModel: VideoCallsViewModel by viewModel()

    /**
     * Inflated once, on first access, without synchronization, so it must be touched only from the
     * main thread; onCreate hands its root to setContentView.
     */
    val viewBinding: ActivityVideocallBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideocallBinding.inflate(layoutInflater)
    }

    private val intentHelper: VideoCallNavigationArgs by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Built with this activity as its Koin parameter, so permission requests run against this
     * instance.
     */
    private val permissionManager: ActivityPermissionManager by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) { parametersOf(this) }

    val args: VideoCallNavigationValues by lazy {
        // The navigation helper is resolved before the extras are read
        intentHelper
        // A missing ID extra yields 0, and a missing push-data extra yields null for
        // incomingCallPushData.
        val correlationId = intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0)
        val incomingCall = intent.getParcelableExtra<IncomingCallPushData>(
            "INCOMING_CALL_PUSH_DATA_KEY"
        )
        VideoCallNavigationValues(correlationId, incomingCallPushData = incomingCall)
    }

    val trackerId: Long by lazy {
        // Negative IDs are flipped, so -42 becomes 42, and the value is computed once and then
        // reused.
        abs(args.trackerId)
    }

    /**
     * Wraps the action as a Parcelable extra, returns it with RESULT_OK and closes the screen.
     */
    private fun finishWithAction(action: VideoCallAction) {
        val resultIntent = Intent()
        resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_ACTION", action as Parcelable)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Used as an expression returning Unit, so the when compiles only because these five cases
     * cover VideoCallViewState. Every branch sets RESULT_OK and finishes, and the caller reads the
     * outcome from the VIDEO_CALL_ACTION extra.
     */
    private fun handleEvents(event: VideoCallViewState): Unit = when (event) {
        CallEndedViewState -> finishWithAction(VideoCallAction.SUCCESS)
        CallRefusedViewState -> finishWithAction(VideoCallAction.DECLINED)
        CallBusyViewState -> finishWithAction(VideoCallAction.LINE_IS_BUSY)
        is CallTimeLimitViewState -> {
            val intent = Intent()

            intent.putExtra(
                "pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_ACTION",
                VideoCallAction.SINGLE_CALL_LIMIT_EXCEED as Parcelable
            )
            // Besides the maximum duration from the event, this result carries this screen's own
            // tracker ID under the subscription-limit key.
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_TIME_LIMIT", event.maxCallDuration)
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_TRACKER_SUBSCRIPTION_LIMIT", trackerId)

            setResult(RESULT_OK, intent)
            finish()
        }
        is TrackerLimitViewState -> {
            val intent = Intent()

            intent.putExtra(
                "pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_ACTION",
                VideoCallAction.MINUTES_EXCEED as Parcelable
            )
            // Here the tracker ID comes from the event rather than from the launch arguments.
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.VIDEO_CALL_TRACKER_SUBSCRIPTION_LIMIT", event.trackerId)

            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Idle shows only the central progress and the status text. Received room parameters reveal
     * and enable the four controls and start the third progress, which stays visible until the
     * connected state hides it.
     */
    private fun handleViewState(viewState: ViewState) = when (viewState) {
        IdleViewState -> with(viewBinding) {
            fifthImage.hide()
            firstImage.hide()
            thirdImage.hide()
            thirdProgress.hide()
            firstProgress.hide()
            secondImage.hide()
            secondProgress.show()
            statusText.show()
        }
        is RoomParamsReceivedViewState -> with(viewBinding) {
            thirdProgress.show()
            fifthImage.show()
            firstImage.show()
            thirdImage.show()
            secondImage.show()

            fifthImage.enableView()
            firstImage.enableView()
            thirdImage.enableView()
            secondImage.enableView()

            secondProgress.hide()
            statusText.hide()
        }
        is ConnectedViewState -> {
            viewBinding.thirdProgress.hide()
            // Syncs the control buttons' activated look with the connected call's controller
            // flags.
            applyControlState(viewState.controllers)
        }
        is CameraStartedViewState -> with(viewBinding) {
            firstProgress.hide()
            applyControlState(viewState.controllers)
            fourthImage.hide()
            // The camera-switch button is usable only while the camera runs, so the stopped state
            // disables it again.
            fifthImage.isEnabled = true
        }
        is CameraStoppedViewState -> with(viewBinding) {
            firstProgress.hide()
            // Clears the local video view so the last frame does not linger while the camera is
            // off.
            firstVideo.clearScreen()
            fourthImage.show()
            fifthImage.isEnabled = false
        }
    }

    /**
     * Only the activated flag changes here. The mic button is active when the call is not muted,
     * so the unmuted case shows it activated.
     */
    private fun applyControlState(controllers: VideoCallUserControllers) = with(viewBinding) {
        fifthImage.isActivated = controllers.isCameraSwitched
        thirdImage.isActivated = !controllers.isMuted
        firstImage.isActivated = controllers.isCameraOn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before Android O, the lock-screen display and keep-screen-on behaviour are set as window
        // flags; on later versions nothing is added here.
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
        // The listeners and observers exist before the permission request starts, so any state
        // pushed in response is rendered.
        requestPermissions()
    }

    private fun invertImages() = with(viewBinding) {
        fifthImage.isActivated = false

        firstImage.isActivated = true
        thirdImage.isActivated = true
    }

    /**
     * Both observers are bound to this activity's lifecycle, so no callbacks arrive after it is
     * destroyed.
     */
    private fun subscribeViewModel() = with(viewModel) {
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
        secondImage.setOnClickListener(VideoCallClickListener(this@VideoCallActivity, 0))
        //Camera Switch
        fifthImage.setOnClickListener(VideoCallClickListener(this@VideoCallActivity, 1))
        //Mic mute/un-mute
        thirdImage.setOnClickListener(VideoCallClickListener(this@VideoCallActivity, 2))
        //Camera On/Off
        firstImage.setOnClickListener(VideoCallClickListener(this@VideoCallActivity, 3))
    }

    override fun onBackPressed() {
        // Skips the default finish and routes back through the hang-up button's listener, so
        // leaving takes the same path as ending the call.
        viewBinding.secondImage.callOnClick()
    }

    private fun requestPermissions() {
        // Camera and microphone are requested in one call, and the results go to a listener bound
        // to this activity; the third argument is passed as null.
        val consumer = VideoCallPermissionListener(this)
        val permissions = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        permissionManager.requestMultiplePermissions(permissions, consumer, null)
    }

    override fun onDestroy() {
        // Clears the local video view before the superclass tears the activity down.
        viewBinding.firstVideo.clearScreen()
        super.onDestroy()
    }

}
