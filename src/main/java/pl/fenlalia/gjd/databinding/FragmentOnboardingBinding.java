/*
 * Binds the onboarding screen layout: a bottom bar include, a skip text, a title, a ViewPager2
 * pager, a dots container, an inner root layout and a title text. inflate builds the layout and
 * passes its root to bind. bind casts the root to RelativeLayout first, then looks up seven child
 * ids in order, binding the bottom bar through ActivityStartBottomBinding.bind. A missing child
 * ends in a NullPointerException naming its id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pl.fenlalia.gjd.R;

public final class FragmentOnboardingBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final ActivityStartBottomBinding bottomBar;

   @NonNull
   public final LinearLayout dotsContainer;

   @NonNull
   public final ViewPager2 onboardingViewPager;

   @NonNull
   public final TextView onboardingViewTitle;

   @NonNull
   public final LinearLayout root;

   @NonNull
   public final TextView zwdTitle;

   /**
    * Private; bind passes the cast root twice, once as rootView and once as rootLayout.
    */
   private FragmentOnboardingBinding(@NonNull RelativeLayout rootView,
       @NonNull RelativeLayout rootLayout, @NonNull ActivityStartBottomBinding bottomBar,
       @NonNull TextView obSkipText, @NonNull TextView onboardingViewTitle,
       @NonNull ViewPager2 onboardingViewPager, @NonNull LinearLayout dotsContainer,
       @NonNull LinearLayout root, @NonNull TextView zwdTitle) {
     this.rootView = rootView;
     this.bottomBar = bottomBar;
     this.onboardingViewTitle = onboardingViewTitle;
     this.onboardingViewPager = onboardingViewPager;
     this.dotsContainer = dotsContainer;
     this.root = root;
     this.zwdTitle = zwdTitle;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
     // Returns a detached screen root with no layout params from a parent.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot false makes inflate return the RelativeLayout root, not the parent; when
     // asked, the root is added to the parent by hand.
     View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentOnboardingBinding bind(@NonNull View rootView) {
     // This cast comes before any lookup, so a root of another type throws ClassCastException even
     // when children are missing.
     RelativeLayout rootLayout = (RelativeLayout) rootView;
     // Each lookup sets id first so a missing view can be reported by its resource name.
     int id;
     // A null lookup breaks out, skipping the return, with id holding the failed lookup for the
     // message below.
     missingId: {
       id = R.id.bottomBar;
       View bottomBar = ViewBindings.findChildViewById(rootView, id);
       if (bottomBar == null) {
         break missingId;
       }
       // The bottom bar is bound right after it is found, so an exception thrown in that bind
       // comes before obSkipText is searched.
       ActivityStartBottomBinding binding_bottomBar = ActivityStartBottomBinding.bind(bottomBar);

       id = R.id.obSkipText;
       TextView obSkipText = ViewBindings.findChildViewById(rootView, id);
       if (obSkipText == null) {
         break missingId;
       }

       id = R.id.messageText;
       // The onboardingViewTitle field is filled from R.id.messageText.
       TextView onboardingViewTitle = ViewBindings.findChildViewById(rootView, id);
       if (onboardingViewTitle == null) {
         break missingId;
       }

       id = R.id.onboardingViewPager;
       ViewPager2 onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
       if (onboardingViewPager == null) {
         break missingId;
       }

       id = R.id.dotsContainer;
       LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
       if (dotsContainer == null) {
         break missingId;
       }

       id = R.id.fragment_onboarding_root;
       // The field named root is this inner LinearLayout from fragment_onboarding_root, not the
       // layout root returned by getRoot.
       LinearLayout root = ViewBindings.findChildViewById(rootView, id);
       if (root == null) {
         break missingId;
       }

       // The flavour title shown in place of the dots.
       id = R.id.zwdTitle;
       TextView zwdTitle = ViewBindings.findChildViewById(rootView, id);
       if (zwdTitle == null) {
         break missingId;
       }

       return new FragmentOnboardingBinding(rootLayout, rootLayout, binding_bottomBar,
           obSkipText, onboardingViewTitle, onboardingViewPager, dotsContainer, root, zwdTitle);
     }
     // The name of the first missing id goes into the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
