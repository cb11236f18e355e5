/*
 * Binds the marker info layout, a ConstraintLayout root with title, subtitle, name, address and
 * location info texts, a rounded avatar, a relative time text, a localization type widget, a share
 * location widget and two ComposeView hosts. The inflate overloads produce the root, attach it to
 * the parent only on request and pass it to bind. bind finds all eleven children by ID and builds
 * the binding in one constructor call. Every field is final and checked non-null before
 * construction, so callers can use any of them without null checks, and a layout missing any ID
 * fails at bind time.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.mainmap.ShareLocationWidget;
import pl.fenlalia.gjd.mainmap.widget.LocalizationTypeWidget;

public final class WidgetMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found through R.id.markerTitleText; subtitleText and avatarImage likewise use marker-prefixed
   * IDs, so the ID, not the field name, must match the layout.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as the library's RelativeTimeTextView, so the view under this ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeTimeTextView timeText;

  /**
   * Looked up by ID like the plain views; bind does no setup on it beyond the typed lookup.
   */
  @NonNull
  public final LocalizationTypeWidget localizationTypeWidget;

  @NonNull
  public final TextView addressText;

  /** The location's full description (with its accuracy), under the address. */
  @NonNull
  public final TextView locationInfoText;

  @NonNull
  public final ShareLocationWidget shareLocationWidget;

  @NonNull
  public final ComposeView firstComposeView;

  @NonNull
  public final ComposeView secondComposeView;

  /**
   * Several adjacent parameters are TextViews, so swapping two of them in a call still compiles;
   * the argument order in bind must match this order exactly.
   */
  private WidgetMarkerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull RoundedImageView avatarImage,
      @NonNull TextView nameText, @NonNull RelativeTimeTextView timeText,
      @NonNull LocalizationTypeWidget localizationTypeWidget, @NonNull TextView addressText,
      @NonNull TextView locationInfoText, @NonNull ShareLocationWidget shareLocationWidget, @NonNull ComposeView firstComposeView,
      @NonNull ComposeView secondComposeView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.localizationTypeWidget = localizationTypeWidget;
    this.addressText = addressText;
    this.locationInfoText = locationInfoText;
    this.shareLocationWidget = shareLocationWidget;
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent; callers that need it in a container must add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it.
    View root = inflater.inflate(R.layout.widget_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMarkerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Eleven lookups run in order, and the first null breaks out with id set to that view's ID; if
    // only the second ComposeView is missing, all ten earlier lookups succeed and the message
    // names secondComposeView.
    missingId: {
      // The ID is markerTitleText while the local and field are titleText; renaming either side
      // breaks this link.
      id = R.id.markerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.markerSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Cast to RoundedImageView by the typed local, so a plain ImageView under this ID throws
      // ClassCastException here.
      id = R.id.markerAvatarImage;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      RelativeTimeTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.localizationTypeWidget;
      // The generic lookup is cast to the widget class at this assignment, so a view of another
      // class with this ID throws ClassCastException here.
      LocalizationTypeWidget localizationTypeWidget = ViewBindings.findChildViewById(rootView, id);
      if (localizationTypeWidget == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.locationInfoText;
      TextView locationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoText == null) {
        break missingId;
      }

      id = R.id.shareLocationWidget;
      // The lookup fails the same way if the view under this ID is not a ShareLocationWidget.
      ShareLocationWidget shareLocationWidget = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationWidget == null) {
        break missingId;
      }

      id = R.id.firstComposeView;
      // The two ComposeViews are told apart only by their IDs, since they share a type.
      ComposeView firstComposeView = ViewBindings.findChildViewById(rootView, id);
      if (firstComposeView == null) {
        break missingId;
      }

      id = R.id.secondComposeView;
      ComposeView secondComposeView = ViewBindings.findChildViewById(rootView, id);
      if (secondComposeView == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly, with locationInfoText between addressText
      // and shareLocationWidget.
      return new WidgetMarkerInfoBinding((ConstraintLayout) rootView, titleText, subtitleText,
          avatarImage, nameText, timeText, localizationTypeWidget, addressText, locationInfoText, shareLocationWidget,
          firstComposeView, secondComposeView);
    }
    // Only a break reaches here, so id is the ID of the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
