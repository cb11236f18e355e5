/*
 * Binds the dialog_phone_blocked layout and exposes its rounded avatar image, action button, name
 * text and status text as final fields. The inflate overloads inflate the layout and always
 * delegate to bind. bind resolves the four children in order, then wraps them with the
 * LinearLayout root. If any child is missing, binding fails with a NullPointerException naming the
 * first absent id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

/**
 * Built only through bind, so all four view fields are known to be non-null once an instance
 * exists.
 */
public final class DialogPhoneBlockedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  private DialogPhoneBlockedBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull Button actionButton,
      @NonNull TextView nameText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; attaching happens below, so bind receives the inflated root
    // and never the parent.
    View root = inflater.inflate(R.layout.dialog_phone_blocked, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBlockedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, the error path knows which id was
    // missing; the order here decides which one is reported when several are absent.
    missingId: {
      id = R.id.avatarImage;
      // findChildViewById is generic, so a view with this id but of a type other than
      // RoundedImageView would throw ClassCastException on assignment rather than break.
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogPhoneBlockedBinding((LinearLayout) rootView, avatarImage, actionButton,
          nameText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
