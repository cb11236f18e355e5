/*
 * Loads the alarm list reply into the alarm screen and, when alarms exist, fills the controls from
 * the first alarm. Its hour and minute go to the time picker and its day flags go to the day
 * selector. A null list keeps the activity's earlier alarms. The coordinator layout is shown in
 * every case.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.SmartWatchAlarmActivity;
import pl.fenlalia.tracker.beans.SmartWatchAlarmClock;
import pl.fenlalia.tracker.beans.Weekdays;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.TrackerFunction;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerAlarmClockListResponse;

/**
* Handler odpowiedzi na żądanie listy zegarów budzikowych
*/
public final class AlarmListResponseHandler extends ResponseHandler
{
	public final SmartWatchAlarmActivity activity;

	public AlarmListResponseHandler(SmartWatchAlarmActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(AbstractResponse response)
	{
		List<SmartWatchAlarmClock> alarmClocks = ((TrackerAlarmClockListResponse) response).alarmClocks;

		if (alarmClocks != null)
		{
			activity.setAlarmClocks(alarmClocks);
		}

		// Asks Android to recreate the options menu before the views below are updated.
		activity.invalidateOptionsMenu();
		if(activity.hasAlarms())
		{
			activity.getBinding().emptyContainer.setVisibility(View.GONE);
			activity.getBinding().quickAlarmArea.setVisibility(View.VISIBLE);
			activity.updateControls(true);
			if (activity.getSaveMenuItem() != null) activity.getSaveMenuItem().setVisible(true);

			// The alarm time is in epoch milliseconds and is read in the device's default time
			// zone, so a time at 07:30 local gives hour 7 and minute 30.
			Calendar now = Calendar.getInstance();
			now.setTimeInMillis(activity.getAlarmClocks().get(0).getAlarmTime());
			activity.getBinding().timepicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
			activity.getBinding().timepicker.setCurrentMinute(now.get(Calendar.MINUTE));
			boolean[] booleans = activity.getAlarmClocks().get(0).getDaysOfWeek();
			List<Weekdays> weekdays = new ArrayList<>();
			// Flag position i maps to Weekdays.values()[i], so flags true, false, true select the
			// first and third weekdays. The flag array must not be longer than the enum.
			for (int i = 0; i < booleans.length; i++)
			{
				if (booleans[i])
				{
					weekdays.add(Weekdays.values()[i]);
				}
			}

			List weekdays2;
			// When no day is flagged and the tracker lacks one-time alarms, every day is selected
			// instead of none.
			if (weekdays.isEmpty() && !activity.getTracker().supportsFunction(TrackerFunction.ALARM_ONE_TIME))
			{
				weekdays2 = Arrays.asList(Weekdays.values());
			}
			else
			{
				weekdays2 = weekdays;
			}
			activity.getBinding().selectDays.setUpSelectedDays(weekdays2);
			// The days actually taken by the selector are read back and displayed.
			activity.showSelectedDays(activity.getBinding().selectDays.getSelectedDaysList());
		}
		activity.getBinding().coordinatorLayout.setVisibility(View.VISIBLE);
	}
}
