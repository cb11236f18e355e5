/*
 * Picasso callback for the media viewer. On success it hides the loading layout. On failure it
 * shows a dialog saying the data is not supported by the media player and does not touch the
 * loading layout.
 */
package app.listeners;

import android.view.View;

import com.squareup.picasso.Callback;

import app.dialogs.DialogUtils;
import pl.fenlalia.gjd.activity.MediaViewerActivity;

public final class VideoLoadCallback implements Callback
{
	public final MediaViewerActivity activity;

	public VideoLoadCallback(MediaViewerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onError(Exception e)
	{
		MediaViewerActivity activity = this.activity;
		DialogUtils.showDialog(activity, null, activity.getString(pl.fenlalia.gjd.R.string.data_not_supported_by_media_player), true);
	}

	@Override
	public void onSuccess()
	{
		this.activity.binding.loadingLayout.getRoot().setVisibility(View.GONE);
	}
}
