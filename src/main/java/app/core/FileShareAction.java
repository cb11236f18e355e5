/*
 * Passes activity, name, uri, length and flag unchanged to FileSenderTask and adds no behavior of
 * its own.
 */
package app.core;

import android.app.Activity;
import android.net.Uri;

public class FileShareAction extends FileSenderTask {
   public FileShareAction(Activity activity, String name, Uri uri, long length, boolean flag) {
      super(activity, name, uri, length, flag);
   }
}
