/*
 * Gives typed access to the views of the dialog_devices_off layout: inflate creates the tree, and
 * bind checks that five children exist by id before wrapping the root. The binding exposes the
 * root, one button, a grid and one text view. If any child is absent, bind reports the first
 * absent id in a NullPointerException instead of returning a partial binding.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class DialogDevicesOffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id dismissButton; no id named button is looked up.
   */
  @NonNull
  public final Button button;

  /**
   * Filled from the child with id gridView.
   */
  @NonNull
  public final GridView gridView;

  /**
   * Filled from the child with id textView; the views with ids devicesTextView and secondTextView
   * are required by bind but have no field here.
   */
  @NonNull
  public final TextView textView;

  private DialogDevicesOffBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull GridView gridView, @NonNull TextView secondTextView, @NonNull TextView textView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.button = button;
    this.gridView = gridView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicesOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicesOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout
    // parameters; the add below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_devices_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicesOffBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Lookups run in the order dismissButton, gridView, devicesTextView, textView, secondTextView,
    // and the first null stops the search with id left at that value.
    missingId: {
      id = R.id.dismissButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.devicesTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogDevicesOffBinding((ConstraintLayout) rootView, button, gridView,
          secondTextView, textView, thirdTextView);
    }
    // Only reached through a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
