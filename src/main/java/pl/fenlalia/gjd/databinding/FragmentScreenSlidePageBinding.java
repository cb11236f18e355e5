/*
 * Binds the slide page layout, whose root is itself a ViewPager. There are no child lookups: bind
 * null-checks the root, casts it and wraps it, so the only failures are a null root or a root of
 * another type.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import pl.fenlalia.gjd.R;

/**
 * rootView is the pager itself; getRoot returns it.
 */
public final class FragmentScreenSlidePageBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  private FragmentScreenSlidePageBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ViewPager root rather than the parent, which is what the cast in
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_screen_slide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenSlidePageBinding bind(@NonNull View rootView) {
    // Explicit check because a cast of null would not fail and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout's root is not a ViewPager.
    ViewPager viewPager = (ViewPager) rootView;

    return new FragmentScreenSlidePageBinding(viewPager, viewPager);
  }
}
