/*
 * Binds the slide-up bottom sheet layout, a CoordinatorLayout root with frame layouts, a plain
 * view, a MainMapMenu, a ConstraintLayout and a MarkerInfoWidget inside. inflate creates the tree
 * and passes its root to bind. bind looks up eight child IDs in a fixed order and throws a
 * NullPointerException naming the first one missing. The binding exposes seven of those children
 * plus the root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.mainmap.widget.MarkerInfoWidget;
import pl.fenlalia.gjd.view.MainMapMenu;

public final class LocalizableInfoSlideUpBottomSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final View plainView;

  @NonNull
  public final MainMapMenu mainMapMenu;

  @NonNull
  public final FrameLayout thirdFrameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MarkerInfoWidget markerInfoWidget;

  private LocalizableInfoSlideUpBottomSheetBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout secondFrameLayout,
      @NonNull View plainView, @NonNull MainMapMenu mainMapMenu,
      @NonNull FrameLayout thirdFrameLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull View v, @NonNull MarkerInfoWidget markerInfoWidget) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.plainView = plainView;
    this.mainMapMenu = mainMapMenu;
    this.thirdFrameLayout = thirdFrameLayout;
    this.constraintLayout = constraintLayout;
    this.markerInfoWidget = markerInfoWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LocalizableInfoSlideUpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalizableInfoSlideUpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; with attachToParent true, addView is called on
    // it, so it must be non-null.
    View root = inflater.inflate(R.layout.localizable_info_slide_up_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalizableInfoSlideUpBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Exactly one of the eight lookups can fail per call, since each failure breaks immediately;
    // e.g. if plainView is missing, mainMapMenu and later IDs are never searched and the message
    // names plainView.
    missingId: {
      id = R.id.frameLayout;
      // findChildViewById searches the root's descendants, not the root, so the root's own ID
      // never satisfies these lookups.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.secondFrameLayout;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.plainView;
      // Typed as plain View, so any widget class under this ID passes; the typed lookups below
      // instead throw ClassCastException on a view of the wrong class.
      View plainView = ViewBindings.findChildViewById(rootView, id);
      if (plainView == null) {
        break missingId;
      }

      id = R.id.mainMapMenu;
      MainMapMenu mainMapMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMapMenu == null) {
        break missingId;
      }

      id = R.id.thirdFrameLayout;
      FrameLayout thirdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrameLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.v;
      // The v child must be present for bind to succeed, but the binding exposes no field for it.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.markerInfoWidget;
      MarkerInfoWidget markerInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (markerInfoWidget == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new LocalizableInfoSlideUpBottomSheetBinding((CoordinatorLayout) rootView, frameLayout,
          secondFrameLayout, plainView, mainMapMenu, thirdFrameLayout, constraintLayout, v,
          markerInfoWidget);
    }
    // getResourceName converts the ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
