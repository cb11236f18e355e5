/*
 * Binds the item_health_card_info_view layout, whose root element is itself a
 * HealthCardInfoWidget, so no children are looked up. inflate creates that widget and bind casts
 * it, and the returned binding holds the same object as both rootView and widget.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.dashboard.widget.HealthCardInfoWidget;

public final class ItemHealthCardInfoViewBinding implements ViewBinding {
  @NonNull
  public final HealthCardInfoWidget rootView;

  @NonNull
  public final HealthCardInfoWidget widget;

  private ItemHealthCardInfoViewBinding(@NonNull HealthCardInfoWidget rootView,
      @NonNull HealthCardInfoWidget widget) {
    this.rootView = rootView;
    this.widget = widget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCardInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCardInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true,
    // addView attaches the widget, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_health_card_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCardInfoViewBinding bind(@NonNull View rootView) {
    // This binding has no child lookups, so an explicit null check is the only failure path before
    // the cast, and it throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be the widget class itself; any other root
    // throws ClassCastException.
    HealthCardInfoWidget widget = (HealthCardInfoWidget) rootView;

    // Passing the widget twice makes rootView and widget refer to one object.
    return new ItemHealthCardInfoViewBinding(widget, widget);
  }
}
