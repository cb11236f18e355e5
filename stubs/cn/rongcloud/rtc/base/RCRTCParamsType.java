// Stand-in for the RongCloud video-call SDK, which no registry here serves: video parameters.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {
    public enum RCRTCVideoFps { Fps_10, Fps_15, Fps_24, Fps_30 }
    public enum RCRTCVideoResolution { RESOLUTION_240_320, RESOLUTION_480_640, RESOLUTION_720_1280 }
}
