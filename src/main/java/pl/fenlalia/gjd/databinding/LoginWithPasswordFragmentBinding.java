/*
 * Holds typed references to the views of the login_with_password_fragment layout, which has a
 * ScrollView at its root. Both inflate overloads build the view tree and end in bind; callers with
 * an already inflated root can call bind directly. bind looks up eight child views by ID in a
 * fixed order and throws on the first one it cannot find. Five of those views are exposed as
 * public final fields, and getRoot returns the ScrollView they were found under.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class LoginWithPasswordFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from the view whose ID is firstImageView.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final Button submitButton;

  /**
   * Filled from the view whose ID is secondImageView.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView loginText;

  /**
   * Looked up after its TextInputLayout, so bind fails if either view is missing.
   */
  @NonNull
  public final TextInputEditText loginInput;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LoginWithPasswordFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView topImage, @NonNull Button submitButton, @NonNull ImageView iconImage,
      @NonNull TextView loginText, @NonNull TextInputLayout loginInputLayout,
      @NonNull TextInputEditText loginInput, @NonNull TextView hintText,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.loginText = loginText;
    this.loginInput = loginInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWithPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams until
    // something else adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWithPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // from parent without adding it; the addView call below then attaches it. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.login_with_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWithPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, and the return at its end is reached
    // only when every lookup succeeded.
    missingId: {
      // id is assigned before each lookup, so when the block is left early it still holds the ID
      // of the view that was missing.
      id = R.id.firstImageView;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.loginInputLayout;
      TextInputLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayout == null) {
        break missingId;
      }

      id = R.id.loginInput;
      TextInputEditText loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast runs after all the lookups, so a root that is not a ScrollView throws
      // ClassCastException rather than the missing-view error.
      return new LoginWithPasswordFragmentBinding((ScrollView) rootView, topImage, submitButton,
          iconImage, loginText, loginInputLayout, loginInput, hintText, guideline);
    }
    // getResourceName turns the numeric ID into a package:type/name string; for example, a missing
    // loginInput gives a message ending in id/loginInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
