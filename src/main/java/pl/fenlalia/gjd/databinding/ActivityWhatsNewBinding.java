/*
 * Binds the activity_whats_new layout, whose root is a RelativeLayout, exposing a
 * MaterialCheckBox, a content LinearLayout, three buttons and a ViewPager2. bind checks seven
 * child ids in a fixed order and builds the binding only when all of them resolve. It hands every
 * found view to the private constructor, which copies the checkbox, content layout, buttons and
 * pager into public final fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.checkbox.MaterialCheckBox;
import pl.fenlalia.gjd.R;

public final class ActivityWhatsNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWhatsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout titleLayout, @NonNull MaterialCheckBox checkBox,
      @NonNull LinearLayout contentLayout, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the inflated root is never
    // attached by the inflater; the addView below does that only on request.
    View root = inflater.inflate(R.layout.activity_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    missingId: {
      // The view under R.id.container is checked first, so a layout without it fails here before
      // any other view is checked, and the exception names container.
      id = R.id.container;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.activity_whats_new_checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.activity_whats_new_contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.activity_whats_new_firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.activity_whats_new_secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // The ViewPager2 is found under R.id.onboardingViewPager, an id that differs from the field
      // name viewPager, so it is the layout id that must match this line.
      id = R.id.onboardingViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, not ConstraintLayout; a layout with any other root
      // type makes this throw ClassCastException.
      return new ActivityWhatsNewBinding((RelativeLayout) rootView, titleLayout, checkBox,
          contentLayout, firstButton, secondButton, thirdButton, viewPager);
    }
    // Example: if only the third button is missing, id still equals R.id.thirdButton here, and the
    // message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
