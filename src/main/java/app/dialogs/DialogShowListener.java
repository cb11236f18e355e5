/*
 * When a remote-config alert dialog appears, puts the config message as HTML into the custom
 * message view. It also makes links in the standard message view tappable.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import pl.fenlalia.androidutils.util.RemoteConfigDialog;
import pl.fenlalia.gjd.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {

  public final RemoteConfigDialog configDialog;
  public final AlertDialog alertDialog;

  public DialogShowListener(RemoteConfigDialog configDialog, AlertDialog alertDialog, Activity activity) {
    this.configDialog = configDialog;
    this.alertDialog = alertDialog;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    RemoteConfigDialog _dialog = configDialog;
    AlertDialog alertDialog = this.alertDialog;
    // A null or empty message skips the HTML step.
    boolean empty = TextUtils.isEmpty(_dialog.getMessage());
    if (!empty) {
      // content view of the dialog layout
      View view = alertDialog.findViewById(R.id.config_dialog_message);
      // The instanceof test also rejects null when the layout lacks this view.
      if (view instanceof TextView) {
        DialogUtils.setHtmlText((TextView) view, _dialog.getMessage());
      }
    }
    // This runs whether or not a message was set; LinkMovementMethod makes taps on link spans open
    // them.
    View view = alertDialog.findViewById(android.R.id.message);
    if (view instanceof TextView) {
      ((TextView) view).setMovementMethod(LinkMovementMethod.getInstance());
    }
  }
}
