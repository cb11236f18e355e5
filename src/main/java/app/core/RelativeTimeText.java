/*
 * Builds relative-time labels from string resources and TimeFormatter, and tests whether a
 * timestamp is recent.
 */
package app.core;

import android.content.Context;
import pl.fenlalia.gjd.R;

public final class RelativeTimeText {
   public static String buildTimeText(Context context, Integer count, Long timestamp, String fallback) {
      StringBuilder builder = new StringBuilder();
      // A null or zero count omits the count part; with count 3 the text starts with the prefix,
      // then 3, then the suffix.
      if (count != null && count > 0) {
         builder.append(context.getString(R.string.relative_time_prefix));
         builder.append(count);
         builder.append(context.getString(R.string.relative_time_suffix));
      }

      // A positive timestamp takes precedence over the fallback; with neither present the time
      // part is left empty.
      if (timestamp != null && timestamp > 0L) {
         builder.append(TimeFormatter.formatTimeAgo(timestamp));
      } else if (fallback != null) {
         builder.append(fallback);
      }

      return builder.toString();
   }

   // true when the timestamp is less than 15 minutes old
   public static boolean isRecent(long timestamp) {
      return System.currentTimeMillis() - timestamp < 900000L;
   }
}
