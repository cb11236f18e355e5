// Stand-in for the RongCloud video-call SDK, which no registry here serves: video resolution, frame rate and bit rates.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RCRTCVideoStreamConfig {
    public final RCRTCParamsType.RCRTCVideoResolution resolution;
    public final RCRTCParamsType.RCRTCVideoFps fps;
    public final int minRate, maxRate;

    private RCRTCVideoStreamConfig(Builder b) { resolution = b.resolution; fps = b.fps; minRate = b.minRate; maxRate = b.maxRate; }

    public static class Builder {
        private RCRTCParamsType.RCRTCVideoResolution resolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640;
        private RCRTCParamsType.RCRTCVideoFps fps = RCRTCParamsType.RCRTCVideoFps.Fps_15;
        private int minRate, maxRate;

        private Builder() {}

        public static Builder create() { return new Builder(); }
        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution r) { resolution = r; return this; }
        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps f) { fps = f; return this; }
        public Builder setMinRate(int r) { minRate = r; return this; }
        public Builder setMaxRate(int r) { maxRate = r; return this; }
        public RCRTCVideoStreamConfig build() { return new RCRTCVideoStreamConfig(this); }
    }
}
