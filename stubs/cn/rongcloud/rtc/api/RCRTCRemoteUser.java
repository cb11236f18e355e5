// Stand-in for the RongCloud video-call SDK, which no registry here serves: another member of the room.
package cn.rongcloud.rtc.api;

public class RCRTCRemoteUser extends RCRTCUser {
    public RCRTCRemoteUser(String userId) { super(userId); }
}
