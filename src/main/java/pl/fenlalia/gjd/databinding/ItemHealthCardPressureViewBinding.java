/*
 * Binds the item_health_card_pressure_view layout, whose root element is itself a
 * HealthCardPressureWidget, so bind makes no child lookups. inflate creates the widget and bind
 * casts it, and the returned binding holds the same object as both rootView and widget.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.dashboard.widget.HealthCardPressureWidget;

public final class ItemHealthCardPressureViewBinding implements ViewBinding {
  @NonNull
  public final HealthCardPressureWidget rootView;

  @NonNull
  public final HealthCardPressureWidget widget;

  private ItemHealthCardPressureViewBinding(@NonNull HealthCardPressureWidget rootView,
      @NonNull HealthCardPressureWidget widget) {
    this.rootView = rootView;
    this.widget = widget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCardPressureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCardPressureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true,
    // addView attaches the widget, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_health_card_pressure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCardPressureViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only explicit failure path, and it
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be this widget class; any other root throws
    // ClassCastException.
    HealthCardPressureWidget widget = (HealthCardPressureWidget) rootView;

    // The widget is passed for both parameters, so getRoot() returns the same instance as the
    // widget field.
    return new ItemHealthCardPressureViewBinding(widget, widget);
  }
}
