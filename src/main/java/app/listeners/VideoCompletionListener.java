/*
 * When a video ends, moves the media viewer to the next file, showing the loading layout and
 * playing that file, or closes the viewer after the last file.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import pl.fenlalia.gjd.activity.MediaViewerActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener
{
	public final MediaViewerActivity activity;

	public VideoCompletionListener(MediaViewerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		MediaViewerActivity activity = this.activity;
		// The index is incremented first; with 3 files, finishing index 2 makes it 3, and the
		// viewer closes.
		activity.startIndex++;
		if (activity.startIndex < activity.mediaFiles.size())
		{
			activity.binding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
			activity.playVideo();
		}
		else
		{
			activity.finish();
		}
	}
}
