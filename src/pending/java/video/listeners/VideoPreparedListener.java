/*
 * Runs once the player is prepared: sets the view's state fields, notifies the OnPreparedListener
 * in s, enables the controller, records the video size in h and i, seeks to w when nonzero and
 * decides whether to start playback.
 */
package video.listeners;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.sprylab.android.widget.TextureVideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final TextureVideoView videoView;

    public VideoPreparedListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        videoView.c = 2;
        videoView.z = true;
        videoView.y = true;
        videoView.x = true;
        MediaPlayer.OnPreparedListener onpreparedlistener = videoView.s;
        if (onpreparedlistener != null) {
            onpreparedlistener.onPrepared(videoView.f);
        }
        MediaController mediacontroller = videoView.q;
        if (mediacontroller != null) {
            mediacontroller.setEnabled(true);
        }
        videoView.h = mp.getVideoWidth();
        videoView.i = mp.getVideoHeight();
        // A w of 0 means no seek; k is kept to decide below whether to show the controller.
        int k = videoView.w;
        if (k != 0) {
            videoView.seekTo(k);
        }
        // A zero width or height leaves the SurfaceTexture buffer unsized; playback can still
        // start in the else branch when d is 3.
        if (videoView.h != 0 && videoView.i != 0) {
            videoView.getSurfaceTexture().setDefaultBufferSize(videoView.h, videoView.i);
            if (videoView.d == 3) {
                videoView.start();
                MediaController controller = videoView.q;
                if (controller != null) {
                    controller.show();
                }
            } else if (!videoView.isPlaying() && (k != 0 || videoView.getCurrentPosition() > 0)) {
                MediaController controller = videoView.q;
                if (controller != null) {
                    controller.show(0);
                }
            }
        } else if (videoView.d == 3) {
            videoView.start();
        }
    }
}
