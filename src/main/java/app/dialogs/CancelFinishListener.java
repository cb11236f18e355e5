/*
 * Finishes the held activity when the dialog is cancelled, e.g. by back press or a touch outside.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

public final class CancelFinishListener implements DialogInterface.OnCancelListener {
  public final Activity activity;

  public CancelFinishListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    activity.finish();
  }
}
