/*
 * Checks and binds the views of one onboarding slide layout: a bullet indicator widget, two
 * images, an included button bar, a slide text and the root container. inflate builds the layout
 * and passes its root to bind. bind looks the children up in order, binds the include through
 * OnBoardingBottomButtonsBinding.bind, and casts the root. A missing child ends in a
 * NullPointerException naming the first missing id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.calibration.widget.NonTouchableTabLayoutWidget;

public final class FragmentOnBoardingSlideBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Private, so only bind creates an instance, after every lookup succeeded.
    */
   private FragmentOnBoardingSlideBinding(@NonNull ConstraintLayout rootView,
       @NonNull NonTouchableTabLayoutWidget bulletIndicators, @NonNull ImageView headImage,
       @NonNull OnBoardingBottomButtonsBinding include9,
       @NonNull ConstraintLayout slideContainer, @NonNull TextView slideText,
       @NonNull ImageView subImage) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentOnBoardingSlideBinding inflate(@NonNull LayoutInflater inflater) {
     // Gives a detached slide root with no layout params from a container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentOnBoardingSlideBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot false returns the ConstraintLayout root instead of the parent, so bind can
     // cast it; the optional parent is added to by hand.
     View root = inflater.inflate(R.layout.fragment_on_boarding_slide, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentOnBoardingSlideBinding bind(@NonNull View rootView) {
     // Each lookup sets id first so a missing view can be reported by its resource name.
     int id;
     // Each failed lookup leaves this block early; the code after it runs only on that path, using
     // the id set just before the failure.
     missingId: {
       id = R.id.bulletIndicators;
       NonTouchableTabLayoutWidget bulletIndicators = ViewBindings.findChildViewById(rootView, id);
       if (bulletIndicators == null) {
         break missingId;
       }

       id = R.id.headImage;
       ImageView headImage = ViewBindings.findChildViewById(rootView, id);
       if (headImage == null) {
         break missingId;
       }

       id = R.id.include9;
       View include9 = ViewBindings.findChildViewById(rootView, id);
       if (include9 == null) {
         break missingId;
       }
       // The include is bound before slideText and subImage are searched, so an exception thrown
       // in that bind stops this one first.
       OnBoardingBottomButtonsBinding binding_include9 = OnBoardingBottomButtonsBinding.bind(include9);

       // The root is taken by cast because findChildViewById searches only children; a root that
       // is not a ConstraintLayout fails here with ClassCastException after three lookups have
       // passed.
       ConstraintLayout slideContainer = (ConstraintLayout) rootView;

       id = R.id.slideText;
       TextView slideText = ViewBindings.findChildViewById(rootView, id);
       if (slideText == null) {
         break missingId;
       }

       id = R.id.subImage;
       ImageView subImage = ViewBindings.findChildViewById(rootView, id);
       if (subImage == null) {
         break missingId;
       }

       return new FragmentOnBoardingSlideBinding((ConstraintLayout) rootView, bulletIndicators,
           headImage, binding_include9, slideContainer, slideText, subImage);
     }
     // Reports the first missing id by resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
