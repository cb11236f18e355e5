/*
 * Binds the trackers section of the "my packages" layout: a container, a header text and a
 * RecyclerView list. inflate builds the layout and hands its root to bind. bind checks the three
 * child ids in order and throws NullPointerException naming the first one missing.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentMyPackagesTrackersBinding implements ViewBinding {
   @NonNull
   public final NestedScrollView rootView;

   @NonNull
   public final LinearLayout container;

   @NonNull
   public final TextView headerText;

   @NonNull
   public final RecyclerView trackersList;

   /**
    * Private, reached only from bind once all three views are found.
    */
   private FragmentMyPackagesTrackersBinding(@NonNull NestedScrollView rootView,
       @NonNull LinearLayout container, @NonNull TextView headerText,
       @NonNull RecyclerView trackersList) {
     this.rootView = rootView;
     this.container = container;
     this.headerText = headerText;
     this.trackersList = trackersList;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentMyPackagesTrackersBinding inflate(@NonNull LayoutInflater inflater) {
     // The result is detached, with no layout params from a parent.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentMyPackagesTrackersBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot false returns the layout root rather than the parent; attaching, when asked,
     // is done by hand below.
     View root = inflater.inflate(R.layout.fragment_my_packages_trackers, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentMyPackagesTrackersBinding bind(@NonNull View rootView) {
     // Each lookup sets id first so a missing view can be reported by its resource name.
     int id;
     // A null lookup breaks out here and skips the return, leaving id on the view that was
     // missing.
     missingId: {
       id = R.id.fragment_my_packages_trackers_container;
       LinearLayout container = ViewBindings.findChildViewById(rootView, id);
       if (container == null) {
         break missingId;
       }

       id = R.id.headerText;
       TextView headerText = ViewBindings.findChildViewById(rootView, id);
       if (headerText == null) {
         break missingId;
       }

       id = R.id.trackersList;
       RecyclerView trackersList = ViewBindings.findChildViewById(rootView, id);
       if (trackersList == null) {
         break missingId;
       }

       // Throws ClassCastException if the root is not a NestedScrollView, checked only after the
       // three lookups succeed.
       return new FragmentMyPackagesTrackersBinding((NestedScrollView) rootView, container,
           headerText, trackersList);
     }
     // Turns the failing id into its resource name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
