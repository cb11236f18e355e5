/*
 * Binds the health_events_item layout, a CardView row, to its relative-time text and description
 * text. inflate creates the root and hands it to bind. bind checks the event icon, then the time
 * text, then the description. The first one missing raises a NullPointerException naming its id.
 * In the returned binding, rootView and cardView refer to the same CardView.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.fenlalia.gjd.R;

public final class HealthEventsItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RelativeTimeTextView timeText;

  /**
   * The icon must be present and is passed in, but it is not assigned to any field, so callers
   * cannot reach it through this binding.
   */
  private HealthEventsItemBinding(@NonNull CardView rootView, @NonNull ImageView iconImage,
      @NonNull CardView cardView, @NonNull RelativeTimeTextView timeText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.timeText = timeText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true,
    // addView attaches the row, and parent must then be non-null.
    View root = inflater.inflate(R.layout.health_events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthEventsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so a missing eventIcon is reported even if the later children
      // exist.
      id = R.id.eventIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root doubles as the card, so no lookup is made; a non-CardView root throws
      // ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.timeText;
      // The cast requires the layout to declare this element as the library's
      // RelativeTimeTextView, not a plain TextView.
      RelativeTimeTextView timeText = (RelativeTimeTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new HealthEventsItemBinding((CardView) rootView, iconImage, cardView, timeText,
          descriptionText);
    }
    // The id is still on the failing lookup, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
