/*
 * Binds the share_device_sharing_is_stopped_dialog layout. The inflate methods inflate it and pass
 * the root to bind, which still requires four child views by ID and throws at the first one
 * missing. Only the root is kept as a field, and getRoot returns it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.LocalizableAvatarWithStatus;

public final class ShareDeviceSharingIsStoppedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is stored; the other parameters are checked by bind but are not kept.
   */
  private ShareDeviceSharingIsStoppedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizableAvatarWithStatus avatarWithStatus, @NonNull Button btnDialogActivate,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDeviceSharingIsStoppedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so bind receives the layout root, then attaches by hand, which
   * needs a non-null parent.
   */
  @NonNull
  public static ShareDeviceSharingIsStoppedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_device_sharing_is_stopped_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all four IDs resolve; a missing one raises a NullPointerException
   * naming it.
   */
  @NonNull
  public static ShareDeviceSharingIsStoppedDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.roundedImage;
      // The roundedImage ID must resolve to a LocalizableAvatarWithStatus here, while the
      // stop-sharing dialog binding expects the same ID to be a RoundedImageView; each binding
      // casts to the type in its own layout.
      LocalizableAvatarWithStatus avatarWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (avatarWithStatus == null) {
        break missingId;
      }

      id = R.id.button1;
      Button btnDialogActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogActivate == null) {
        break missingId;
      }

      // The view under titleText becomes the tvDialogMessage argument.
      id = R.id.titleText;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // The view under messageText becomes the tvDialogTitle argument.
      id = R.id.messageText;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new ShareDeviceSharingIsStoppedDialogBinding((ConstraintLayout) rootView,
          avatarWithStatus, btnDialogActivate, tvDialogMessage, tvDialogTitle);
    }
    // Reached only through a break, so id is the failed lookup and getResourceName makes it
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
