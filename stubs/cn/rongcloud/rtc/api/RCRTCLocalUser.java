// Stand-in for the RongCloud video-call SDK, which no registry here serves: this device in a room; publishing gives it
// its audio and video streams and subscribing succeeds, with no media behind either.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import java.util.ArrayList;
import java.util.List;

public class RCRTCLocalUser extends RCRTCUser {
    RCRTCLocalUser() { super("local"); }

    public void publishDefaultStreams(IRCRTCResultCallback callback) {
        RCRTCEngine.getInstance().record("publishDefaultStreams");
        streams.clear();
        streams.add(new RCRTCInputStream(RCRTCMediaType.AUDIO));
        streams.add(new RCRTCInputStream(RCRTCMediaType.VIDEO));
        if (callback != null) callback.onSuccess();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void subscribeStreams(List<? extends RCRTCInputStream> streams, IRCRTCResultDataCallback<?> callback) {
        RCRTCEngine.getInstance().record("subscribeStreams " + streams.size());
        if (callback != null) ((IRCRTCResultDataCallback) callback).onSuccess(new ArrayList<>(streams));
    }
}
