/*
 * Kotlin function that maps a Weekdays value by mode: mode 0 gives its ordinal, and any other mode
 * gives the result of AppUtils.toPolishShortName.
 */
package app.listeners;

import kotlin.jvm.functions.Function1;

import app.settings.AppUtils;
import pl.fenlalia.tracker.beans.Weekdays;

public final class WeekdayMapper implements Function1
{
	public final int mode;

	public WeekdayMapper(int mode)
	{
		this.mode = mode;
	}

	@Override
	public Object invoke(Object o)
	{
		Weekdays weekdays = (Weekdays) o;
		switch (mode)
		{
			case 0:
				return weekdays.ordinal();
			default:
				return AppUtils.toPolishShortName(weekdays);
		}
	}
}
