/*
 * Handles the result of starting the camera. A failure is only logged at debug level with its
 * error code. A success tells the manager's call listener, if one is set, that the camera has
 * started.
 */
package app.videocalls;

import app.dialogs.AppLogger;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

import pl.fenlalia.gjd.videocalls.VideoCallsManager;
import pl.fenlalia.gjd.videocalls.viewmodel.VideoCallConnectionListener;

public final class StartCameraCallback extends IRCRTCResultDataCallback<Boolean> {

  public final VideoCallsManager manager;

  public StartCameraCallback(VideoCallsManager manager) {

    this.manager = manager;
  }

  @Override
  public void onFailed(RTCErrorCode errorCode) {
    AppLogger.logDebug(this, "Start camera error " + errorCode);
  }

  @Override
  public void onSuccess(Boolean data) {
    Boolean data1 = data;
    // The listener is optional, so a null listener simply skips the notification.
    if (manager.callListener != null) {
      ((VideoCallConnectionListener) manager.callListener).onCameraStarted();
    }
  }
}
