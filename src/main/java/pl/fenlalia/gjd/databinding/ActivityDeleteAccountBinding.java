/*
 * Binds the delete-account screen. inflate builds R.layout.activity_delete_account, and bind looks
 * up the delete button, the password field, the TextInputLayout around it and the warning text
 * under a ScrollView root. All four must be present for the holder to be created, and the first
 * missing one is named in a NullPointerException. The button, the password field and the warning
 * text are available as public final fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * bind casts the passed root to ScrollView, so the layout's root element must be a ScrollView or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView warningText;

  private ActivityDeleteAccountBinding(@NonNull ScrollView rootView,
      @NonNull Button deleteButton, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.passwordInput = passwordInput;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order deleteButton, passwordInput, passwordInputLayout, warningText, and
   * the first one that returns null decides which id the error names.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    missingId: {
      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The layout wrapping the password field must also be found, so removing it from the layout
      // makes bind fail even when the field itself is present.
      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((ScrollView) rootView, deleteButton, passwordInput,
          passwordInputLayout, warningText);
    }
    // For example, a layout without warningText produces a message ending in id/warningText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
