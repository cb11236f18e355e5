// Stand-in for the RongCloud video-call SDK, which no registry here serves: the outcome of a request that yields a value.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultDataCallback<T> {
    public abstract void onSuccess(T data);
    public abstract void onFailed(RTCErrorCode errorCode);
}
