// Stand-in for the RongCloud video-call SDK, which no registry here serves: this device in a room; with nothing
// connected, publishing and subscribing fail as with no signalling server.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;
import java.util.List;

public class RCRTCLocalUser extends RCRTCUser {
    RCRTCLocalUser() { super("local"); }

    public void publishDefaultStreams(IRCRTCResultCallback callback) {
        RCRTCEngine.getInstance().record("publishDefaultStreams");
        callback.onFailed(RTCErrorCode.RongRTCCodeSignalServerNotConnect);
    }

    public void subscribeStreams(List<? extends RCRTCInputStream> streams, IRCRTCResultDataCallback<?> callback) {
        RCRTCEngine.getInstance().record("subscribeStreams " + streams.size());
        callback.onFailed(RTCErrorCode.RongRTCCodeSignalServerNotConnect);
    }
}
