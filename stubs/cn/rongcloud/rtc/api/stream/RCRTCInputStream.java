// Stand-in for the RongCloud video-call SDK, which no registry here serves: a remote member's stream.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCInputStream {
    private final RCRTCMediaType mediaType;

    public RCRTCInputStream(RCRTCMediaType mediaType) { this.mediaType = mediaType; }

    public RCRTCMediaType getMediaType() { return mediaType; }
    public void mute(boolean mute) {}
}
