/*
 * Forwards a dialog button click to an optional listener and then closes the dialog. Mode 0 closes
 * it with dismiss, and any other mode closes it with cancel.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

public final class ClickDelegate implements OnClickListener {
  public final OnClickListener listener;
  public final int mode;

  public ClickDelegate(int mode, OnClickListener listener) {
    this.mode = mode;
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (mode) {
      case 0:
        clickAndDismiss(listener, dialog, which);
        break;
      default:
        clickAndCancel(listener, dialog, which);
    }
  }

  static void clickAndDismiss(OnClickListener listener, DialogInterface dialog, int which) {
    // A null listener still lets the dialog close.
    if (listener != null) {
      listener.onClick(dialog, which);
    }
    dialog.dismiss();
  }


  static void clickAndCancel(OnClickListener listener, DialogInterface dialog, int which) {
    if (listener != null) {
      listener.onClick(dialog, which);
    }
    // Unlike dismiss, cancel also fires the dialog's cancel listener before it closes.
    dialog.cancel();
  }
}
