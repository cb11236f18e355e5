/*
 * Confirms a call-blocking delete: when the server replies, it shows a deleted toast and closes
 * the call-blocking screen. The content of the reply is not read.
 */
package app.listeners;

import android.widget.Toast;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.BlockCallsActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerBlockCallsCrudResponse;

public final class BlockCallsDeleteHandler extends ResponseHandler
{
	public final BlockCallsActivity activity;

	public BlockCallsDeleteHandler(BlockCallsActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onResponse(AbstractResponse response)
	{
		// The reply must be a TrackerBlockCallsCrudResponse; any other type throws
		// ClassCastException here.
		TrackerBlockCallsCrudResponse blockCallsCrudResponse = (TrackerBlockCallsCrudResponse) response;
		BlockCallsActivity activity = BlockCallsDeleteHandler.this.activity;
		Toast.makeText(activity, activity.getString(R.string.deleted_success), Toast.LENGTH_SHORT).show();
		activity.finish();
	}


}
