package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * Holds the views of the "how to switch protection off" layout: the scroll view root and its four texts.
 */
public final class ActivityParentalOffBinding implements ViewBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private ActivityParentalOffBinding(@NonNull ScrollView scrollView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return scrollView;
  }

  @NonNull
  public static ActivityParentalOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parental_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new ActivityParentalOffBinding((ScrollView) rootView, firstText, secondText, thirdText,
          fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
