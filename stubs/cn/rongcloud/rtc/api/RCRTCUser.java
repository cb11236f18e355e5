// Stand-in for the RongCloud video-call SDK, which no registry here serves: a room member and its streams.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class RCRTCUser {
    private final String userId;
    final List<RCRTCInputStream> streams = new ArrayList<>();

    RCRTCUser(String userId) { this.userId = userId; }

    public String getUserId() { return userId; }
    public List<RCRTCInputStream> getStreams() { return new ArrayList<>(streams); }
}
