/*
 * After a delete reply, resets the alarm screen to its empty state. It shows the empty container,
 * hides the quick alarm area and the save and delete menu items, and drops the first alarm from
 * the activity's list.
 */
package app.listeners;

import android.view.View;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.SmartWatchAlarmActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerAlarmClockCrudResponse;

/**
* Przetwarzanie odpowiedzi na żądanie usunięcia zegara budzikowego
*/
public final class AlarmDeleteHandler extends ResponseHandler
{
	public final SmartWatchAlarmActivity activity;

	public AlarmDeleteHandler(SmartWatchAlarmActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(AbstractResponse response)
	{
		TrackerAlarmClockCrudResponse crudResponse = (TrackerAlarmClockCrudResponse) response;
		SmartWatchAlarmActivity activity = this.activity;
		activity.getBinding().emptyContainer.setVisibility(View.VISIBLE);
		activity.getBinding().quickAlarmArea.setVisibility(View.GONE);
		// Either menu item can be null, so each one is checked before it is hidden.
		if (activity.getSaveMenuItem() != null)
		{
			activity.getSaveMenuItem().setVisible(false);
		}
		if (activity.getDeleteMenuItem() != null)
		{
			activity.getDeleteMenuItem().setVisible(false);
		}
		// Only index 0 is removed, so the list must hold at least one alarm; on an empty list
		// remove throws IndexOutOfBoundsException.
		activity.getAlarmClocks().remove(0);
	}
}
