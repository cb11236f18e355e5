// Stand-in for the RongCloud video-call SDK, which no registry here serves: a remote member's video, shown in a view.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;

public class RCRTCVideoInputStream extends RCRTCInputStream {
    private RCRTCVideoView view;
    private RCRTCStreamType streamType = RCRTCStreamType.NORMAL;

    public RCRTCVideoInputStream() { super(RCRTCMediaType.VIDEO); }

    public void setVideoView(RCRTCVideoView v) { view = v; }
    public RCRTCVideoView getVideoView() { return view; }
    public void setStreamType(RCRTCStreamType t) { streamType = t; }
    public RCRTCStreamType getStreamType() { return streamType; }
}
