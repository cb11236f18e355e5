/*
 * Wraps one saturation_details_history_item card: inflate builds the tree from the layout, and
 * bind resolves the icon and two text views by ID and stores them with the CardView root, so a
 * caller filling the item sets them through fields.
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

public final class SaturationDetailsHistoryItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private SaturationDetailsHistoryItemBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaturationDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaturationDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is left to addView below, so
    // with attachToParent false the caller decides when the view joins a parent.
    View root = inflater.inflate(R.layout.saturation_details_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaturationDetailsHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, firstText, secondText; if both text views were missing, only firstText
      // would be named, since the block exits at the first null.
      id = R.id.saturation_details_history_item_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws after all three children were
      // found.
      return new SaturationDetailsHistoryItemBinding((CardView) rootView, icon, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
