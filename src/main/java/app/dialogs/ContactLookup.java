/*
 * Looks up a phone number in the contacts provider and returns one requested column from the first
 * matching row. It returns null when nothing matches or the query fails.
 */
package app.dialogs;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContactLookup {
  public static String findContactValue(Context context, String queryNumber,
      String projectionColumn) {
    List<String> projection = Collections.singletonList(projectionColumn);
    Map<String, String> resultMap = new HashMap<>(projection.size());
    Cursor cursor = null;
    try {
      final Uri uri =
          Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(queryNumber));
      cursor = context.getContentResolver()
          .query(uri, projection.toArray(new String[0]), null, null, null);
      // A null cursor or no rows leaves the map empty, so the final get returns null.
      if (null != cursor && cursor.moveToFirst()) {
        for (String column : projection) {
          resultMap.put(column, cursor.getString(cursor.getColumnIndex(column)));
        }
      }
    } catch (Exception e) {
      // Any failure, such as a SecurityException when contacts permission is missing, is only
      // logged and gives null.
      e.printStackTrace();
    } finally {
      // The cursor is closed on every path, including after an exception.
      if (null != cursor) {
        cursor.close();
      }
    }
    return resultMap.get(projectionColumn);
  }
}
