/*
 * Binds the widget_radio_button_with_date_picker layout, rooted at a ConstraintLayout, to its
 * radio button, description text and picker button. Both inflate overloads pass the new root to
 * bind. bind finds the three children by id in order and throws, naming the first id that is
 * missing. The textDescription field is the view with id messageText.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import pl.fenlalia.gjd.R;

public final class WidgetRadioButtonWithDatePickerBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, cast to ConstraintLayout once all three lookups
   * succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton openPickerBtn;

  @NonNull
  public final MaterialRadioButton rootRadioButton;

  @NonNull
  public final TextView textDescription;

  private WidgetRadioButtonWithDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDescription, @NonNull AppCompatButton openPickerBtn,
      @NonNull MaterialRadioButton rootRadioButton) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.openPickerBtn = openPickerBtn;
    this.rootRadioButton = rootRadioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRadioButtonWithDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. addView is skipped because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRadioButtonWithDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root. The parent, when given, only
    // supplies layout params until it is attached by hand.
    View root = inflater.inflate(R.layout.widget_radio_button_with_date_picker, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRadioButtonWithDatePickerBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves id at the failed lookup. Finding all three children returns from inside
    // the block.
    missingId: {
      id = R.id.messageText;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.openPickerBtn;
      AppCompatButton openPickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (openPickerBtn == null) {
        break missingId;
      }

      id = R.id.rootRadioButton;
      MaterialRadioButton rootRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rootRadioButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new WidgetRadioButtonWithDatePickerBinding((ConstraintLayout) rootView,
          textDescription, openPickerBtn, rootRadioButton);
    }
    // The numeric id becomes its package:type/entry name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
