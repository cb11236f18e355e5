/*
 * Formats timestamps, durations and elapsed times as display text. Date patterns use the locale
 * from Language.POLISH. The relative and elapsed texts are built from string resources read
 * through GJDApplication.instance2, which must be initialized before those methods run.
 * formatTimeAgo picks the largest whole unit among days, hours and minutes, choosing between
 * separate few and many resource forms. formatDuration builds a colon-separated clock text from
 * padTwoDigits pieces, formatElapsed concatenates one resource string per nonzero unit, and
 * formatHoursMinutes renders a Duration2 compactly.
 */
package app.core;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dialogs.LegacyHtmlUtils;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Duration2;
import pl.fenlalia.tracker.beans.Language;

public final class TimeFormatter extends LegacyHtmlUtils {
   public static String formatDate(long timestamp, String pattern) {
      // A new formatter is built on every call. SimpleDateFormat.format accepts the long as epoch
      // milliseconds.
      return (new SimpleDateFormat(pattern, Language.POLISH.getLocale())).format(timestamp);
   }

   public static String formatTimeAgo(long timestamp) {
      Context context = GJDApplication.instance2;
      // A future timestamp gives a negative elapsed value, so every unit count is zero or below
      // and the result is the just-now text.
      long elapsed = (new Date()).getTime() - timestamp;
      // Days are tried first. For example, 49 hours elapsed gives a count of 2, which is passed to
      // the days resource.
      long count = elapsed / 86400000L;
      String result;
      if (count > 0L) {
         if (count == 1L) {
            result = context.getString(R.string.time_one_day) + context.getString(R.string.space) + context.getString(R.string.time_ago);
         } else {
            result = context.getString(R.string.time_days, count) + context.getString(R.string.space) + context.getString(R.string.time_ago);
         }
      } else {
         count = elapsed / 3600000L;
         if (count > 0L) {
            if (count == 1L) {
               result = context.getString(R.string.time_one_hour) + context.getString(R.string.space) + context.getString(R.string.time_ago);
            } else {
               StringBuilder builder = new StringBuilder();
               // Counts here run from 2 to 23: 5 to 21 take the many form, while 2 to 4, 22 and 23
               // take the few form.
               if (count > 4L && count < 22L) {
                  builder.append(context.getString(R.string.time_hours_many, count));
               } else {
                  builder.append(context.getString(R.string.time_hours_few, count));
               }

               builder.append(context.getString(R.string.space));
               builder.append(context.getString(R.string.time_ago));
               result = builder.toString();
            }
         } else {
            count = elapsed / 60000L;
            if (count > 0L) {
               if (count == 1L) {
                  result = context.getString(R.string.time_one_minute) + context.getString(R.string.space) + context.getString(R.string.time_ago);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String unit;
                  // plural form depends on the last digit, except for 5..19
                  if (count > 4L) {
                     // For example, 3 and 24 take the few form, while 12 and 25 take the many
                     // form, since values under 20 fail the tens test.
                     if (count / 10L >= 2L && count % 10L >= 2L && count % 10L <= 4L) {
                        unit = context.getString(R.string.time_minutes_few, count);
                     } else {
                        unit = context.getString(R.string.time_minutes_many, count);
                     }
                  } else {
                     unit = context.getString(R.string.time_minutes_few, count);
                  }

                  builder.append(unit);
                  builder.append(context.getString(R.string.space));
                  builder.append(context.getString(R.string.time_ago));
                  result = builder.toString();
               }
            } else {
               result = context.getString(R.string.time_just_now);
            }
         }
      }

      return result;
   }

   /**
    * Hours are not wrapped into days. 3725 seconds gives 01:02:05 and 45 seconds gives 00:45,
    * because the minutes field always appears, as 00 when both minutes and hours are zero.
    */
   public static String formatDuration(long seconds) {
      long totalMinutes = seconds / 60L;
      long hours = totalMinutes / 60L;
      long minutes = totalMinutes - hours * 60L;
      long remainingSeconds = seconds - totalMinutes * 60L;
      StringBuilder builder = new StringBuilder();
      if (hours > 0L) {
         builder.append(padTwoDigits(hours));
         builder.append(":");
      }

      if (minutes > 0L || hours > 0L) {
         builder.append(padTwoDigits(minutes));
         builder.append(":");
      } else {
         builder.append("00:");
      }

      builder.append(padTwoDigits(remainingSeconds));
      return builder.toString().trim();
   }

   public static String formatElapsed(long millis) {
      // Milliseconds round to the nearest second before splitting, so 3723400 ms becomes 3723 s,
      // that is 1 hour, 2 minutes and 3 seconds. Each nonzero unit appends its resource text with
      // no separator between units.
      long totalSeconds = Math.round((double)millis / 1000.0D);
      StringBuilder builder = new StringBuilder();
      long totalMinutes = totalSeconds / 60L;
      long totalHours = totalMinutes / 60L;
      long days = totalHours / 24L;
      long hours = totalHours - 24L * days;
      long minutes = totalMinutes - 60L * totalHours;
      long seconds = totalSeconds - 60L * totalMinutes;
      if (days > 0L) {
         builder.append(GJDApplication.instance2.getString(R.string.time_days, days));
      }

      if (hours > 0L) {
         builder.append(GJDApplication.instance2.getString(R.string.time_hours_short, hours));
      }

      if (minutes > 0L) {
         builder.append(GJDApplication.instance2.getString(R.string.time_minutes_short, minutes));
      }

      // Seconds also appear when the total is under a minute, so 0 ms still yields a zero-seconds
      // text; an exact hour or day omits them.
      if (seconds > 0L || totalHours == 0L && minutes == 0L) {
         builder.append(GJDApplication.instance2.getString(R.string.time_seconds_short, seconds));
      }

      return builder.toString().trim();
   }

   /**
    * Only single digits are padded, so 7 gives 07 and 123 stays 123.
    */
   public static String padTwoDigits(long value) {
      return value < 10L ? "0" + value : String.valueOf(value);
   }

   public static String formatHoursMinutes(Duration2 duration) {
      String result;
      // Non-positive totals give 0h. Otherwise hours come with optional minutes, so 2 and 5 give
      // 2h 5m. Failing that, minutes alone show when totalMinutes is positive, and seconds show
      // otherwise.
      if (duration.total <= 0L) {
         result = "0h";
      } else {
         long minutes = duration.minutes;
         long hours = duration.hours;
         if (hours > 0L) {
            if (minutes > 0L) {
               result = String.format(Locale.getDefault(), "%dh %dm", hours, minutes);
            } else {
               result = String.format(Locale.getDefault(), "%dh", hours);
            }
         } else if (duration.totalMinutes > 0L) {
            result = String.format(Locale.getDefault(), "%dm", minutes);
         } else {
            result = String.format(Locale.getDefault(), "%ds", duration.seconds);
         }
      }

      return result;
   }
}
