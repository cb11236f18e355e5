/*
 * Binds the dialog_phone_unblocked layout and keeps its rounded avatar image, action button and
 * status text as final fields under a LinearLayout root. Both inflate overloads end in bind, which
 * finds the three children in a fixed order and constructs the binding. A missing child stops
 * binding with a NullPointerException naming the first id not found.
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
 * The constructor is private, so bind is the only way to obtain an instance with all three views
 * resolved.
 */
public final class DialogPhoneUnblockedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView statusText;

  private DialogPhoneUnblockedBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull Button actionButton,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneUnblockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneUnblockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the root take parent's layout params while
    // still giving bind the layout root itself.
    View root = inflater.inflate(R.layout.dialog_phone_unblocked, parent, false);
    if (attachToParent) {
      // This call requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneUnblockedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: each failed lookup breaks out with id
    // still holding the id it searched for.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root of dialog_phone_unblocked must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogPhoneUnblockedBinding((LinearLayout) rootView, avatarImage, actionButton,
          statusText);
    }
    // The message carries the full resource name, such as one ending in id/statusText when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
