/*
 * Orders WebPage entries newest usage date first by parsing their yyyy-MM-dd date strings, and
 * breaks equal dates with WebPageAdapter.tieBreaker, so longer usage comes first. If either date
 * fails to parse, it compares the raw strings in reverse instead.
 */
package pl.fenlalia.gjd.adapter;

import app.parentalcontrol2.WebPage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class DateNameComparator implements Comparator {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public final int compare(Object o1, Object o2) {
        WebPage a1 = (WebPage) o1;
        WebPage a2 = (WebPage) o2;
        try {
            Date d1 = dateFormat.parse(a1.getUsageDate());
            Date d2 = dateFormat.parse(a2.getUsageDate());
            if (d1 != null && d2 != null) {
                // The arguments are swapped relative to natural order, so later dates sort ahead.
                int result = d2.compareTo(d1);
                if (result == 0) {
                    result = WebPageAdapter.tieBreaker.compare(a1, a2);
                }
                return result;
            }
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        // Reached only after a ParseException; for zero-padded yyyy-MM-dd strings, reverse string
        // order matches reverse date order.
        return a2.getUsageDate().compareTo(a1.getUsageDate());
    }
}
