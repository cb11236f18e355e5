/*
 * Result callback that ends an active call whatever the outcome. On failure and on success alike,
 * if the manager reports a call active, any listener gets onDisconnected with the stored flag and
 * the manager is reset.
 */
package app.videocalls;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

import pl.fenlalia.gjd.videocalls.VideoCallsManager;
import pl.fenlalia.gjd.videocalls.viewmodel.VideoCallConnectionListener;

public final class MuteResultCallback extends IRCRTCResultCallback {

  public final VideoCallsManager manager;
  public final boolean enabled;

  public MuteResultCallback(VideoCallsManager manager, boolean enabled) {
    this.manager = manager;
    this.enabled = enabled;
  }

  @Override
  public void onFailed(RTCErrorCode errorCode) {
    // Checking callActive first means a result that arrives with no active call neither notifies
    // nor resets.
    if (manager.callActive) {
      // The listener is optional, so when it is null the reset still happens.
      if (manager.callListener != null) {
        ((VideoCallConnectionListener) manager.callListener).onDisconnected(enabled);
      }
      manager.reset();
    }
  }

  @Override
  public void onSuccess() {
    if (manager.callActive) {
      if (manager.callListener != null) {
        ((VideoCallConnectionListener) manager.callListener).onDisconnected(enabled);
      }
      manager.reset();
    }
  }
}
