/*
 * Stores each buffering update's value, which MediaPlayer reports as a percentage, in the video
 * view's t field; the player argument is unused.
 */
package video.listeners;

import android.media.MediaPlayer;

import com.sprylab.android.widget.TextureVideoView;

public final class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    private final TextureVideoView videoView;

    public VideoBufferingListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaplayer, int i) {
        videoView.t = i;
    }
}
