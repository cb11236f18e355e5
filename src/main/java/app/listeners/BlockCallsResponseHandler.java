/*
 * Handles the reply to saving a call-blocking rule. On success it shows a saved toast and closes
 * the screen. On error it shows a dialog with the first server message rendered as HTML, or a
 * generic execution error text when that message is empty.
 */
package app.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.BlockCallsActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerBlockCallsCrudResponse;

public final class BlockCallsResponseHandler extends ResponseHandler
{
	public final BlockCallsActivity activity;

	public BlockCallsResponseHandler(BlockCallsActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public boolean onError(int responseType, String[] errorMessages)
	{
		// Only the first message is used, and the array must hold at least one element.
		String message = errorMessages[0];
		BlockCallsActivity activity = this.activity;
		String title = activity.getString(R.string.error);
		DialogUtils.showDialog(activity, title,
				!TextUtils.isEmpty(message) ? HtmlUtils.fromHtml(message) : GJDApplication.instance.getString(R.string.tracker_execute_error_0001), true);
		return true;
	}

	@Override
	public void onResponse(AbstractResponse response)
	{
		TrackerBlockCallsCrudResponse blockCallsCrudResponse = (TrackerBlockCallsCrudResponse) response;
		BlockCallsActivity activity = this.activity;
		Toast.makeText(activity, activity.getString(R.string.block_calls_saved), Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
