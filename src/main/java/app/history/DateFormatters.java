/*
 * Holds two date formatters built with the default locale.
 */
package app.history;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatters {
    /**
     * The locale is read once, at construction, so a later default-locale change leaves these
     * patterns' output unchanged.
     */
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    /**
     * EEEE gives the full weekday name.
     */
    public final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());

}
