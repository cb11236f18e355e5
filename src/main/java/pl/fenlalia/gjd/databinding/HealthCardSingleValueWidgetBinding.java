package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * Holds the views of the health_card_single_value_widget layout: one measured value of the health dashboard with its status, trend arrow and last measurement time.
 */
public final class HealthCardSingleValueWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView valueArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView measurementText;

  @NonNull
  public final ProgressBar measurementProgressBar;

  @NonNull
  public final ImageView lastMeasureIcon;

  @NonNull
  public final RelativeTimeTextView lastMeasureTime;

  private HealthCardSingleValueWidgetBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView, @NonNull ImageView statusIcon, @NonNull ImageView iconImage, @NonNull TextView title, @NonNull TextView value, @NonNull ImageView valueArrow, @NonNull ProgressBar progressBar, @NonNull TextView measurementText, @NonNull ProgressBar measurementProgressBar, @NonNull ImageView lastMeasureIcon, @NonNull RelativeTimeTextView lastMeasureTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.statusIcon = statusIcon;
    this.iconImage = iconImage;
    this.title = title;
    this.value = value;
    this.valueArrow = valueArrow;
    this.progressBar = progressBar;
    this.measurementText = measurementText;
    this.measurementProgressBar = measurementProgressBar;
    this.lastMeasureIcon = lastMeasureIcon;
    this.lastMeasureTime = lastMeasureTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCardSingleValueWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCardSingleValueWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_card_single_value_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCardSingleValueWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueArrow;
      ImageView valueArrow = ViewBindings.findChildViewById(rootView, id);
      if (valueArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.measurementText;
      TextView measurementText = ViewBindings.findChildViewById(rootView, id);
      if (measurementText == null) {
        break missingId;
      }

      id = R.id.measurementProgressBar;
      ProgressBar measurementProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (measurementProgressBar == null) {
        break missingId;
      }

      id = R.id.lastMeasureIcon;
      ImageView lastMeasureIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastMeasureIcon == null) {
        break missingId;
      }

      id = R.id.lastMeasureTime;
      RelativeTimeTextView lastMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (lastMeasureTime == null) {
        break missingId;
      }

      return new HealthCardSingleValueWidgetBinding((FrameLayout) rootView, cardView, statusIcon, iconImage, title, value, valueArrow, progressBar, measurementText, measurementProgressBar, lastMeasureIcon, lastMeasureTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
