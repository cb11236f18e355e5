/*
 * Completion handler for the video view: sets its c and d fields to 5, hides any attached
 * MediaController, then passes the event on.
 */
package video.listeners;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.sprylab.android.widget.TextureVideoView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final TextureVideoView videoView;

    public VideoCompletionListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer) {
        videoView.c = 5;
        videoView.d = 5;
        MediaController mediacontroller = videoView.q;
        if (mediacontroller != null) {
            mediacontroller.hide();
        }
        // The forwarded call receives the view's f field rather than the mediaplayer argument;
        // nothing is forwarded when no listener is set.
        MediaPlayer.OnCompletionListener oncompletionlistener = videoView.r;
        if (oncompletionlistener != null) {
            oncompletionlistener.onCompletion(videoView.f);
        }
    }
}
