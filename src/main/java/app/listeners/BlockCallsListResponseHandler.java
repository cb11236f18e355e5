/*
 * Fills the call-blocking screen from the server's list of block rules. A non-null list replaces
 * the activity's blockedCalls. If rules then exist, the first rule's start and end times appear as
 * HH:mm on the two buttons, the switch is turned on and edit mode is set. The root layout is
 * revealed either way.
 */
package app.listeners;

import android.view.View;

import java.sql.Timestamp;
import java.util.List;
import java.util.Locale;

import app.dialogs.ThemeAttrs;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.BlockCallsActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerBlockCallsListResponse;

public final class BlockCallsListResponseHandler extends ResponseHandler
{
	public final BlockCallsActivity activity;

	public BlockCallsListResponseHandler(BlockCallsActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onResponse(AbstractResponse response)
	{
		List blockCalls = ((TrackerBlockCallsListResponse) response).blockCalls;
		BlockCallsActivity activity = this.activity;
		if (blockCalls != null)
		{
			activity.blockedCalls = blockCalls;
		}
		// After a null reply, any list the activity already held is used instead.
		if (activity.blockedCalls != null && !activity.blockedCalls.isEmpty())
		{
			activity.binding.firstLayout.setBackgroundColor(ThemeAttrs.getThemeColor(R.attr.colorBottomBar, activity));
			activity.binding.blockSwitch.setChecked(true);
			// The times are epoch milliseconds; getHours and getMinutes read them in the default
			// time zone, so 9:05 local formats as 09:05.
			Timestamp timestampTimeFrom = new Timestamp(activity.blockedCalls.get(0).getTimeFrom());
			Timestamp timestampTimeTo = new Timestamp(activity.blockedCalls.get(0).getTimeTo());
			activity.binding.firstButton.setText(String.format(Locale.getDefault(), "%02d:%02d", timestampTimeFrom.getHours(), timestampTimeFrom.getMinutes()));
			activity.binding.secondButton.setText(String.format(Locale.getDefault(), "%02d:%02d", timestampTimeTo.getHours(), timestampTimeTo.getMinutes()));
			// This is set only when an existing rule was found.
			activity.isEditing = true;
		}
		activity.binding.rootLayout.setVisibility(View.VISIBLE);
	}

}
