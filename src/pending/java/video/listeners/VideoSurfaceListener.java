/*
 * Links the TextureView's surface lifecycle to the video view: a new SurfaceTexture is wrapped as
 * a Surface in e, its loss releases that Surface, and size changes can resume playback.
 */
package video.listeners;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import com.sprylab.android.widget.TextureVideoView;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    private final TextureVideoView videoView;

    public VideoSurfaceListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        final Surface surface = new Surface(st);
        videoView.e = surface;
        videoView.c();
    }

    /**
     * Returning true tells TextureView to release the SurfaceTexture itself; e is nulled so later
     * code sees no surface.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        Surface s = videoView.e;
        if (s != null) {
            s.release();
            videoView.e = null;
        }
        MediaController mediacontroller = videoView.q;
        if (mediacontroller != null) {
            mediacontroller.hide();
        }
        videoView.d(true);
        return true;
    }

    /**
     * Playback resumes only with a non-null f, d equal to 3 and a positive width and height; a
     * nonzero w is sought first so playback begins there.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {

        final boolean wantsToBePlaying = videoView.d == 3;
        final boolean validSize = width > 0 && height > 0;
        if (videoView.f != null && wantsToBePlaying && validSize) {
            if (videoView.w != 0) {
                videoView.seekTo(videoView.w);
            }
            videoView.start();
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }
}
