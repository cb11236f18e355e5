/*
 * Binds the no_measurement_data_view layout directly into a caller-supplied parent instead of a
 * root of its own. inflate adds the layout's content to parent, then bind searches parent for the
 * card, icon and message. getRoot returns the parent itself. A missing child makes bind throw a
 * NullPointerException naming its id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.fenlalia.gjd.R;

/**
 * A view to be displayed when there is no measurement data.
 */
public final class NoMeasurementDataViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, rather than a view
   * created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  private NoMeasurementDataViewBinding(@NonNull View rootView,
      @NonNull MaterialCardView contentCard, @NonNull ImageView iconImage,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMeasurementDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches to parent, so a null parent is rejected up front
    // with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated content to parent. The children
    // are therefore searched for under parent.
    inflater.inflate(R.layout.no_measurement_data_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NoMeasurementDataViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.container_card;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.messageIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type can serve as the root.
      return new NoMeasurementDataViewBinding(rootView, contentCard, iconImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
