/*
 * Binds the pressure result card layout and exposes only its ConstraintLayout root. The inflate
 * overloads create the tree and pass it to bind, which still requires two texts, a relative-time
 * text view and a guideline to exist under the root. Because those children are not exposed as
 * fields, code using this binding works with the card through getRoot().
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.fenlalia.gjd.R;

public final class ViewPressureResultCardBinding implements ViewBinding {
  /**
   * This is the only view the binding exposes, and it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ViewPressureResultCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull RelativeTimeTextView lastPressSecondText, @NonNull Guideline guideline) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPressureResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPressureResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached by addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pressure_result_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPressureResultCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The card's ids differ from the field names: pressureFirstText, pressureSecondText,
    // lastPressSecondText, then pressureGuideline, checked in that order. If pressureSecondText is
    // absent, the error names it even when the later views are also missing.
    missingId: {
      id = R.id.pressureFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.pressureSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.lastPressSecondText;
      RelativeTimeTextView lastPressSecondText = ViewBindings.findChildViewById(rootView, id);
      if (lastPressSecondText == null) {
        break missingId;
      }

      id = R.id.pressureGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // All four lookups must succeed before this cast; a root that is not a ConstraintLayout then
      // throws ClassCastException.
      return new ViewPressureResultCardBinding((ConstraintLayout) rootView, firstText, secondText,
          lastPressSecondText, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
