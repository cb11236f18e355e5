/*
 * Binds the week changer layout, a ConstraintLayout root with three arrow images and a week label
 * text, each found once by ID and kept as a final field. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request and pass the root to bind. bind can
 * also be called directly on a view inflated elsewhere. Lookups run in field order and stop at the
 * first missing view, whose resource name goes into a NullPointerException.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class WidgetHistoryWeekChangerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageOne;

  @NonNull
  public final ImageView arrowImageTwo;

  @NonNull
  public final ImageView arrowImageThree;

  @NonNull
  public final TextView weekLabelText;

  private WidgetHistoryWeekChangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageOne, @NonNull ImageView arrowImageTwo,
      @NonNull ImageView arrowImageThree, @NonNull TextView weekLabelText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.arrowImageOne = arrowImageOne;
    this.arrowImageTwo = arrowImageTwo;
    this.arrowImageThree = arrowImageThree;
    this.weekLabelText = weekLabelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHistoryWeekChangerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHistoryWeekChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_history_week_changer, parent, false);
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHistoryWeekChangerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Checks run arrowImageOne, arrowImageTwo, arrowImageThree, then weekLabelText; if both the
    // second arrow and the label were missing, the message would name only arrowImageTwo.
    missingId: {
      id = R.id.arrowImageOne;
      ImageView arrowImageOne = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageOne == null) {
        break missingId;
      }

      id = R.id.arrowImageTwo;
      ImageView arrowImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageTwo == null) {
        break missingId;
      }

      id = R.id.arrowImageThree;
      ImageView arrowImageThree = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageThree == null) {
        break missingId;
      }

      id = R.id.weekLabelText;
      TextView weekLabelText = ViewBindings.findChildViewById(rootView, id);
      if (weekLabelText == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The first argument and rootLayout are the same root view cast to ConstraintLayout; a root
      // of another type fails with ClassCastException rather than the missing-view error.
      return new WidgetHistoryWeekChangerBinding((ConstraintLayout) rootView, arrowImageOne,
          arrowImageTwo, arrowImageThree, weekLabelText, rootLayout);
    }
    // The name comes from whichever ID was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
