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
		TrackerAlarmClockListResponse alarmClockListResponse = (TrackerAlarmClockListResponse) response;
		List<SmartWatchAlarmClock> alarmClocks = alarmClockListResponse.alarmClocks;

		// A null list keeps the alarms the activity already holds.
		if (alarmClocks != null)
		{
			activity.alarmClocks = alarmClocks;
		}

		// The options menu is rebuilt to match the current list.
		activity.invalidateOptionsMenu();
		if(activity.hasAlarmClocks())
		{
			activity.binding.emptyView.setVisibility(View.GONE);
			activity.binding.alarmDetails.setVisibility(View.VISIBLE);
			activity.binding.addAlarmView.setVisibility(View.GONE);
			activity.updateControls(true);
			if (activity.saveMenuItem != null) activity.saveMenuItem.setVisible(true);

			// Only the first alarm is shown. Its time fills the picker in the device's default
			// time zone.
			Calendar now = Calendar.getInstance();
			now.setTimeInMillis(((SmartWatchAlarmClock) activity.alarmClocks.get(0)).alarmTime);
			activity.binding.timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
			activity.binding.timePicker.setCurrentMinute(now.get(Calendar.MINUTE));
			boolean[] booleans = ((SmartWatchAlarmClock) activity.alarmClocks.get(0)).daysOfWeek;
			List<Weekdays> weekdays = new ArrayList<>();
			// Index i of daysOfWeek maps to the i-th Weekdays constant, so both must keep the same
			// order. The array must not be longer than the enum.
			for (int i = 0; i < booleans.length; i++)
			{
				if (booleans[i])
				{
					weekdays.add(Weekdays.values()[i]);
				}
			}

			List weekdays2;
			// When no day is set and the tracker has no one-time alarms, every day is preselected
			// instead.
			if (weekdays.isEmpty() && !activity.tracker.supportsFunction(TrackerFunction.ALARM_ONE_TIME))
			{
				weekdays2 = Arrays.asList(Weekdays.values());
			}
			else
			{
				weekdays2 = weekdays;
			}
			activity.binding.weekdaysPicker.setUpSelectedDays(weekdays2);
			activity.showSelectedDays(activity.binding.weekdaysPicker.getSelectedDaysList());
		}
		activity.binding.contentLayout.setVisibility(View.VISIBLE);
	}
}
