// Stand-in for the RongCloud video-call SDK, which no registry here serves: why a request failed.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    RongRTCCodeOK(0, "success"),
    RongRTCCodeSignalServerNotConnect(50006, "signal server not connected"),
    RongRTCCodeCameraError(50300, "no camera");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) { this.value = value; this.reason = reason; }

    public int getValue() { return value; }
    public String getReason() { return reason; }
}
