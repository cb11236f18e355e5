/*
 * Routes a dialog button click by mode. Mode 0 treats target as a click listener and payload as an
 * Activity; it forwards the click and may finish the activity. Any other mode treats target as a
 * GjdBaseActivity and payload as an Intent, and may open the parental dashboard.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;

import activity.GjdBaseActivity;
import app.chart2.ChildIdReader;

public final class ClickDispatcher implements OnClickListener {
  public final Object target;
  public final Object payload;
  public final boolean finishAfter;
  public final int mode;

  public ClickDispatcher(int mode, Object target, boolean finishAfter, Object payload) {
    this.mode = mode;
    this.target = target;
    this.finishAfter = finishAfter;
    this.payload = payload;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (mode) {
      case 0:
        // The runtime types of target and payload must match the mode given at construction, or
        // these casts throw ClassCastException.
        onClick((OnClickListener) target, dialog, which, finishAfter, (Activity) payload);
        break;
      default:
        onClick((GjdBaseActivity) target, dialog, which, finishAfter, (Intent) payload);
    }
  }

  static void onClick(OnClickListener listener, DialogInterface dialog, int which,
      boolean finishActivity, Activity activity) {
    // The listener is called without a null check, so mode 0 needs a non-null target.
    listener.onClick(dialog, which);
    if (finishActivity) {
      activity.finish();
    }
  }


  static void onClick(GjdBaseActivity activity, DialogInterface dialog, int which,
      boolean showDashboard, Intent intent) {
    if (showDashboard) {
      // Only the positive button opens the dashboard, with the child id read from the intent;
      // other buttons, or showDashboard false, just dismiss.
      if (which == DialogInterface.BUTTON_POSITIVE) {
        long childId = ChildIdReader.readChildId(intent);
        activity.openParentalDashboard(childId, intent);
      } else {
        dialog.dismiss();
      }
    } else {
      dialog.dismiss();
    }
  }
}
