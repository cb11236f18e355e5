/*
 * Binds the widget_radio_button_with_edit_text layout, rooted at a ConstraintLayout, to a radio
 * button, a description, an editable duration field and its unit label. inflate creates the layout
 * and passes its root to bind. bind looks up the four children by id in order and throws with the
 * resource name of the first id not found. All four children are stored, and textDescription is
 * the view with id messageText.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import pl.fenlalia.gjd.R;

public final class WidgetRadioButtonWithEditTextBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, cast to ConstraintLayout after every lookup passes.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText durationTime;

  @NonNull
  public final TextView durationTimeUnit;

  @NonNull
  public final MaterialRadioButton rootRadioButton;

  @NonNull
  public final TextView textDescription;

  private WidgetRadioButtonWithEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDescription, @NonNull TextView durationTimeUnit,
      @NonNull AppCompatEditText durationTime, @NonNull MaterialRadioButton rootRadioButton) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.durationTimeUnit = durationTimeUnit;
    this.durationTime = durationTime;
    this.rootRadioButton = rootRadioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRadioButtonWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent. attachToParent is false, so addView is not reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRadioButtonWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root. A non-null parent only
    // contributes layout params at this point.
    View root = inflater.inflate(R.layout.widget_radio_button_with_edit_text, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRadioButtonWithEditTextBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // A miss breaks out with id at the failed lookup. A full pass returns the binding from inside.
    missingId: {
      id = R.id.messageText;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.durationTimeUnit;
      TextView durationTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeUnit == null) {
        break missingId;
      }

      id = R.id.durationTime;
      AppCompatEditText durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.rootRadioButton;
      MaterialRadioButton rootRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rootRadioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new WidgetRadioButtonWithEditTextBinding((ConstraintLayout) rootView, textDescription,
          durationTimeUnit, durationTime, rootRadioButton);
    }
    // Reached only after a break, so the resource name is that of the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
