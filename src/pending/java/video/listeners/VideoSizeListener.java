/*
 * Tracks video size changes, rereading the dimensions from the player into h and i and ignoring
 * the callback's own i and j.
 */
package video.listeners;

import android.media.MediaPlayer;

import com.sprylab.android.widget.TextureVideoView;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    private final TextureVideoView videoView;

    public VideoSizeListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(final MediaPlayer mp, final int i, final int j) {
        videoView.h = mp.getVideoWidth();
        videoView.i = mp.getVideoHeight();
        // Only a nonzero size resizes the SurfaceTexture buffer and requests a new layout; 0 in
        // either dimension leaves both as they were.
        if (videoView.h != 0 && videoView.i != 0) {
            videoView.getSurfaceTexture().setDefaultBufferSize(videoView.h, videoView.i);
            videoView.requestLayout();
        }
    }
}
