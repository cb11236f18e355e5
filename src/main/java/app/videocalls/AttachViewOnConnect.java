/*
 * Connection callback that asks the video calls manager to initialize a call with the stored track
 * id and video view. All three values are fixed at construction.
 */
package app.videocalls;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import pl.fenlalia.gjd.videocalls.VideoCallsManager;

public final class AttachViewOnConnect implements OnConnectedListener {

  public final VideoCallsManager manager;
  public final long trackId;
  public final RCRTCVideoView view;

  public AttachViewOnConnect(VideoCallsManager manager, long trackId, RCRTCVideoView view) {
    super();

    this.manager = manager;
    this.trackId = trackId;
    this.view = view;
  }

  /**
   * The call is initialized only after the connection is established, not when this listener is
   * built.
   */
  @Override
  public void onConnected() {
    manager.initializeCall(trackId, view);
  }
}
