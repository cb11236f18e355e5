/*
 * Inflates or wraps the pulse result card layout and checks that its four required children exist
 * before returning a binding. Both inflate methods end in bind, which does every lookup and raises
 * every failure; afterwards only the ConstraintLayout root is exposed, through rootLayout and
 * getRoot.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.fenlalia.gjd.R;

public final class ViewPulseResultCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only bind calls this, and only after every child lookup succeeded; of the views passed in,
   * only the root is stored.
   */
  private ViewPulseResultCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView detailText,
      @NonNull LinearLayout resultLayout, @NonNull RelativeTimeTextView timeText) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewPulseResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPulseResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params, and attaching is
    // done by hand below; a true attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_pulse_result_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPulseResultCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the last id looked up, so on a break it names the first child absent in the
    // order titleText, detailText, resultLayout, timeText; e.g. with detailText absent the message
    // names R.id.detailText, and resultLayout and timeText are never searched.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      RelativeTimeTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this only
      // happens once all four children were found.
      return new ViewPulseResultCardBinding((ConstraintLayout) rootView, titleText, detailText,
          resultLayout, timeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
