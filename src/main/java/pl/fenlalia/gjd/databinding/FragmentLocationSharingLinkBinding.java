/*
 * Binds the location-sharing-link layout to a typed object. Both inflate overloads build the tree
 * from R.layout.fragment_location_sharing_link and pass its root to bind. bind looks up nineteen
 * child views by id in a fixed order. Only when all are found does it build a binding that exposes
 * the ScrollView root and seventeen of those views as public final fields. header_icon and
 * header_icon_start_guideline must also be present for bind to succeed, though no field keeps
 * them. The first missing id ends bind with a NullPointerException naming it, and later lookups
 * are never reached.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.locationsharing.view.SelectExpirationTimeView;
import pl.fenlalia.gjd.locationsharing.widget.SharingDropDownMenuWidget;
import pl.fenlalia.gjd.locationsharing.widget.SharingHeaderWidget;

public final class FragmentLocationSharingLinkBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast to ScrollView in bind; getRoot returns this same object.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView captionText;

  /**
   * Typed as ConstraintLayout, so the content_layout view must be that class or a subclass for
   * bind to pass.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final SharingDropDownMenuWidget dropDownMenu;

  /**
   * divider, separator and spacer are typed only as View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SharingHeaderWidget headerWidget;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final SelectExpirationTimeView expirationTimeView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View separator;

  @NonNull
  public final View spacer;

  /**
   * Parameters follow bind's lookup order rather than field order, and the assignments below go by
   * name. A change to this list must be matched in the call at the end of bind, where same-typed
   * neighbours such as the View or TextView arguments could be swapped without a compile error.
   */
  private FragmentLocationSharingLinkBinding(@NonNull ScrollView rootView,
      @NonNull TextView captionText, @NonNull View divider, @NonNull View separator,
      @NonNull Button button, @NonNull SharingDropDownMenuWidget dropDownMenu,
      @NonNull ImageView headerIcon, @NonNull Guideline headerIconStartGuideline,
      @NonNull TextInputEditText inputEditText, @NonNull TextView inputLabel,
      @NonNull TextInputLayout inputLayout, @NonNull SelectExpirationTimeView expirationTimeView,
      @NonNull View spacer, @NonNull TextView detailText, @NonNull TextView labelText,
      @NonNull TextView linkText, @NonNull TextView footerText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView noteText,
      @NonNull SharingHeaderWidget headerWidget) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.button = button;
    this.dropDownMenu = dropDownMenu;
    this.divider = divider;
    this.headerWidget = headerWidget;
    this.detailText = detailText;
    this.expirationTimeView = expirationTimeView;
    this.inputEditText = inputEditText;
    this.inputLabel = inputLabel;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.linkText = linkText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.separator = separator;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSharingLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSharingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind needs, and not
    // parent; a non-null parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_location_sharing_link, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSharingLinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Labeled block: any failed lookup breaks to the error path after it, while a full pass
    // returns from inside, so code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that after a break it names the absent view; if
      // caption_text and divider exist but separator does not, id ends as R.id.separator and later
      // views are not searched.
      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.drop_down_menu;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at the assignment rather than breaking to the error path.
      SharingDropDownMenuWidget dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_icon_start_guideline;
      Guideline headerIconStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerIconStartGuideline == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_label;
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.expiration_time_view;
      SelectExpirationTimeView expirationTimeView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTimeView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.header_widget;
      SharingHeaderWidget headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all nineteen lookups succeed; a root of another class
      // throws ClassCastException here.
      return new FragmentLocationSharingLinkBinding((ScrollView) rootView, captionText, divider,
          separator, button, dropDownMenu, headerIcon, headerIconStartGuideline, inputEditText,
          inputLabel, inputLayout, expirationTimeView, spacer, detailText, labelText, linkText,
          footerText, contentLayout, noteText, headerWidget);
    }
    // getResourceName turns the saved id into its full package:type/entry name, ending in
    // id/separator for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
