/*
 * Runs one of four actions when a dialog is dismissed, chosen by the action code. Code 0 finishes
 * the target activity. Code 1 sets RESULT_OK on the bridge's activity and finishes it. Code 2, and
 * any other code, call onClose on the target.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import app.dialogs.CloseActions;
import app.dialogs3.CloseListener;
import app.dialogs3.ResultCallback;
import app.listeners.UpsellCallback;
import app.listeners.WebActivityJsBridge;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
  public final Object target;
  public final int action;

  public DismissDispatcher(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The target's runtime type must match the action code or the cast throws; code 0 also needs a
    // non-null target.
    switch (action) {
      case 0:
        ((Activity) target).finish();
        break;
      case 1:
        onDismiss((ResultCallback) target, dialog);
        break;
      case 2:
        onDismiss((CloseListener) target, dialog);
        break;
      default:
        onDismiss((CloseActions) target, dialog);
    }
  }

  static void onDismiss(ResultCallback callback, DialogInterface dialog) {
    if (callback != null) {
      // The callback must actually be an UpsellCallback, or this cast throws.
      WebActivityJsBridge bridge = ((UpsellCallback) callback).bridge;
      // The result is set before finish so the calling activity receives RESULT_OK.
      bridge.activity.setResult(Activity.RESULT_OK);
      bridge.activity.finish();
    }
  }


  static void onDismiss(CloseListener ed, DialogInterface dialog) {
    if (ed != null) {
      ed.onClose();
    }
  }


  static void onDismiss(CloseActions actions, DialogInterface dialog) {
    if (actions != null) {
      actions.onClose();
    }
  }
}
