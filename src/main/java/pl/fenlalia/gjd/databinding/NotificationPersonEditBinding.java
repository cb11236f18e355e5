/*
 * Binds the notification_person_edit layout, three text inputs, a label and a spinner under a
 * ScrollView root, and exposes each as a field. inflate builds the tree and passes its top view to
 * bind. bind looks up the five children in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pl.fenlalia.gjd.R;

/**
 * A view container for editing a notification person's details.
 */
public final class NotificationPersonEditBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  /**
   * Found under the id phone_text_input.
   */
  @NonNull
  public final TextInputEditText firstTextInput;

  /**
   * Found under the id email_text_input.
   */
  @NonNull
  public final TextInputEditText secondTextInput;

  /**
   * Found under the id optionTextView.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Found under the id push_token_text_input.
   */
  @NonNull
  public final TextInputEditText thirdTextInput;

  /**
   * Found under the id type_selector.
   */
  @NonNull
  public final Spinner selectorSpinner;

  private NotificationPersonEditBinding(@NonNull ScrollView rootScrollView,
      @NonNull TextInputEditText firstTextInput, @NonNull TextInputEditText secondTextInput,
      @NonNull TextView labelText, @NonNull TextInputEditText thirdTextInput,
      @NonNull Spinner selectorSpinner) {
    this.rootScrollView = rootScrollView;
    this.firstTextInput = firstTextInput;
    this.secondTextInput = secondTextInput;
    this.labelText = labelText;
    this.thirdTextInput = thirdTextInput;
    this.selectorSpinner = selectorSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static NotificationPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the ScrollView root itself. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.notification_person_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPersonEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so on a break it holds the id whose view is missing.
    missingId: {
      id = R.id.phone_text_input;
      TextInputEditText firstTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstTextInput == null) {
        break missingId;
      }

      id = R.id.email_text_input;
      TextInputEditText secondTextInput = ViewBindings.findChildViewById(rootView, id);
      if (secondTextInput == null) {
        break missingId;
      }

      id = R.id.optionTextView;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.push_token_text_input;
      TextInputEditText thirdTextInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextInput == null) {
        break missingId;
      }

      id = R.id.type_selector;
      Spinner selectorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectorSpinner == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new NotificationPersonEditBinding((ScrollView) rootView, firstTextInput,
          secondTextInput, labelText, thirdTextInput, selectorSpinner);
    }
    // Reached only by a break; the message includes the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
