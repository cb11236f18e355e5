/*
 * Wraps the view tree of the history top menu layout and gives typed, non-null references to its
 * buttons, text views, layouts, frame and list, so callers use fields instead of looking views up.
 * Both inflate overloads build the tree from R.layout.activity_history_top_menu_view and pass the
 * root to bind. bind resolves each child by id in a fixed order, then either builds the binding or
 * throws with the name of the first id it could not find. The binding holds no state beyond these
 * final references, and getRoot returns the object stored in rootView.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.androidutils.view.RecyclerViewWithEmptyView;
import pl.fenlalia.gjd.R;

/**
 * Instances come only from bind, because the constructor is private, and each field is final and
 * set once there.
 */
public final class ActivityHistoryTopMenuViewBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind requires it to be a LinearLayout and also stores it as
   * firstLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  /**
   * This is not a child lookup: it holds the same LinearLayout as rootView, because bind passes
   * the cast root for both.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Holds the view found under R.id.fourthLayout, which the constructor receives under the
   * parameter name fourthCheckButton.
   */
  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final Button secondButton;

  /**
   * Holds the view with id activity_history_top_menu_view_secondLayout, carried through bind's
   * local secondCheckButton.
   */
  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as RecyclerViewWithEmptyView, so the layout must declare that class for this id, or the
   * assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerViewWithEmptyView fifthRecyclerView;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final TextView sixthTextView;

  /**
   * Private, so the only path to an instance is bind, which has already checked each argument for
   * null.
   */
  private ActivityHistoryTopMenuViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button firstButton, @NonNull LinearLayout firstCheckButton,
      @NonNull LinearLayout firstLayout, @NonNull Button fourthButton,
      @NonNull TextView fourthTextView, @NonNull LinearLayout fourthCheckButton,
      @NonNull TextView secondTextView, @NonNull Button secondButton,
      @NonNull LinearLayout secondLayout, @NonNull TextView firstTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fifthTextView,
      @NonNull LinearLayout thirdCheckButton, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerViewWithEmptyView fifthRecyclerView,
      @NonNull ImageButton firstImageButton, @NonNull LinearLayout sixthLayout,
      @NonNull ImageButton secondImageButton, @NonNull TextView sixthTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstLayout = firstLayout;
    this.fourthButton = fourthButton;
    this.fourthTextView = fourthTextView;
    this.fourthLayout = fourthCheckButton;
    this.secondTextView = secondTextView;
    this.secondButton = secondButton;
    this.secondLayout = secondLayout;
    this.firstTextView = firstTextView;
    this.thirdTextView = thirdTextView;
    this.fifthTextView = fifthTextView;
    this.frameLayout = frameLayout;
    this.fifthRecyclerView = fifthRecyclerView;
    this.firstImageButton = firstImageButton;
    this.sixthLayout = sixthLayout;
    this.secondImageButton = secondImageButton;
    this.sixthTextView = sixthTextView;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout root, the same view inflate produced or
   * bind was given.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container, and
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityHistoryTopMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params. The root is added by addView only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityHistoryTopMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_top_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one made by inflate, as long as the
   * root is a LinearLayout.
   */
  @NonNull
  public static ActivityHistoryTopMenuViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failing lookup is still known after
    // break.
    int id;
    // Each step sets id, looks the view up under rootView, and breaks out on null, so the first
    // absent id ends the search and later ids go unchecked. For example, if fourthButton is
    // absent, id equals R.id.fourthButton when the block exits, and the message names that
    // resource.
    missingId: {
      id = R.id.activity_history_top_menu_view_firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout firstCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckButton == null) {
        break missingId;
      }

      // This is the root itself, not a child: no id is set, and the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout firstLayout = (LinearLayout) rootView;

      id = R.id.fourthButton;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.activity_history_top_menu_view_fourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthCheckButton == null) {
        break missingId;
      }

      id = R.id.activity_history_top_menu_view_secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.activity_history_top_menu_view_secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.activity_history_top_menu_view_secondLayout;
      LinearLayout secondCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckButton == null) {
        break missingId;
      }

      id = R.id.activity_history_top_menu_view_firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.activity_history_top_menu_view_thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fifthTextView;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.thirdCheckButton;
      LinearLayout thirdCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckButton == null) {
        break missingId;
      }

      id = R.id.activity_history_top_menu_view_frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fifthRecyclerView;
      RecyclerViewWithEmptyView fifthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fifthRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstImageButton;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.sixthLayout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.secondImageButton;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.sixthTextView;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // firstLayout is passed twice, as the root and as the firstLayout field. The arguments
      // follow the constructor's declared order, and swapping two views of the same type here
      // would compile but bind the wrong widgets.
      return new ActivityHistoryTopMenuViewBinding(firstLayout, firstButton,
          firstCheckButton, firstLayout, fourthButton, fourthTextView, fourthCheckButton,
          secondTextView, secondButton, secondCheckButton, firstTextView, thirdTextView,
          fifthTextView, thirdCheckButton, frameLayout, fifthRecyclerView, firstImageButton,
          sixthLayout, secondImageButton, sixthTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so a missing fourthButton
    // produces text ending in id/fourthButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
