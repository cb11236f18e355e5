// Stand-in for the RongCloud video-call SDK, which no registry here serves: it connects to nothing.
// Once the IM client is connected, a room is joined at once (no media flows) and left again; without
// a connection joining fails as with no signalling server. Every request is recorded for a test to
// read (getRequests).
package cn.rongcloud.rtc.api;

import android.content.Context;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.RongIMClient;
import java.util.ArrayList;
import java.util.List;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final List<String> requests = new ArrayList<>();
    private final RCRTCCameraOutputStream videoStream = new RCRTCCameraOutputStream(this);
    private boolean speaker;
    private RCRTCRoom room;

    public static RCRTCEngine getInstance() { return INSTANCE; }

    synchronized void record(String request) { requests.add(request); }
    public synchronized List<String> getRequests() { return new ArrayList<>(requests); }

    public int init(Context context, RCRTCConfig config) { record("init"); return 0; }
    public void unInit() { record("unInit"); }

    public void joinRoom(String roomId, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        record("joinRoom " + roomId);
        if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onFailed(RTCErrorCode.RongRTCCodeSignalServerNotConnect);
            return;
        }
        room = new RCRTCRoom(roomId);
        callback.onSuccess(room);
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        record("leaveRoom");
        room = null;
        callback.onSuccess();
    }

    /** The room joined, null when none is. */
    public RCRTCRoom getRoom() { return room; }
    public void unregisterEventListener() { record("unregisterEventListener"); }
    public void unregisterStatusReportListener() { record("unregisterStatusReportListener"); }
    public RCRTCCameraOutputStream getDefaultVideoStream() { return videoStream; }

    public void enableSpeaker(boolean enable) { record("enableSpeaker " + enable); speaker = enable; }
    public boolean isSpeakerEnabled() { return speaker; }
}
