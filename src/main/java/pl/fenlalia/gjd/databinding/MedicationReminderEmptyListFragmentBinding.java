/*
 * Binds the medication_reminder_empty_list_fragment layout, which has a ConstraintLayout at its
 * root. The inflate overloads produce the view tree and delegate to bind. bind checks four child
 * IDs in order and throws on the first one that is missing. Of those four views, only the add
 * button is kept as a field, beside the root.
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

public final class MedicationReminderEmptyListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the ID reminderAddButton, while the list layout's button uses a prefixed ID; both
   * bindings expose the button under this same field name.
   */
  @NonNull
  public final Button reminderAddButton;

  private MedicationReminderEmptyListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addHintText, @NonNull Button reminderAddButton,
      @NonNull ImageView reminderImage, @NonNull TextView reminderAddText) {
    this.rootView = rootView;
    this.reminderAddButton = reminderAddButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationReminderEmptyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationReminderEmptyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is attached by addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.medication_reminder_empty_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationReminderEmptyListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The views with IDs titleText, imageView and messageText are held as addHintText,
      // reminderImage and reminderAddText, and bind requires all three.
      id = R.id.titleText;
      TextView addHintText = ViewBindings.findChildViewById(rootView, id);
      if (addHintText == null) {
        break missingId;
      }

      id = R.id.reminderAddButton;
      Button reminderAddButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderAddButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView reminderImage = ViewBindings.findChildViewById(rootView, id);
      if (reminderImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView reminderAddText = ViewBindings.findChildViewById(rootView, id);
      if (reminderAddText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new MedicationReminderEmptyListFragmentBinding((ConstraintLayout) rootView,
          addHintText, reminderAddButton, reminderImage, reminderAddText);
    }
    // The message ends in the resource name of the first missing view, such as id/messageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
