/*
 * Binds the registration input item by inflating its views directly into a caller-supplied parent.
 * That parent then becomes the binding's root, so getRoot returns the caller's own view, not a new
 * one. bind then finds the TextInputLayout and its edit text among that root's children.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class UserRegistrationInputItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEditText;

  private UserRegistrationInputItemBinding(@NonNull View rootView,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEditText) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegistrationInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but a null still reaches here at run time; it is
    // rejected with a NullPointerException whose message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent immediately, so no separate
    // addView step or attach flag exists here.
    inflater.inflate(R.layout.user_registration_input_item, parent);
    // Binding against parent means the lookups search all of its children; if parent already held
    // another item with the same ids, findChildViewById returns the first match in child order.
    return bind(parent);
  }

  @NonNull
  public static UserRegistrationInputItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      return new UserRegistrationInputItemBinding(rootView, inputLayout, inputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
