/*
 * Binds the measurement-result-sharing layout. inflate builds the tree from
 * R.layout.fragment_measurement_result_sharing, and bind looks up eight child views by id,
 * returning a binding only if all are present. The binding exposes the ConstraintLayout root,
 * iconImage, dropDownMenu, valueText and actionButton. top_guideline, bottom_guideline, unit_text
 * and caption_text must also exist for bind to pass, though no field keeps them. The first missing
 * id ends bind with a NullPointerException naming it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.DropDownMenuWidget;

public final class FragmentMeasurementResultSharingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final DropDownMenuWidget dropDownMenu;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters follow bind's lookup order. valueText, unitText and captionText share a type, as do
   * the two guidelines, so a swap in the call at the end of bind would still compile.
   */
  private FragmentMeasurementResultSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline topGuideline, @NonNull ImageView iconImage,
      @NonNull DropDownMenuWidget dropDownMenu, @NonNull TextView valueText,
      @NonNull TextView unitText, @NonNull Button actionButton, @NonNull Guideline bottomGuideline,
      @NonNull TextView captionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.dropDownMenu = dropDownMenu;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasurementResultSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasurementResultSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; parent, when given, only
    // shapes its layout params here.
    View root = inflater.inflate(R.layout.fragment_measurement_result_sharing, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasurementResultSharingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the absent view; because
      // top_guideline is searched first, a layout missing both it and value_text reports only
      // id/top_guideline.
      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.drop_down_menu;
      // DropDownMenuWidget is inferred from the assignment, so a view of another class under
      // drop_down_menu throws ClassCastException here rather than breaking to the error path.
      DropDownMenuWidget dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Cast only after all eight lookups succeed; a root of another class throws
      // ClassCastException.
      return new FragmentMeasurementResultSharingBinding((ConstraintLayout) rootView, topGuideline,
          iconImage, dropDownMenu, valueText, unitText, actionButton, bottomGuideline, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
