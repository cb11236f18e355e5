/*
 * Connection callback that joins the RTC room with the stored id once connected. It tells any call
 * listener that room parameters arrived, then binds the local video view and starts the camera.
 */
package app.videocalls;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import pl.fenlalia.gjd.videocalls.VideoCallsManager;
import pl.fenlalia.gjd.videocalls.viewmodel.VideoCallConnectionListener;

public final class JoinRoomOnConnect implements OnConnectedListener {

  public final VideoCallsManager manager;
  public final String roomId;
  public final RCRTCVideoView view;

  public JoinRoomOnConnect(VideoCallsManager manager, String roomId, RCRTCVideoView view) {
    super();

    this.manager = manager;
    this.roomId = roomId;
    this.view = view;
  }

  @Override
  public void onConnected() {
    VideoCallsManager manager = this.manager;
    // The manager's room callback is read once here and receives the join result.
    RtcErrorCallback joinCallback = manager.getRoomCallback().getValue();
    String roomId = this.roomId;
    // The room id is recorded on the manager before the join request is issued.
    manager.setRoomId(roomId);
    RCRTCEngine engine = manager.getRcrtcEngine();
    engine.joinRoom(roomId, joinCallback);
    if (manager.callListener != null) {
      ((VideoCallConnectionListener) manager.callListener).onRoomParamsReceived();
    }
    // The view is bound to the default stream before the camera starts; StartCameraCallback
    // handles the result.
    engine.getDefaultVideoStream().setVideoView(view);
    engine.getDefaultVideoStream().startCamera(new StartCameraCallback(manager));
  }
}
