/*
 * Single-method callback run when a connection is established. It takes no arguments.
 */
package app.videocalls;

public interface OnConnectedListener {

  void onConnected();
}
