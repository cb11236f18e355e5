package pl.fenlalia.gjd.activity

import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import app.api.VideoCallApi
import app.listeners.VideoCallClickListener
import app.listeners.VideoCallTask
import app.videocall.VideoCallNavigationValues
import app.videocall.VideoCallNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.domain.IncomingCallPushData
import pl.fenlalia.tracker.beans.GroupIdParams

/**
 * The incoming video call from a watch, opened by the call notification: its accept and reject actions answer at
 * once, its content shows the caller with the two buttons.
 */
class AwaitingVideoCallActivity : BaseActivity(R.layout.activity_awaiting_video_call) {

    val callStarter: Lazy<VideoCallNavigator> = inject()

    private val videoCallApi: VideoCallApi by inject()

    /** The call screen; when it ends, so does this one. */
    val videoCallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pushData = intent.getParcelableExtra<IncomingCallPushData>("pl.fenlalia.gjd.INCOMING_CALL_DATA") ?: return finish()
        ActivityCompat.requireViewById<TextView>(this, R.id.awaiting_video_call_name).text = pushData.trackerInfo.name
        ActivityCompat.requireViewById<TextView>(this, R.id.awaiting_video_call_accept).setOnClickListener(VideoCallClickListener(this, pushData, 0))
        ActivityCompat.requireViewById<TextView>(this, R.id.awaiting_video_call_decline).setOnClickListener(VideoCallClickListener(this, pushData, 1))
        when (intent.action) {
            "ACTION_INCOMING_CALL_ACTION_ACCEPT" -> acceptVideoCall(pushData)
            "ACTION_INCOMING_CALL_ACTION_REJECT" -> declineVideoCall(pushData)
        }
    }

    fun acceptVideoCall(pushData: IncomingCallPushData) {
        NotificationManagerCompat.from(this).cancel(101)
        callStarter.value.openVideoCall(this, VideoCallNavigationValues(pushData.trackerInfo.id, true, pushData))
    }

    fun declineVideoCall(pushData: IncomingCallPushData) {
        NotificationManagerCompat.from(this).cancel(101)
        videoCallApi.refusePgps(pushData.trackerInfo.id, GroupIdParams(pushData.callInfo.groupId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(VideoCallTask(this, 1))
            .subscribe(VideoCallTask(this, 0)) { finishAndRemoveTask() }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
