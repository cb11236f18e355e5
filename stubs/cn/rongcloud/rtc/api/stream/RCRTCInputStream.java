// Stand-in for the RongCloud video-call SDK, which no registry here serves: a member's stream (no media), muted or not.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCInputStream {
    private final RCRTCMediaType mediaType;
    private boolean muted;

    public RCRTCInputStream(RCRTCMediaType mediaType) { this.mediaType = mediaType; }

    public RCRTCMediaType getMediaType() { return mediaType; }
    public void mute(boolean mute) { muted = mute; }
    public boolean isMute() { return muted; }
}
