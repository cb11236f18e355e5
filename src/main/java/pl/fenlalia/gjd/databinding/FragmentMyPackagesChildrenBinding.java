/*
 * Wraps the views of the children section of the "my packages" layout so callers get typed
 * references instead of looking views up by hand. Either inflate method inflates the layout and
 * passes its root to bind. bind walks six child ids in a fixed order and builds the object only if
 * every view is found. If one is missing, it throws NullPointerException naming the first missing
 * id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentMyPackagesChildrenBinding implements ViewBinding {
   @NonNull
   public final NestedScrollView rootView;

   @NonNull
   public final RecyclerView availableMinutesDetails;

   @NonNull
   public final LinearLayout container;

   @NonNull
   public final RecyclerView myPackagesList;

   @NonNull
   public final CardView myPackagesReloadButton;

   @NonNull
   public final Button myPackagesReloadText;

   @NonNull
   public final TextView myPackagesText;

   /**
    * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
    * non-null view.
    */
   private FragmentMyPackagesChildrenBinding(@NonNull NestedScrollView rootView,
       @NonNull RecyclerView availableMinutesDetails, @NonNull LinearLayout container,
       @NonNull RecyclerView myPackagesList, @NonNull CardView myPackagesReloadButton,
       @NonNull Button myPackagesReloadText, @NonNull TextView myPackagesText) {
     this.rootView = rootView;
     this.availableMinutesDetails = availableMinutesDetails;
     this.container = container;
     this.myPackagesList = myPackagesList;
     this.myPackagesReloadButton = myPackagesReloadButton;
     this.myPackagesReloadText = myPackagesReloadText;
     this.myPackagesText = myPackagesText;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentMyPackagesChildrenBinding inflate(@NonNull LayoutInflater inflater) {
     // Passes a null parent and no attach, so the returned root has no parent and no layout params
     // taken from one.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentMyPackagesChildrenBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attachToRoot false returns the layout root itself rather than the parent,
     // which is what bind expects; the parent, when given, still supplies layout params, and
     // attaching is done by hand afterwards.
     View root = inflater.inflate(R.layout.fragment_my_packages_children, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentMyPackagesChildrenBinding bind(@NonNull View rootView) {
     // Each lookup sets id first so a missing view can be reported by its resource name.
     int id;
     // Any null lookup jumps past the return, so the code after the block runs only on failure,
     // with id still holding the failing lookup; e.g. if myPackagesList and myPackagesText were
     // both missing, only myPackagesList is reported.
     missingId: {
       id = R.id.availableMinutesDetails;
       RecyclerView availableMinutesDetails = ViewBindings.findChildViewById(rootView, id);
       if (availableMinutesDetails == null) {
         break missingId;
       }

       id = R.id.fragment_my_packages_children_container;
       LinearLayout container = ViewBindings.findChildViewById(rootView, id);
       if (container == null) {
         break missingId;
       }

       id = R.id.myPackagesList;
       RecyclerView myPackagesList = ViewBindings.findChildViewById(rootView, id);
       if (myPackagesList == null) {
         break missingId;
       }

       id = R.id.myPackagesReloadButton;
       CardView myPackagesReloadButton = ViewBindings.findChildViewById(rootView, id);
       if (myPackagesReloadButton == null) {
         break missingId;
       }

       id = R.id.myPackagesReloadText;
       Button myPackagesReloadText = ViewBindings.findChildViewById(rootView, id);
       if (myPackagesReloadText == null) {
         break missingId;
       }

       id = R.id.myPackagesText;
       TextView myPackagesText = ViewBindings.findChildViewById(rootView, id);
       if (myPackagesText == null) {
         break missingId;
       }

       // The cast throws ClassCastException if the given root is not a NestedScrollView; this is
       // only reached after all six lookups succeed.
       return new FragmentMyPackagesChildrenBinding((NestedScrollView) rootView,
           availableMinutesDetails, container, myPackagesList, myPackagesReloadButton,
           myPackagesReloadText, myPackagesText);
     }
     // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved, so
     // that exception can replace the NullPointerException.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
