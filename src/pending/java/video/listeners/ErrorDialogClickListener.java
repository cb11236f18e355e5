/*
 * Handler for the button on the dialog VideoErrorListener shows; pressing it reports playback as
 * completed.
 */
package video.listeners;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import com.sprylab.android.widget.TextureVideoView;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {

    private final VideoErrorListener errorListener;

    public ErrorDialogClickListener(final VideoErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Dialog and button index are ignored; the OnCompletionListener read from the view's r field,
     * if set, is called with the view's f field.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final TextureVideoView videoView = errorListener.videoView;
        final MediaPlayer.OnCompletionListener completionListener = videoView.r;
        if(completionListener != null) {
            completionListener.onCompletion(videoView.f);
        }
    }
}
