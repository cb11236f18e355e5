/*
 * Binds the introduction layout's view tree to a typed object. Both inflate overloads build the
 * tree from R.layout.fragment_introduction and hand its root to bind. bind looks up fifteen child
 * views by id and returns a binding holding the NestedScrollView root and the button only if every
 * one is found. Calling bind directly on an already inflated view applies the same checks. A
 * missing child ends bind with a NullPointerException naming that child's id, so dropping or
 * renaming an id in the layout fails at bind time.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentIntroductionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast to NestedScrollView in bind; getRoot returns this same object.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The view under R.id.button; it is the only child view this binding keeps for callers.
   */
  @NonNull
  public final Button button;

  /**
   * Private, so instances come only from bind, which calls it after checking that every argument
   * is non-null.
   */
  private FragmentIntroductionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView firstIcon, @NonNull LinearLayout firstLayout,
      @NonNull TextView firstTitle, @NonNull TextView firstText, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull LinearLayout secondLayout,
      @NonNull TextView secondText, @NonNull Button button, @NonNull ImageView fourthIcon,
      @NonNull LinearLayout thirdLayout, @NonNull TextView thirdText, @NonNull ImageView fifthIcon,
      @NonNull LinearLayout fourthLayout, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // needs, instead of parent; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Labeled block: a failed lookup breaks to the error path after it, while a full pass returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      // Each id is set before its lookup so a break leaves it naming the absent view; for example,
      // with first_icon present and first_layout absent, id still equals R.id.first_layout when
      // getResourceName runs.
      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fifth_icon;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast happens only after all fifteen lookups succeed; a root of another class throws
      // ClassCastException here.
      return new FragmentIntroductionBinding((NestedScrollView) rootView, firstIcon, firstLayout,
          firstTitle, firstText, secondIcon, thirdIcon, secondLayout, secondText, button,
          fourthIcon, thirdLayout, thirdText, fifthIcon, fourthLayout, fourthText);
    }
    // getResourceName yields the full name in package:type/entry form, ending in id/first_layout
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
