/*
 * Binds the tracker localization settings screen, a NestedScrollView holding three
 * LocalizationSettingsWidget instances and one time period widget. inflate builds the view tree
 * unattached, adds it to parent only on request, and calls bind. bind verifies five ids, including
 * a constraint Barrier, and throws naming the first missing one. On success it exposes the four
 * widgets as fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.localizationSettings.widget.LocalizationSettingsWidget;
import pl.fenlalia.gjd.localizationSettings.widget.LocationSettingsTimePeriodWidget;

public final class FragmentTrackerLocalizationSettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LocalizationSettingsWidget firstSettings;

  @NonNull
  public final LocalizationSettingsWidget secondSettings;

  @NonNull
  public final LocalizationSettingsWidget thirdSettings;

  @NonNull
  public final LocationSettingsTimePeriodWidget timePeriod;

  /**
   * barrier is required by bind but is not assigned here, so it is not reachable through this
   * object.
   */
  private FragmentTrackerLocalizationSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull LocalizationSettingsWidget firstSettings,
      @NonNull LocalizationSettingsWidget secondSettings,
      @NonNull LocalizationSettingsWidget thirdSettings,
      @NonNull LocationSettingsTimePeriodWidget timePeriod) {
    this.rootView = rootView;
    this.firstSettings = firstSettings;
    this.secondSettings = secondSettings;
    this.thirdSettings = thirdSettings;
    this.timePeriod = timePeriod;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerLocalizationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerLocalizationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching, when asked, happens through the explicit addView
    // below; passing parent still gives the root layout parameters matching that container.
    View root = inflater.inflate(R.layout.fragment_tracker_localization_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerLocalizationSettingsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets every failed lookup exit with one break to shared error code, with
    // id recording which lookup failed.
    missingId: {
      // Checked first, so a layout missing both the barrier and a settings widget reports the
      // barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.firstSettings;
      LocalizationSettingsWidget firstSettings = ViewBindings.findChildViewById(rootView, id);
      if (firstSettings == null) {
        break missingId;
      }

      id = R.id.secondSettings;
      LocalizationSettingsWidget secondSettings = ViewBindings.findChildViewById(rootView, id);
      if (secondSettings == null) {
        break missingId;
      }

      id = R.id.thirdSettings;
      LocalizationSettingsWidget thirdSettings = ViewBindings.findChildViewById(rootView, id);
      if (thirdSettings == null) {
        break missingId;
      }

      id = R.id.timePeriod;
      LocationSettingsTimePeriodWidget timePeriod = ViewBindings.findChildViewById(rootView, id);
      if (timePeriod == null) {
        break missingId;
      }

      // The three settings widgets keep distinct ids, so each field gets its own view even though
      // they share a type. The root is cast to NestedScrollView only after all five are found.
      return new FragmentTrackerLocalizationSettingsBinding((NestedScrollView) rootView, barrier,
          firstSettings, secondSettings, thirdSettings, timePeriod);
    }
    // Builds the message from the last id tried; for example, a missing timePeriod yields its full
    // resource name after the four earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
