/*
 * Binds the dialog_precise_locating layout under a ConstraintLayout root. bind requires four
 * children: the explanation text, the locate button, the header image and the title text. Of
 * these, only the button is kept as a public field beside the root. The inflate overloads inflate
 * the layout and pass its root to bind, which throws a NullPointerException naming the first child
 * id it cannot find.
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

public final class DialogPreciseLocatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under the id locateButton.
   */
  @NonNull
  public final Button actionButton;

  private DialogPreciseLocatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull Button actionButton, @NonNull ImageView iconImage,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreciseLocatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreciseLocatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so bind always gets the layout root; when
    // asked, it is added to parent below.
    View root = inflater.inflate(R.layout.dialog_precise_locating, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreciseLocatingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup here must succeed for binding to finish, including views the instance does not
    // keep. Removing any of these four ids from the layout makes bind throw.
    missingId: {
      id = R.id.explanationText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.locateButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogPreciseLocatingBinding((ConstraintLayout) rootView, titleText, actionButton,
          iconImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
