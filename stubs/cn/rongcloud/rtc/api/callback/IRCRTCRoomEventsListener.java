// Stand-in for the RongCloud video-call SDK, which no registry here serves: room events (the other side's come only from the room's input).
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import java.util.List;

public abstract class IRCRTCRoomEventsListener {
    public void onRemoteUserPublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {}
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {}
    public void onRemoteUserMuteAudio(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) {}
    public void onRemoteUserMuteVideo(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) {}
    public void onUserJoined(RCRTCRemoteUser user) {}
    public void onUserLeft(RCRTCRemoteUser user) {}
    public void onUserOffline(RCRTCRemoteUser user) {}
    public void onLeaveRoom(int reason) {}
    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {}
    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {}
    public void onVideoTrackAdd(String userId, String tag) {}
}
