// Stand-in for the RongCloud video-call SDK, which no registry here serves: the outcome of a request.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultCallback {
    public abstract void onSuccess();
    public abstract void onFailed(RTCErrorCode errorCode);
}
