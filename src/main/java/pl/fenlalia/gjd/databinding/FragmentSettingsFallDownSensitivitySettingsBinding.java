/*
 * Binds the fragment_settings_fall_down_sensitivity_settings layout, rooted at a ScrollView. It
 * exposes a card, four MaterialButtons with their MaterialButtonToggleGroup, a warning panel with
 * its description text, and an explanation widget. inflate creates the tree detached, optionally
 * adds it to a parent, and hands it to bind. bind requires twelve ids beneath the root, checked in
 * a fixed order, and throws with the name of the first absent one.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.CardViewInfoPanelWidget;
import pl.fenlalia.gjd.view.ExplanationDataViewWidget;

public final class FragmentSettingsFallDownSensitivitySettingsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView mediumButtonTextView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButton fourthButton;

  /**
   * The toggle group holding the four buttons; the buttons are also exposed one by one so each can
   * be reached without going through the group.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  @NonNull
  public final CardViewInfoPanelWidget warningCardView;

  @NonNull
  public final TextView warningCardViewTextViewDescription;

  @NonNull
  public final ExplanationDataViewWidget weelBloodPressureMeasuringExplanationDataWidget;

  /**
   * Private; the only caller is bind, after all twelve lookups have succeeded.
   */
  private FragmentSettingsFallDownSensitivitySettingsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView mediumButtonTextView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull MaterialButton fourthButton,
      @NonNull MaterialButtonToggleGroup toggleButtonGroup, @NonNull ImageView appCompatImageView2,
      @NonNull CardViewInfoPanelWidget warningCardView,
      @NonNull TextView warningCardViewTextViewDescription,
      @NonNull ExplanationDataViewWidget weelBloodPressureMeasuringExplanationDataWidget,
      @NonNull TextView appCompatTextView3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mediumButtonTextView = mediumButtonTextView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.toggleButtonGroup = toggleButtonGroup;
    this.warningCardView = warningCardView;
    this.warningCardViewTextViewDescription = warningCardViewTextViewDescription;
    this.weelBloodPressureMeasuringExplanationDataWidget = weelBloodPressureMeasuringExplanationDataWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsFallDownSensitivitySettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsFallDownSensitivitySettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_settings_fall_down_sensitivity_settings, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsFallDownSensitivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view; the
      // cardView check comes first and so is reported first.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mediumButtonTextView;
      TextView mediumButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumButtonTextView == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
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

      id = R.id.fourthButton;
      MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.toggleButtonGroup;
      MaterialButtonToggleGroup toggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      ImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.warningCardView;
      CardViewInfoPanelWidget warningCardView = ViewBindings.findChildViewById(rootView, id);
      if (warningCardView == null) {
        break missingId;
      }

      // The description text is looked up from the root by its own id; findChildViewById searches
      // whole subtrees, so a view nested inside the warning panel is still found.
      id = R.id.warningCardView_textView_description;
      TextView warningCardViewTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningCardViewTextViewDescription == null) {
        break missingId;
      }

      id = R.id.weelBloodPressureMeasuringExplanationDataWidget;
      ExplanationDataViewWidget weelBloodPressureMeasuringExplanationDataWidget = ViewBindings.findChildViewById(rootView, id);
      if (weelBloodPressureMeasuringExplanationDataWidget == null) {
        break missingId;
      }

      // The last check; if only this view is absent, the message names id/appCompatTextView3.
      id = R.id.appCompatTextView3;
      TextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ScrollView.
      return new FragmentSettingsFallDownSensitivitySettingsBinding((ScrollView) rootView, cardView,
          mediumButtonTextView, firstButton, secondButton, thirdButton,
          fourthButton, toggleButtonGroup, appCompatImageView2, warningCardView,
          warningCardViewTextViewDescription, weelBloodPressureMeasuringExplanationDataWidget,
          appCompatTextView3);
    }
    // getResourceName gives the package:id/entry form of id, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
