// Stand-in for the RongCloud video-call SDK, which no registry here serves: this device's camera stream; there
// is no camera behind it, so starting it fails; its settings and view are kept.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

public class RCRTCCameraOutputStream {
    private final RCRTCEngine engine;
    private RCRTCVideoStreamConfig config;
    private RCRTCVideoView view;
    private boolean muted;

    public RCRTCCameraOutputStream(RCRTCEngine engine) { this.engine = engine; }

    public void setVideoConfig(RCRTCVideoStreamConfig c) { config = c; }
    public RCRTCVideoStreamConfig getVideoConfig() { return config; }
    public void setVideoView(RCRTCVideoView v) { view = v; }
    public RCRTCVideoView getVideoView() { return view; }

    public void startCamera(IRCRTCResultDataCallback<Boolean> callback) {
        if (callback != null) callback.onFailed(RTCErrorCode.RongRTCCodeCameraError);
    }

    public void stopCamera() {}

    public void switchCamera(IRCRTCResultDataCallback<Boolean> callback) {
        if (callback != null) callback.onFailed(RTCErrorCode.RongRTCCodeCameraError);
    }

    public void mute(boolean mute) { muted = mute; }
    public boolean isMute() { return muted; }
}
