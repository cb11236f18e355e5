// Stand-in for the RongCloud video-call SDK, which no registry here serves: a joined room (never had here:
// joining fails), with its local and remote users and its event listener.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import java.util.ArrayList;
import java.util.List;

public class RCRTCRoom {
    private final String roomId;
    private final RCRTCLocalUser localUser = new RCRTCLocalUser();
    private IRCRTCRoomEventsListener listener;

    RCRTCRoom(String roomId) { this.roomId = roomId; }

    public String getRoomId() { return roomId; }
    public RCRTCLocalUser getLocalUser() { return localUser; }
    public List<RCRTCRemoteUser> getRemoteUsers() { return new ArrayList<>(); }
    public void registerRoomListener(IRCRTCRoomEventsListener l) { listener = l; }
    public void unregisterRoomListener() { listener = null; }
}
