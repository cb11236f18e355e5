/*
 * RTC room result callback that adds an abstract onError hook taking the app's own error code
 * type.
 */
package app.videocalls;

import cn.rongcloud.rtc.api.RCRTCRoom;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;

import pl.fenlalia.gjd.videocalls.RTCGjdErrorCode;

public abstract class RtcErrorCallback extends IRCRTCResultDataCallback<RCRTCRoom> {

  public abstract void onError(RTCGjdErrorCode error);

}
