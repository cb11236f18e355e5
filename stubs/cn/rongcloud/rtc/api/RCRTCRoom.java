// Stand-in for the RongCloud video-call SDK, which no registry here serves: a joined room, with its local and
// remote users and its event listener. No media flows; the other side joins, publishes and leaves only through
// the stand-in's input (remoteUserJoined, remoteUserLeft), which the room's listener hears.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import java.util.ArrayList;
import java.util.List;

public class RCRTCRoom {
    private final String roomId;
    private final RCRTCLocalUser localUser = new RCRTCLocalUser();
    private final List<RCRTCRemoteUser> remoteUsers = new ArrayList<>();
    private IRCRTCRoomEventsListener listener;

    RCRTCRoom(String roomId) { this.roomId = roomId; }

    public String getRoomId() { return roomId; }
    public RCRTCLocalUser getLocalUser() { return localUser; }
    public List<RCRTCRemoteUser> getRemoteUsers() { return new ArrayList<>(remoteUsers); }
    public void registerRoomListener(IRCRTCRoomEventsListener l) { listener = l; }
    public void unregisterRoomListener() { listener = null; }

    /** The stand-in's input: the other side joins the room and publishes its audio and video. */
    public void remoteUserJoined(String userId) {
        RCRTCRemoteUser user = new RCRTCRemoteUser(userId);
        user.streams.add(new RCRTCInputStream(RCRTCMediaType.AUDIO));
        user.streams.add(new RCRTCVideoInputStream());
        remoteUsers.add(user);
        if (listener != null) {
            listener.onUserJoined(user);
            listener.onRemoteUserPublishResource(user, user.getStreams());
        }
    }

    /** The stand-in's input: the other side leaves the room. */
    public void remoteUserLeft(String userId) {
        for (RCRTCRemoteUser user : getRemoteUsers()) {
            if (user.getUserId().equals(userId)) {
                remoteUsers.remove(user);
                if (listener != null) listener.onUserLeft(user);
            }
        }
    }
}
