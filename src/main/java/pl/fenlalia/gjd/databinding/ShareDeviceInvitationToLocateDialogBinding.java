/*
 * Binds the share_device_invitation_to_locate_dialog layout to typed fields. Both inflate methods
 * hand the inflated root to bind, which requires five child views by ID and throws at the first
 * one missing. Fields keep the root, both buttons, the title and the message, and getRoot returns
 * the root ConstraintLayout.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ShareDeviceInvitationToLocateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView title;

  /**
   * Filled from the button with ID tvNo, not from an ID named after this field.
   */
  @NonNull
  public final Button tvAcceptButton;

  /**
   * Filled from the view with ID messageText.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * titleIcon is not stored; bind only requires that it exists.
   */
  private ShareDeviceInvitationToLocateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnYes, @NonNull TextView title, @NonNull ImageView titleIcon,
      @NonNull Button tvAcceptButton, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.title = title;
    this.tvAcceptButton = tvAcceptButton;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDeviceInvitationToLocateDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned root is the layout's own top view; attaching by
   * hand requires a non-null parent.
   */
  @NonNull
  public static ShareDeviceInvitationToLocateDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_device_invitation_to_locate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five IDs in order and returns only when all resolve; otherwise the first missing
   * one ends in the throw below.
   */
  @NonNull
  public static ShareDeviceInvitationToLocateDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // The tvNo button becomes the tvAcceptButton field.
      id = R.id.tvNo;
      Button tvAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with a ClassCastException at this cast.
      return new ShareDeviceInvitationToLocateDialogBinding((ConstraintLayout) rootView, btnYes,
          title, titleIcon, tvAcceptButton, tvMessage);
    }
    // id still holds the ID whose lookup returned null, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
