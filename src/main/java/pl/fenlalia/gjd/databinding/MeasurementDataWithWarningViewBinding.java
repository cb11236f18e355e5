/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, so that
 * parent becomes the binding's root. inflate requires a non-null parent, inflates the layout into
 * it with attachment, and then runs bind on that same parent. bind finds ten views by ID beneath
 * the view it is given and exposes nine of them as fields. Because bind only searches beneath its
 * argument, it can also be called on an existing container that already holds these views.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.fenlalia.gjd.R;

public final class MeasurementDataWithWarningViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to inflate or bind, not a view
   * created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline externalGuideline;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Found under the ID measurement_data_with_warning_view_titleText, not titleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Guideline internalGuideline;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Found under the ID measurement_data_with_warning_view_contentLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  private MeasurementDataWithWarningViewBinding(@NonNull View rootView,
      @NonNull MaterialCardView cardView, @NonNull Guideline externalGuideline,
      @NonNull ImageView statusIcon, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull Guideline internalGuideline, @NonNull TextView captionText,
      @NonNull ImageView warningIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.externalGuideline = externalGuideline;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.internalGuideline = internalGuideline;
    this.captionText = captionText;
    this.warningIcon = warningIcon;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are added straight into
   * parent and so one must exist.
   */
  @NonNull
  public static MeasurementDataWithWarningViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a short message before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, and bind then searches parent rather
    // than the view returned by inflate.
    inflater.inflate(R.layout.measurement_data_with_warning_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MeasurementDataWithWarningViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block on null, so the code after the block
    // always knows which view was absent.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.externalGuideline;
      Guideline externalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (externalGuideline == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.measurement_data_with_warning_view_titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.internalGuideline;
      Guideline internalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (internalGuideline == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.measurement_data_with_warning_view_contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View subtype is accepted as long as all ten
      // children are found beneath it.
      return new MeasurementDataWithWarningViewBinding(rootView, cardView, externalGuideline,
          statusIcon, titleText, valueText, internalGuideline, captionText, warningIcon,
          contentLayout, footerText);
    }
    // If warningIcon is absent but every earlier view is present, id still holds R.id.warningIcon
    // here and the message ends in id/warningIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
