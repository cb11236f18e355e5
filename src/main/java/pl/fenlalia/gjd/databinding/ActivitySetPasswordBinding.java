/*
 * Binds the set-password screen, exposing three TextViews, a Button, a TextInputEditText and a
 * TextInputLayout under a RelativeLayout root. Both inflate overloads finish in bind. bind
 * resolves the six views in the order first text, second text, button, text input, input layout,
 * third text. It throws a NullPointerException naming the first id that is not found. The root is
 * cast to RelativeLayout only after every lookup succeeds, so a wrong root type shows up as
 * ClassCastException only when all children are present.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pl.fenlalia.gjd.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Parameter order mirrors the lookup order in bind, not the order in which the fields are
   * declared, so a new view must be added consistently in both places.
   */
  private ActivitySetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull Button button,
      @NonNull TextInputEditText textInput, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.button = button;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the RelativeLayout root, not the parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id tracks each lookup, so the break reports the right view. For example, if only the button
    // is absent, id holds activity_set_password_button at the break, and the text input lookups
    // never run.
    missingId: {
      id = R.id.activity_set_password_firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.activity_set_password_secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.activity_set_password_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.activity_set_password_textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The TextInputLayout and its edit text are found independently by their own ids. Nesting
      // does not matter, because findChildViewById searches every descendant of the root.
      id = R.id.activity_set_password_textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.activity_set_password_thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Reached only when all six views were found, so no field of the binding is ever null.
      return new ActivitySetPasswordBinding((RelativeLayout) rootView, firstTextView,
          secondTextView, button, textInput, textInputLayout, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
