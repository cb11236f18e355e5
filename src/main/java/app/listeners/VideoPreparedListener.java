/*
 * Once the video is prepared, hides the loading layout, attaches a new VideoMediaController that
 * is also stored on the activity, and starts playback.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import pl.fenlalia.gjd.activity.MediaViewerActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
	public final MediaViewerActivity activity;

	public VideoPreparedListener(MediaViewerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		MediaViewerActivity activity = this.activity;
		activity.binding.loadingLayout.getRoot().setVisibility(View.GONE);
		// The viewer is passed both as owner and as context, because the controller's back
		// handling casts the context to Activity.
		VideoMediaController controller = new VideoMediaController(activity, activity);
		activity.mediaController = controller;

		activity.binding.videoView.setMediaController(controller);
		activity.binding.videoView.start();
	}
}
