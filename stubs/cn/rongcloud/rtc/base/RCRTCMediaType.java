// Stand-in for the RongCloud video-call SDK, which no registry here serves: media kinds.
package cn.rongcloud.rtc.base;

public enum RCRTCMediaType { AUDIO, VIDEO, APPLICATION, CONTENT }
