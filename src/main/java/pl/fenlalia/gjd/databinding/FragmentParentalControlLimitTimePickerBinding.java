/*
 * Gives typed access to the views of the limit-time-picker fragment layout: two radio buttons in a
 * radio group, a RecyclerView and an included time wheel picker. Both inflate overloads end in
 * bind, and a caller holding an already inflated view can call bind directly. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. The included picker is wrapped in its own
 * TimeWheelPickerBinding, so its children are reached through the timeWheelPicker field.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import pl.fenlalia.gjd.R;

public final class FragmentParentalControlLimitTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialRadioButton firstRadioButton;

  @NonNull
  public final MaterialRadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TimeWheelPickerBinding timeWheelPicker;

  private FragmentParentalControlLimitTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton firstRadioButton,
      @NonNull MaterialRadioButton secondRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
      @NonNull TimeWheelPickerBinding timeWheelPicker) {
    this.root = rootView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.timeWheelPicker = timeWheelPicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout at the top of the inflated layout, which is the view a host adds to
    // its hierarchy.
    return root;
  }

  @NonNull
  public static FragmentParentalControlLimitTimePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlLimitTimePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; when the caller asks, the addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_parental_control_limit_time_picker, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlLimitTimePickerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found, for the error message.
    int id;
    // Every failed lookup breaks out of this block. Falling through to the return means all views
    // were found.
    missingId: {
      id = R.id.first_radio_button;
      MaterialRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.second_radio_button;
      MaterialRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with a
      // ClassCastException instead of the missing-id error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_wheel_picker;
      View timeWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeWheelPicker == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class, which gives typed access to
      // the picker's children.
      TimeWheelPickerBinding binding_timeWheelPicker = TimeWheelPickerBinding.bind(timeWheelPicker);

      return new FragmentParentalControlLimitTimePickerBinding((LinearLayout) rootView,
          firstRadioButton, secondRadioButton, radioGroup, root, recyclerView,
          binding_timeWheelPicker);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
