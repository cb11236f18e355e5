/*
 * Binds the select_days_of_week_widget layout, a ConstraintLayout holding seven SquareToggleButton
 * children, to final fields named dayToggle1 through dayToggle7. inflate builds the tree and hands
 * its root to bind. bind looks the toggles up by IDs of the same names in ascending order and
 * constructs the binding only when all seven are present.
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

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.SquareToggleButton;

public final class SelectDaysOfWeekWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each dayToggleN field holds the view whose ID is dayToggleN; the number follows the ID, not
   * any position this code checks.
   */
  @NonNull
  public final SquareToggleButton dayToggle1;

  @NonNull
  public final SquareToggleButton dayToggle2;

  @NonNull
  public final SquareToggleButton dayToggle3;

  @NonNull
  public final SquareToggleButton dayToggle4;

  @NonNull
  public final SquareToggleButton dayToggle5;

  @NonNull
  public final SquareToggleButton dayToggle6;

  @NonNull
  public final SquareToggleButton dayToggle7;

  private SelectDaysOfWeekWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareToggleButton dayToggle1, @NonNull SquareToggleButton dayToggle2,
      @NonNull SquareToggleButton dayToggle3, @NonNull SquareToggleButton dayToggle4,
      @NonNull SquareToggleButton dayToggle5, @NonNull SquareToggleButton dayToggle6,
      @NonNull SquareToggleButton dayToggle7) {
    this.rootView = rootView;
    this.dayToggle1 = dayToggle1;
    this.dayToggle2 = dayToggle2;
    this.dayToggle3 = dayToggle3;
    this.dayToggle4 = dayToggle4;
    this.dayToggle5 = dayToggle5;
    this.dayToggle6 = dayToggle6;
    this.dayToggle7 = dayToggle7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDaysOfWeekWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDaysOfWeekWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the explicit addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.select_days_of_week_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDaysOfWeekWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one shape, and id is overwritten before each one; for example, a
    // layout missing dayToggle4 and dayToggle6 reports dayToggle4, the first absent one in this
    // order.
    missingId: {
      id = R.id.dayToggle1;
      SquareToggleButton dayToggle1 = ViewBindings.findChildViewById(rootView, id);
      if (dayToggle1 == null) {
        break missingId;
      }

      id = R.id.dayToggle2;
      SquareToggleButton dayToggle2 = ViewBindings.findChildViewById(rootView, id);
      if (dayToggle2 == null) {
        break missingId;
      }

      id = R.id.dayToggle3;
      SquareToggleButton dayToggle3 = ViewBindings.findChildViewById(rootView, id);
      if (dayToggle3 == null) {
        break missingId;
      }

      id = R.id.dayToggle4;
      SquareToggleButton dayToggle4 = ViewBindings.findChildViewById(rootView, id);
      if (dayToggle4 == null) {
        break missingId;
      }

      id = R.id.dayToggle5;
      SquareToggleButton dayToggle5 = ViewBindings.findChildViewById(rootView, id);
      if (dayToggle5 == null) {
        break missingId;
      }

      id = R.id.dayToggle6;
      SquareToggleButton dayToggle6 = ViewBindings.findChildViewById(rootView, id);
      if (dayToggle6 == null) {
        break missingId;
      }

      id = R.id.dayToggle7;
      // A view found under this ID but of a class other than SquareToggleButton fails at this
      // assignment with ClassCastException, not through the missing-view path.
      SquareToggleButton dayToggle7 = ViewBindings.findChildViewById(rootView, id);
      if (dayToggle7 == null) {
        break missingId;
      }

      // The root is cast and the binding built only after all seven toggles are found, so a layout
      // that is only partly valid never yields a binding.
      return new SelectDaysOfWeekWidgetBinding((ConstraintLayout) rootView, dayToggle1, dayToggle2,
          dayToggle3, dayToggle4, dayToggle5, dayToggle6, dayToggle7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
