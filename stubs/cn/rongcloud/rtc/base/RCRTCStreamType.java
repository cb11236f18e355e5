// Stand-in for the RongCloud video-call SDK, which no registry here serves: stream sizes.
package cn.rongcloud.rtc.base;

public enum RCRTCStreamType { NORMAL, TINY }
