/*
 * Binds the share_device_confirm_stop_sharing_dialog layout to typed fields. The inflate methods
 * inflate the layout without attaching and pass its root to bind. bind requires seven child views
 * by ID and throws at the first one missing. Fields cover the root, the avatar image, the title,
 * the message and both buttons, and getRoot returns the root ConstraintLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

public final class ShareDeviceConfirmStopSharingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the ID roundedImage and typed as the RoundedImageView from the makeramen library.
   */
  @NonNull
  public final RoundedImageView askAvatarIcon;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button tvNo;

  /**
   * Parameters without a field are not stored; bind has already demanded that each of those views
   * exists.
   */
  private ShareDeviceConfirmStopSharingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView askAvatarIcon, @NonNull Button btnYes, @NonNull TextView title,
      @NonNull View titleDivider, @NonNull TextView tvMessage, @NonNull Button tvNo,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.askAvatarIcon = askAvatarIcon;
    this.btnYes = btnYes;
    this.title = title;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDeviceConfirmStopSharingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a non-null parent is needed because the root is added by hand after
   * inflating.
   */
  @NonNull
  public static ShareDeviceConfirmStopSharingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_device_confirm_stop_sharing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all seven IDs resolve; a missing one raises a NullPointerException
   * naming it, and a view of the wrong class raises a ClassCastException at its assignment.
   */
  @NonNull
  public static ShareDeviceConfirmStopSharingDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the one that is missing.
    int id;
    // Each break jumps straight to the throw after this block, with id left at the ID that failed.
    missingId: {
      id = R.id.roundedImage;
      RoundedImageView askAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (askAvatarIcon == null) {
        break missingId;
      }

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

      // Looked up under the generic ID view and typed as View, so any view class under that ID
      // passes.
      id = R.id.view;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNo;
      Button tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The view under messageText becomes the tvPhoneNumber argument.
      id = R.id.messageText;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; all other arguments are non-null by the time
      // control gets here.
      return new ShareDeviceConfirmStopSharingDialogBinding((ConstraintLayout) rootView,
          askAvatarIcon, btnYes, title, titleDivider, tvMessage, tvNo, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
