/*
 * Binds the widget_selected_hours layout after inflating it straight into a required parent, so
 * the parent acts as the binding's root. bind finds the description text and the
 * UnderlinedTextView for the hours by id, and throws naming whichever is missing first.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.UnderlinedTextView;

public final class WidgetSelectedHoursBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView hoursDescTextView;

  @NonNull
  public final UnderlinedTextView hoursTextView;

  private WidgetSelectedHoursBinding(@NonNull View rootView,
      @NonNull TextView hoursDescTextView, @NonNull UnderlinedTextView hoursTextView) {
    this.rootView = rootView;
    this.hoursDescTextView = hoursDescTextView;
    this.hoursTextView = hoursTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectedHoursBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with the message parent, since the annotation does not
    // enforce it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the children live under the
    // parent. bind then searches the parent rather than a separate root.
    inflater.inflate(R.layout.widget_selected_hours, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSelectedHoursBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Each miss breaks out with id at the failed lookup. Finding both children returns from
    // inside.
    missingId: {
      id = R.id.hoursDescTextView;
      TextView hoursDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursDescTextView == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      UnderlinedTextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View that contains both ids is accepted
      // as root.
      return new WidgetSelectedHoursBinding(rootView, hoursDescTextView, hoursTextView);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
