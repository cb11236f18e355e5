/*
 * Binds the volume settings layout, a ConstraintLayout with a title, three icons and a material
 * Slider. inflate creates the root and optionally attaches it, then bind looks up the five
 * children in turn, failing with the id of the first missing one. Only volumeIcon and volumeSlider
 * are kept as fields besides the root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import pl.fenlalia.gjd.R;

public final class FragmentVolumeSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final Slider volumeSlider;

  /**
   * titleText, maxIcon and minIcon are required by bind but not assigned, so callers wanting them
   * must search from getRoot.
   */
  private FragmentVolumeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView volumeIcon, @NonNull ImageView maxIcon,
      @NonNull ImageView minIcon, @NonNull Slider volumeSlider) {
    this.rootView = rootView;
    this.volumeIcon = volumeIcon;
    this.volumeSlider = volumeSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolumeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolumeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; the parent only shapes the root's layout parameters until
    // addView runs below.
    View root = inflater.inflate(R.layout.fragment_volume_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolumeSettingsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks follow the order titleText, volumeIcon, maxIcon, minIcon, volumeSlider. For example,
    // a layout without minIcon passes three checks and breaks with id equal to R.id.minIcon.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.volumeIcon;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.maxIcon;
      ImageView maxIcon = ViewBindings.findChildViewById(rootView, id);
      if (maxIcon == null) {
        break missingId;
      }

      id = R.id.minIcon;
      ImageView minIcon = ViewBindings.findChildViewById(rootView, id);
      if (minIcon == null) {
        break missingId;
      }

      id = R.id.volumeSlider;
      Slider volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      // Runs only when all five views were found. The root is cast to ConstraintLayout here.
      return new FragmentVolumeSettingsBinding((ConstraintLayout) rootView, titleText, volumeIcon,
          maxIcon, minIcon, volumeSlider);
    }
    // Converts the stored id to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
