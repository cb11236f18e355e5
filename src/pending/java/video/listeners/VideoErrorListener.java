/*
 * Error handler for the video view: logs both codes, sets c and d to -1 and hides any
 * MediaController; a dialog follows only when the view is attached to a window.
 */
package video.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.MediaController;

import com.sprylab.android.widget.TextureVideoView;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final TextureVideoView videoView;

    public VideoErrorListener(final TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int i, final int j) {
        Log.d("TextureVideoView", (new StringBuilder()).append("Error: ").append(i).append(",").append(j).toString());
        videoView.c = -1;
        videoView.d = -1;
        MediaController mediacontroller = videoView.q;
        if (mediacontroller != null) {
            mediacontroller.hide();
        }
        MediaPlayer.OnErrorListener onerrorlistener = videoView.u;
        // Show the platform error dialog unless a custom listener handled the error
        if ((onerrorlistener == null || !onerrorlistener.onError(videoView.f, i, j)) && videoView.getWindowToken() != null) {
            android.content.res.Resources r = videoView.getContext().getResources();
            // An i of 200 picks the progressive-playback message and any other code the generic
            // unknown-error text; the dialog cannot be cancelled, so its button, handled by
            // ErrorDialogClickListener, is the way out.
            int k = android.R.string.VideoView_error_text_unknown;
            if (i == 200) {
                k = android.R.string.VideoView_error_text_invalid_progressive_playback;
            }
            (new AlertDialog.Builder(videoView.getContext())).setMessage(k).setPositiveButton(android.R.string.VideoView_error_button, new ErrorDialogClickListener(this)).setCancelable(false).show();
        }
        // Returning true marks the error handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
