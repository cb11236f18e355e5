/*
 * Handles the server reply to saving or deleting an alarm clock by showing a short toast and
 * closing the alarm screen. The toast text depends on the resultCode given when the handler was
 * built, not on anything in the response.
 */
package app.listeners;

import android.widget.Toast;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.SmartWatchAlarmActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerAlarmClockCrudResponse;

/**
* Przetwarzanie odpowiedzi na żądanie zapisu albo usunięcia zegara budzikowego
*/
public final class AlarmCrudResultHandler extends ResponseHandler
{
	public final SmartWatchAlarmActivity activity;
	/**
	 * The creator chooses this value: above zero shows the saved text, and zero or below shows
	 * message.
	 */
	public final int resultCode;
	public final String message;

	public AlarmCrudResultHandler(SmartWatchAlarmActivity activity, int resultCode, String message)
	{
		this.activity = activity;
		this.resultCode = resultCode;
		this.message = message;
	}

	@Override
	public void onResponse(AbstractResponse response)
	{
		TrackerAlarmClockCrudResponse crudResponse = (TrackerAlarmClockCrudResponse) response;
		SmartWatchAlarmActivity activity = this.activity;
		if (resultCode > 0)
		{
			Toast.makeText(activity, activity.getString(R.string.alarm_saved), Toast.LENGTH_SHORT).show();
		}
		else
		{
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		}

		// The activity is finished in both branches.
		activity.finish();
	}
}
