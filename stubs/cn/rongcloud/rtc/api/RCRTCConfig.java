// Stand-in for the RongCloud video-call SDK, which no registry here serves: engine options (kept, not used).
package cn.rongcloud.rtc.api;

public class RCRTCConfig {
    private RCRTCConfig() {}

    public static class Builder {
        private Builder() {}

        public static Builder create() { return new Builder(); }
        public Builder enableHardwareDecoder(boolean b) { return this; }
        public Builder enableHardwareEncoder(boolean b) { return this; }
        public RCRTCConfig build() { return new RCRTCConfig(); }
    }
}
