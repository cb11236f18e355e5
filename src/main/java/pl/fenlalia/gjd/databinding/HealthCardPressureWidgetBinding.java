package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds the views of the health_card_pressure_widget layout: the systolic and diastolic values of the health dashboard with their trend arrows and last measurement time.
 */
public final class HealthCardPressureWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout valuesGroup;

  @NonNull
  public final TextView sysValue;

  @NonNull
  public final ImageView sysValueArrow;

  @NonNull
  public final TextView diaValue;

  @NonNull
  public final ImageView diaValueArrow;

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

  private HealthCardPressureWidgetBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView, @NonNull ImageView statusIcon, @NonNull ImageView arrowIcon, @NonNull TextView title, @NonNull LinearLayout valuesGroup, @NonNull TextView sysValue, @NonNull ImageView sysValueArrow, @NonNull TextView diaValue, @NonNull ImageView diaValueArrow, @NonNull ProgressBar progressBar, @NonNull TextView measurementText, @NonNull ProgressBar measurementProgressBar, @NonNull ImageView lastMeasureIcon, @NonNull RelativeTimeTextView lastMeasureTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.title = title;
    this.valuesGroup = valuesGroup;
    this.sysValue = sysValue;
    this.sysValueArrow = sysValueArrow;
    this.diaValue = diaValue;
    this.diaValueArrow = diaValueArrow;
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
  public static HealthCardPressureWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCardPressureWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_card_pressure_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCardPressureWidgetBinding bind(@NonNull View rootView) {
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

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valuesGroup;
      LinearLayout valuesGroup = ViewBindings.findChildViewById(rootView, id);
      if (valuesGroup == null) {
        break missingId;
      }

      id = R.id.sysValue;
      TextView sysValue = ViewBindings.findChildViewById(rootView, id);
      if (sysValue == null) {
        break missingId;
      }

      id = R.id.sysValueArrow;
      ImageView sysValueArrow = ViewBindings.findChildViewById(rootView, id);
      if (sysValueArrow == null) {
        break missingId;
      }

      id = R.id.diaValue;
      TextView diaValue = ViewBindings.findChildViewById(rootView, id);
      if (diaValue == null) {
        break missingId;
      }

      id = R.id.diaValueArrow;
      ImageView diaValueArrow = ViewBindings.findChildViewById(rootView, id);
      if (diaValueArrow == null) {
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

      return new HealthCardPressureWidgetBinding((FrameLayout) rootView, cardView, statusIcon, arrowIcon, title, valuesGroup, sysValue, sysValueArrow, diaValue, diaValueArrow, progressBar, measurementText, measurementProgressBar, lastMeasureIcon, lastMeasureTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
