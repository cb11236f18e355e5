/*
 * Keeps the awaiting-video-call activity for VideoCallEvents callbacks, with no method bodies of
 * its own.
 */
package app.listeners;

import app.videocall.ui.VideoCallEvents;
import pl.fenlalia.gjd.activity.AwaitingVideoCallActivity;

public final class VideoCallListener implements VideoCallEvents {

    public final AwaitingVideoCallActivity activity;

    public VideoCallListener(AwaitingVideoCallActivity activity) {
        this.activity = activity;
    }
}
