/*
 * Binds the add_more_contacts_dialog layout, exposing its ConstraintLayout root and two buttons.
 * bind resolves firstButton, a text view and secondButton, in that order. The text view must exist
 * for binding to succeed, although only the root and the two buttons become public fields.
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

public final class AddMoreContactsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  private AddMoreContactsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull TextView messageText, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreContactsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, passing a parent without attaching only supplies layout
    // parameters; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.add_more_contacts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreContactsDialogBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // The order of lookups decides which id is reported. With both the text view and secondButton
    // missing, the block is left while id is R.id.textView, so the message names textView.
    missingId: {
      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // All three children were found; the cast to ConstraintLayout is the last point at which
      // bind can fail.
      return new AddMoreContactsDialogBinding((ConstraintLayout) rootView, firstButton, messageText,
          secondButton);
    }
    // Resolving the name needs the root's Resources, so the message shows the entry name, for
    // example one ending in id/secondButton, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
