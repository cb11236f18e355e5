/*
 * Media controller for the viewer that turns the BACK key into the activity's back navigation
 * instead of letting the controller handle it. It also gives focus back to the video view each
 * time the controls are shown.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

import pl.fenlalia.gjd.activity.MediaViewerActivity;

public final class VideoMediaController extends MediaController
{
	public final MediaViewerActivity activity;

	public VideoMediaController(MediaViewerActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
			// BACK down is consumed, so only the release (ACTION_UP) triggers back navigation.
			if (event.getAction() == KeyEvent.ACTION_DOWN)
			{
				return true;
			}
			if (event.getAction() == KeyEvent.ACTION_UP)
			{
				((Activity)getContext()).onBackPressed();
				return true;
			}
		}
		// Keys other than BACK, and BACK actions other than down and up, get the default handling.
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void show()
	{
		super.show();
		// Focus is requested after the controls appear.
		activity.binding.videoView.requestFocus();
	}
}
