/*
 * Binds a ConstraintLayout holding a MaterialButtonToggleGroup and five MaterialButtons, and
 * exposes each of them as a field. bind performs all six lookups and stops at the first missing
 * view. Both inflate methods end in bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import pl.fenlalia.gjd.R;

public final class WidgetButtonToggleGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton fifthButton;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * Parameters follow the lookup order in bind, not the buttons' ordinal names; each value goes to
   * the field of the same name.
   */
  private WidgetButtonToggleGroupBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton fifthButton, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton fourthButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootLayout = rootLayout;
    this.fifthButton = fifthButton;
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WidgetButtonToggleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonToggleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent only for layout params; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_button_toggle_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonToggleGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order fifthButton, firstButton, fourthButton, secondButton, thirdButton,
    // toggleGroup; if firstButton and toggleGroup are both missing, id stops at R.id.firstButton
    // and that is the name reported, because the block is left before toggleGroup is searched.
    missingId: {
      id = R.id.fifthButton;
      MaterialButton fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // The buttons are found by searching from the root, not inside toggleGroup, so finding a
      // button here does not prove it belongs to the group.
      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // ConstraintLayout but has every child fails with ClassCastException.
      return new WidgetButtonToggleGroupBinding((ConstraintLayout) rootView, fifthButton,
          firstButton, fourthButton, secondButton, thirdButton, toggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
