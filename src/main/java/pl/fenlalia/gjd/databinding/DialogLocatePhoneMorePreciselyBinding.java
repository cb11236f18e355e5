/*
 * Wraps the dialog_locate_phone_more_precisely layout, rooted in a ConstraintLayout, and exposes
 * only that root. inflate builds the tree and hands it to bind. bind requires four children: two
 * text views, an image and a button with id preciseButton. The children are checked for presence
 * by id, but callers reach them only through getRoot. If one is absent, bind throws a
 * NullPointerException naming the first absent id.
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

public final class DialogLocatePhoneMorePreciselyBinding implements ViewBinding {
  /**
   * The only view kept by this binding; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Called only by bind with four found children; only the root is stored.
   */
  private DialogLocatePhoneMorePreciselyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTextView, @NonNull ImageView imageView, @NonNull Button button,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocatePhoneMorePreciselyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocatePhoneMorePreciselyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent if one is given; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_locate_phone_more_precisely, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocatePhoneMorePreciselyBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Searches firstTextView, imageView, preciseButton and secondTextView in that order; the first
    // null exits with id naming it.
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.preciseButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout; the cast runs after all
      // four lookups pass.
      return new DialogLocatePhoneMorePreciselyBinding((ConstraintLayout) rootView, firstTextView,
          imageView, button, secondTextView);
    }
    // Only reached through a break, so the resource name describes the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
