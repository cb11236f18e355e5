/*
 * Wraps the views of one package card in the "my packages" screen, giving typed access to its
 * name, serial, minutes, image and reload button. inflate produces the card layout and passes its
 * root to bind. bind looks up six child ids in order, takes the root itself as the card, and
 * builds the object only if all are present. Otherwise it throws NullPointerException naming the
 * first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentMyPackagesPackageViewBinding implements ViewBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public final TextView childName;

   @NonNull
   public final Button childReloadBtn;

   @NonNull
   public final TextView deviceSN;

   @NonNull
   public final ImageView imageView10;

   @NonNull
   public final TextView remainingMinutes;

   /**
    * Private, so instances come only from bind with every argument already checked non-null.
    */
   private FragmentMyPackagesPackageViewBinding(@NonNull CardView rootView,
       @NonNull TextView childName, @NonNull CardView cardView, @NonNull Button childReloadBtn,
       @NonNull LinearLayout deviceDetails, @NonNull TextView deviceSN,
       @NonNull ImageView imageView10, @NonNull TextView remainingMinutes) {
     this.rootView = rootView;
     this.childName = childName;
     this.childReloadBtn = childReloadBtn;
     this.deviceSN = deviceSN;
     this.imageView10 = imageView10;
     this.remainingMinutes = remainingMinutes;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentMyPackagesPackageViewBinding inflate(@NonNull LayoutInflater inflater) {
     // Returns a card with no parent and no layout params from a container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentMyPackagesPackageViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot false returns the card root rather than the parent; attaching is then done by
     // hand when requested.
     View root = inflater.inflate(R.layout.fragment_my_packages_package_view, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentMyPackagesPackageViewBinding bind(@NonNull View rootView) {
     // Each lookup sets id first so a missing view can be reported by its resource name.
     int id;
     // Breaking out of this block skips the return, so the lines after it run only when a lookup
     // returned null, with id set to that lookup.
     missingId: {
       id = R.id.childName;
       TextView childName = ViewBindings.findChildViewById(rootView, id);
       if (childName == null) {
         break missingId;
       }

       // ViewBindings.findChildViewById searches only the root's children, never the root itself,
       // so the card is taken by casting the root; a non-CardView root throws ClassCastException
       // here, but only after childName was found.
       CardView cardView = (CardView) rootView;

       id = R.id.childReloadBtn;
       Button childReloadBtn = ViewBindings.findChildViewById(rootView, id);
       if (childReloadBtn == null) {
         break missingId;
       }

       id = R.id.fragment_my_packages_package_view_deviceDetails;
       LinearLayout deviceDetails = ViewBindings.findChildViewById(rootView, id);
       if (deviceDetails == null) {
         break missingId;
       }

       id = R.id.deviceSN;
       TextView deviceSN = ViewBindings.findChildViewById(rootView, id);
       if (deviceSN == null) {
         break missingId;
       }

       id = R.id.imageView10;
       ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
       if (imageView10 == null) {
         break missingId;
       }

       id = R.id.remainingMinutes;
       TextView remainingMinutes = ViewBindings.findChildViewById(rootView, id);
       if (remainingMinutes == null) {
         break missingId;
       }

       // The root is cast a second time here for the rootView field, so it is the same object as
       // cardView.
       return new FragmentMyPackagesPackageViewBinding((CardView) rootView, childName, cardView,
           childReloadBtn, deviceDetails, deviceSN, imageView10, remainingMinutes);
     }
     // Builds the error from the id of the lookup that failed.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
