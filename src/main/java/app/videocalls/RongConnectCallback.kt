/*
 * Handles the result of an IM connection attempt. On success it initializes the manager's shared
 * RTC engine with hardware encoding and decoding, sets the default local video stream to 480x640
 * at 15 fps with a rate range of 200 to 900, and then tells the listener. Errors are only logged,
 * so the listener is not called on failure.
 */
package app.videocalls

import app.dialogs.AppLogger
import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig
import cn.rongcloud.rtc.base.RCRTCParamsType
import io.rong.imlib.RongIMClient
import pl.fenlalia.gjd.videocalls.VideoCallsManager

class RongConnectCallback(
    private val manager: VideoCallsManager,
    private val listener: OnConnectedListener
) : RongIMClient.ConnectCallback() {

    override fun onSuccess(s: String?) {
        val config = RCRTCConfig.Builder.create()
            .enableHardwareDecoder(true)
            .enableHardwareEncoder(true)
            .build()

        // The engine is initialized before its default video stream is read below.
        manager.rcrtcEngine.init(
            manager.application.applicationContext,
            config
        )


        val videoConfig =
            RCRTCVideoStreamConfig.Builder.create()
                .setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640)
                .setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15)
                .setMinRate(200)
                .setMaxRate(900).build()

        val defaultVideoStream = manager.rcrtcEngine.defaultVideoStream
        defaultVideoStream.setVideoConfig(videoConfig)
        // This runs last, so the listener sees an engine that is already configured.
        listener.onConnected()
    }

    override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {}

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
        AppLogger.logVerbose(manager, "RongIMClient.connect error: $errorCode")
    }
}
