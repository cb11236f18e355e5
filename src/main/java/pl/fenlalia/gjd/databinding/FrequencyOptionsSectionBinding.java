package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.SelectDaysOfWeekWidget;

/**
 * Binding of frequency_options_section: every day or chosen days of the week.
 */
public final class FrequencyOptionsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroupRoot;

  @NonNull
  public final MaterialRadioButton firstRadioButton;

  @NonNull
  public final MaterialRadioButton secondRadioButton;

  @NonNull
  public final SelectDaysOfWeekWidget selectDaysOfWeekWidget;

  private FrequencyOptionsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioGroupRoot, @NonNull MaterialRadioButton firstRadioButton,
      @NonNull MaterialRadioButton secondRadioButton,
      @NonNull SelectDaysOfWeekWidget selectDaysOfWeekWidget) {
    this.rootView = rootView;
    this.radioGroupRoot = radioGroupRoot;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.selectDaysOfWeekWidget = selectDaysOfWeekWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequencyOptionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequencyOptionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frequency_options_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequencyOptionsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radioGroupRoot;
      RadioGroup radioGroupRoot = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRoot == null) {
        break missingId;
      }

      id = R.id.firstRadioButton;
      MaterialRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.secondRadioButton;
      MaterialRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.selectDaysOfWeekWidget;
      SelectDaysOfWeekWidget selectDaysOfWeekWidget = ViewBindings.findChildViewById(rootView, id);
      if (selectDaysOfWeekWidget == null) {
        break missingId;
      }

      return new FrequencyOptionsSectionBinding((ConstraintLayout) rootView, radioGroupRoot,
          firstRadioButton, secondRadioButton, selectDaysOfWeekWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
