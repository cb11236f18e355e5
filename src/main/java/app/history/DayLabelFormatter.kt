/*
 * Turns a timestamp into a display label. classifyDay sorts the date into one of five wrapper
 * types: today, yesterday, two days ago, this week, or older. formatLabel then maps the three
 * recent types to a localized resource string that carries the time, and the other two to a full
 * date-time text.
 */
package app.history

import android.content.Context
import android.text.format.DateUtils
import app.settings.AppUtils
import pl.fenlalia.gjd.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Formatter class to handle labels
class DayLabelFormatter {
    private val dateTimeFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val weekDayFormat = SimpleDateFormat("EEEE", Locale.getDefault())

    /**
     * Today, yesterday and the day before fill their resource string with HH:mm; same-week and
     * older dates both print as dd.MM.yyyy HH:mm.
     */
    fun formatLabel(context: Context, date: Date): String {
        // classifyDay returns Any, so an else branch is required even though its five results are
        // all matched above.
        when (val dayType = classifyDay(date)) {
            is TodayDate -> {
                return context.resources.getString(
                    R.string.refreshed_today_msg,
                    timeFormat.format(dayType.date)
                )
            }

            is YesterdayDate -> {
                return context.resources.getString(
                    R.string.refreshed_yesterday_msg,
                    timeFormat.format(dayType.date)
                )
            }

            is DayBeforeYesterday -> {
                return context.resources.getString(
                    R.string.refreshed_day_before_yesterday_msg,
                    timeFormat.format(dayType.date)
                )
            }

            is WeekDayDate -> {
                return dateTimeFormat.format(dayType.date)
            }

            is OtherDate -> {
                return dateTimeFormat.format(dayType.date)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }



    // Helper function to classify a date; 86400000 ms is one day
    private fun classifyDay(date: Date): Any {
        return when {
            DateUtils.isToday(date.time) -> TodayDate(date)
            // Adding one day moves a date from yesterday into today; for example, yesterday at
            // 23:00 plus 86400000 ms is today at 23:00.
            DateUtils.isToday(date.time + 86400000L) -> YesterdayDate(date)
            // Runs only after the nearer-day checks failed, so the first matching bucket wins.
            DateUtils.isToday(date.time + (86400000L * 2)) -> DayBeforeYesterday(
                date
            )

            // Runs after the three day checks, so this bucket only gets same-week days older than
            // two days.
            AppUtils.isSameWeek(date) -> WeekDayDate(date)
            else -> OtherDate(date)
        }
    }
}
