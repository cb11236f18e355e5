// Stand-in for AndroidX Slice, which no registry here serves: builds a list slice of rows.
package androidx.slice.builders;

import android.content.Context;
import android.net.Uri;
import androidx.slice.Slice;
import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    public static final long INFINITY = -1;
    public static final int ICON_IMAGE = 0;
    public static final int SMALL_IMAGE = 1;
    public static final int LARGE_IMAGE = 2;

    private final Uri uri;
    private final List<RowBuilder> rows = new ArrayList<>();

    public ListBuilder(Context context, Uri uri, long ttl) { this.uri = uri; }

    public ListBuilder addRow(RowBuilder row) { rows.add(row); return this; }

    public Slice build() { return new Slice(uri, rows); }

    public static class RowBuilder {
        public CharSequence title, subtitle;
        public final List<Long> endItems = new ArrayList<>();
        public SliceAction primaryAction;

        public RowBuilder setTitle(CharSequence t) { title = t; return this; }
        public RowBuilder setSubtitle(CharSequence s) { subtitle = s; return this; }
        public RowBuilder addEndItem(long timeStamp) { endItems.add(timeStamp); return this; }
        public RowBuilder setPrimaryAction(SliceAction a) { primaryAction = a; return this; }
    }
}
