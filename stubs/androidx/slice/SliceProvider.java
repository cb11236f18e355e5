// Stand-in for AndroidX Slice, which no registry here serves: a content provider that builds slices; the
// system slice host it would answer is not here, so it only implements the provider calls.
package androidx.slice;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

public abstract class SliceProvider extends ContentProvider {
    public abstract boolean onCreateSliceProvider();
    public abstract Slice onBindSlice(Uri sliceUri);
    public Uri onMapIntentToUri(Intent intent) { throw new UnsupportedOperationException("This provider has not implemented intent to uri mapping"); }

    @Override public final boolean onCreate() { return onCreateSliceProvider(); }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
    @Override public String getType(Uri uri) { return "vnd.android.slice"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
