/*
 * Binds the bottom section of the start screen: a LinearLayout root with a nested LinearLayout
 * container, two help buttons, and back, next and skip buttons. bind casts the root, finds seven
 * children by id in order and throws a NullPointerException naming the first one it cannot find.
 * The constructor then keeps the container and the buttons, with the cast root stored as rootView.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityStartBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds the button found under the id poisoning_help_btn.
   */
  @NonNull
  public final Button poisoningButton;

  /**
   * Holds the button found under the id sos_help_btn.
   */
  @NonNull
  public final Button sosButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  /**
   * Arguments are matched by position, and bind passes the same cast root twice, as rootView and
   * as linearLayout.
   */
  private ActivityStartBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout container,
      @NonNull Button poisoningButton, @NonNull Button sosButton, @NonNull View viewTop,
      @NonNull Button backButton, @NonNull Button nextButton, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.container = container;
    this.poisoningButton = poisoningButton;
    this.sosButton = sosButton;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout parameters; addView attaches the
    // tree only when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_start_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBottomBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a LinearLayout fails with ClassCastException before
    // any missing-child error can be reported.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    // id is updated before each lookup, so breaking out of this labeled block leaves it naming the
    // child that was not found.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.poisoning_help_btn;
      Button poisoningButton = ViewBindings.findChildViewById(rootView, id);
      if (poisoningButton == null) {
        break missingId;
      }

      id = R.id.sos_help_btn;
      Button sosButton = ViewBindings.findChildViewById(rootView, id);
      if (sosButton == null) {
        break missingId;
      }

      // view_top is looked up as a plain View, so a widget of any type with that id satisfies the
      // check.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The onboarding pager's back, next and skip buttons.
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      return new ActivityStartBottomBinding(linearLayout, linearLayout, container,
          poisoningButton, sosButton, viewTop, backButton, nextButton, skipButton);
    }
    // Reached only through a break; getResourceName turns the failed id into package:type/name, so
    // a missing skip button yields a message ending in id/skipButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
