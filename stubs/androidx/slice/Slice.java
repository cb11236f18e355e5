// Stand-in for AndroidX Slice, which no registry here serves: the rows a provider built for a uri, kept as
// plain values for whoever binds the slice.
package androidx.slice;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public final class Slice {
    private final Uri uri;
    private final List<Object> items;

    public Slice(Uri uri, List<?> items) {
        this.uri = uri;
        this.items = new ArrayList<>(items);
    }

    public Uri getUri() { return uri; }
    public List<Object> getItems() { return new ArrayList<>(items); }
}
