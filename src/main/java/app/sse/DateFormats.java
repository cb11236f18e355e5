package app.sse;

import java.text.SimpleDateFormat;

/**
 * SimpleDateFormat is not thread-safe, so concurrent users of this shared instance must
 * synchronize.
 */
public abstract class DateFormats {

  // Local date-time pattern without a time zone
  public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
}
