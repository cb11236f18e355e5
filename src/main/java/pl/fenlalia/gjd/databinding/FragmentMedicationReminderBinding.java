/*
 * Wraps the medication reminder layout in an object with typed fields, so callers can reach its
 * child views without looking each one up again. Both inflate overloads load the layout and pass
 * its root to bind. Bind looks up each required child by id in a fixed order and wraps the three
 * included sections in their own binding objects. It throws as soon as one id is absent. The root
 * must be a NestedScrollView, because bind casts it before calling the private constructor.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.SelectedHoursWidget;

public final class FragmentMedicationReminderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to NestedScrollView only after every lookup
   * succeeds, so a wrong root class throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Built in bind by wrapping the child view with this id, not found directly as a typed widget.
   */
  @NonNull
  public final FrequencyOptionsSectionBinding frequencyOptionsSection;

  @NonNull
  public final MedicineDataSectionBinding medicineDataSection;

  @NonNull
  public final RepeatabilityOptionsSectionBinding repeatabilityOptionsSection;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SelectedHoursWidget selectedHoursWidget;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMedicationReminderBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialDivider firstDivider, @NonNull MaterialDivider secondDivider,
      @NonNull MaterialDivider thirdDivider,
      @NonNull FrequencyOptionsSectionBinding frequencyOptionsSection,
      @NonNull MedicineDataSectionBinding medicineDataSection,
      @NonNull RepeatabilityOptionsSectionBinding repeatabilityOptionsSection,
      @NonNull Button saveButton, @NonNull SelectedHoursWidget selectedHoursWidget) {
    this.rootView = rootView;
    this.frequencyOptionsSection = frequencyOptionsSection;
    this.medicineDataSection = medicineDataSection;
    this.repeatabilityOptionsSection = repeatabilityOptionsSection;
    this.saveButton = saveButton;
    this.selectedHoursWidget = selectedHoursWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout's
    // own root and not the parent; the parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_medication_reminder, parent, false);
    // Despite the @Nullable annotation, a true attachToParent with a null parent throws a
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationReminderBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after an early break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only a full
    // pass reaches the return inside it.
    missingId: {
      id = R.id.firstDivider;
      // Searches the descendants of rootView; for example, if firstDivider is found but
      // secondDivider is not, id equals R.id.secondDivider when the block exits.
      MaterialDivider firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      MaterialDivider secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      MaterialDivider thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.frequencyOptionsSection;
      View frequencyOptionsSection = ViewBindings.findChildViewById(rootView, id);
      if (frequencyOptionsSection == null) {
        break missingId;
      }
      // The section's own bind runs here, before the later lookups of medicineDataSection and the
      // rest.
      FrequencyOptionsSectionBinding binding_frequencyOptionsSection = FrequencyOptionsSectionBinding.bind(frequencyOptionsSection);

      id = R.id.medicineDataSection;
      View medicineDataSection = ViewBindings.findChildViewById(rootView, id);
      if (medicineDataSection == null) {
        break missingId;
      }
      MedicineDataSectionBinding binding_medicineDataSection = MedicineDataSectionBinding.bind(medicineDataSection);

      id = R.id.repeatabilityOptionsSection;
      View repeatabilityOptionsSection = ViewBindings.findChildViewById(rootView, id);
      if (repeatabilityOptionsSection == null) {
        break missingId;
      }
      RepeatabilityOptionsSectionBinding binding_repeatabilityOptionsSection = RepeatabilityOptionsSectionBinding.bind(repeatabilityOptionsSection);

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectedHoursWidget;
      SelectedHoursWidget selectedHoursWidget = ViewBindings.findChildViewById(rootView, id);
      if (selectedHoursWidget == null) {
        break missingId;
      }

      // Passes the dividers and section bindings in constructor parameter order; the root cast is
      // the last step that can fail.
      return new FragmentMedicationReminderBinding((NestedScrollView) rootView, firstDivider,
          secondDivider, thirdDivider, binding_frequencyOptionsSection, binding_medicineDataSection,
          binding_repeatabilityOptionsSection, saveButton, selectedHoursWidget);
    }
    // Reached only through a break; converts the failing integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent is reported as a NullPointerException, which keeps every
    // public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
