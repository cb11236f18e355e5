/*
 * Wraps one temperature history item layout, giving typed access to its card root, icon, date and
 * temperature views. Callers either call inflate, which builds the view tree from
 * R.layout.temperature_details_history_item and hands it to bind, or call bind on a view they
 * already have. bind looks up each required child and fails with a NullPointerException naming the
 * first ID it cannot find.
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
import pl.fenlalia.gjd.R;

public final class TemperatureDetailsHistoryItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from the view whose ID is secondText, not from an ID that carries this field's name.
   */
  @NonNull
  public final TextView temperatureText;

  private TemperatureDetailsHistoryItemBinding(@NonNull CardView rootView,
      @NonNull ImageView iconImage, @NonNull TextView dateText,
      @NonNull TextView temperatureText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.temperatureText = temperatureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view to it; attaching happens separately below. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.temperature_details_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureDetailsHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. When a lookup returns null and breaks out
    // of this block, id still holds the missing view's ID for the error message below. Lookups run
    // in order, so only the first missing view is reported.
    missingId: {
      id = R.id.temperature_details_history_item_iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.temperature_details_history_item_dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new TemperatureDetailsHistoryItemBinding((CardView) rootView, iconImage, dateText,
          temperatureText);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
