/*
 * Wraps the dialog_enter_imei layout, whose root is a NestedScrollView, and exposes its text input
 * field. inflate builds the tree and hands it to bind. bind requires four children by id before
 * building the binding, and throws a NullPointerException naming the first absent one.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class DialogEnterImeiBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Filled from the child with id inputField; the text typed into the dialog is read through this
   * field.
   */
  @NonNull
  public final TextInputEditText inputField;

  /**
   * Called only by bind with views already found; only the root and the input field are stored.
   */
  private DialogEnterImeiBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView firstTextView, @NonNull TextInputEditText inputField,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterImeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps the layout parameters it gets without a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the inflater size the root for that
    // parent; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_imei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterImeiBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Four lookups in the order firstTextView, inputField, inputLayout, secondTextView; a missing
    // one breaks out at once, so later views are never searched.
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.inputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the bound root is not a NestedScrollView.
      return new DialogEnterImeiBinding((NestedScrollView) rootView, firstTextView, inputField,
          inputLayout, secondTextView);
    }
    // Builds the error text from the resource name of the id that failed, so the message names the
    // absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
