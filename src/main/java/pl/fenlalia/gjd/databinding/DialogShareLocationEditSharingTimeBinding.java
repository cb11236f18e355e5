/*
 * Binds the dialog_share_location_edit_sharing_time layout under a LinearLayout root. It exposes
 * an icon, a confirm button and a SelectExpirationTimeView. bind also requires a TextView with the
 * id titleText, which it passes to the constructor but which is not stored. The inflate overloads
 * inflate the layout and end in bind, which resolves the four children in order. If any child is
 * missing, bind throws a NullPointerException naming the first id not found.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.locationsharing.view.SelectExpirationTimeView;

public final class DialogShareLocationEditSharingTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button confirmButton;

  /**
   * The app's own view for choosing an expiration time, found under the id expirationTimeView.
   */
  @NonNull
  public final SelectExpirationTimeView expirationTimeView;

  /**
   * titleText is received but not stored; requiring it in bind is what makes it mandatory in the
   * layout.
   */
  private DialogShareLocationEditSharingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull Button confirmButton,
      @NonNull SelectExpirationTimeView expirationTimeView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.confirmButton = confirmButton;
    this.expirationTimeView = expirationTimeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLocationEditSharingTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLocationEditSharingTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params to the root while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_share_location_edit_sharing_time, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLocationEditSharingTimeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so any break reports the view that was not
    // found; the order here fixes which id is named when several are absent.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.expirationTimeView;
      // The generic lookup casts to SelectExpirationTimeView on assignment; a different view type
      // under this id throws ClassCastException.
      SelectExpirationTimeView expirationTimeView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTimeView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new DialogShareLocationEditSharingTimeBinding((LinearLayout) rootView, iconImage,
          confirmButton, expirationTimeView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
