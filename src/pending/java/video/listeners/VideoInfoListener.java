/*
 * Passes each info event unchanged, with the calling player, to the OnInfoListener in the view's v
 * field when one is set.
 */
package video.listeners;

import android.media.MediaPlayer;

import com.sprylab.android.widget.TextureVideoView;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    private final TextureVideoView videoView;

    public VideoInfoListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Returns true whether or not a listener exists.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int i, int j) {
        MediaPlayer.OnInfoListener oninfolistener = videoView.v;
        if (oninfolistener != null) {
            oninfolistener.onInfo(mp, i, j);
        }
        return true;
    }
}
