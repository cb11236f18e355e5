/*
 * Binds the localization settings layout, a ConstraintLayout root holding an enable switch, title
 * and description texts, a settings card, a toggle group and a footer text. The inflate overloads
 * create the layout detached, attach it only when asked and then call bind. bind looks each view
 * up by ID in a fixed order and stops at the first missing one. Callers get typed access to the
 * switch, the texts, the card and the ButtonToggleGroupWidget without further searches.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.ButtonToggleGroupWidget;

public final class WidgetLocalizationSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial enableSwitch;

  /**
   * Holds the view with ID localizationTitleText, not one named titleText; renaming that ID in the
   * layout means changing the lookup in bind.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CardView settingsCard;

  @NonNull
  public final ButtonToggleGroupWidget toggleGroup;

  private WidgetLocalizationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial enableSwitch, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull CardView settingsCard,
      @NonNull ButtonToggleGroupWidget toggleGroup, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.enableSwitch = enableSwitch;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.settingsCard = settingsCard;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLocalizationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLocalizationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.widget_localization_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLocalizationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Six IDs are checked in order; if the switch is present but the title is missing, id is
    // R.id.localizationTitleText when the block breaks, and the message names that ID.
    missingId: {
      id = R.id.enableSwitch;
      SwitchMaterial enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      // This ID differs from the field name, so this lookup is the only place that ties titleText
      // to the layout.
      id = R.id.localizationTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.settingsCard;
      CardView settingsCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsCard == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      // The typed local forces a cast, so a view with this ID that is not a
      // ButtonToggleGroupWidget throws ClassCastException rather than the missing-view error.
      ButtonToggleGroupWidget toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found.
      return new WidgetLocalizationSettingsBinding((ConstraintLayout) rootView, enableSwitch,
          titleText, descriptionText, settingsCard, toggleGroup, footerText);
    }
    // Reached only through a break, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
