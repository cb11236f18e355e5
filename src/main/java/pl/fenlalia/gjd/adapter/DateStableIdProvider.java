/*
 * Gives each displayed row a header id taken from its adapter search text. Text that parses as
 * yyyy-MM-dd becomes that day's epoch milliseconds, so all rows of one day share an id; any other
 * text falls back to its absolute hash code.
 */
package pl.fenlalia.gjd.adapter;

import java.text.SimpleDateFormat;

import stickyheader.StableIdProvider;

public final class DateStableIdProvider implements StableIdProvider {

    public final DecoratedFilterableAdapter adapter;

    public final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd.MM");

    public DateStableIdProvider(DecoratedFilterableAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public long getStableId(int position) {
        // Reads the filtered list, so ids follow the rows currently shown rather than the full
        // source.
        Object item = adapter.filtered.get(position);

        try {
            final String text = adapter.getSearchText(item);
            return isoDateFormat.parse(text).getTime();
        } catch (Exception e) {
            return Math.abs(adapter.getSearchText(item).hashCode());
        }
    }
}
