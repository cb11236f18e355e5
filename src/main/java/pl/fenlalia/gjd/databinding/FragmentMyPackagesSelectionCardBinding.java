/*
 * Binds the views of the selection card layout: four RoundedImageView choices, a next button and a
 * message text. inflate creates the layout and passes its root to bind. bind checks six child ids
 * in order and builds the object only when all are present. A missing one ends in a
 * NullPointerException naming its id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class FragmentMyPackagesSelectionCardBinding implements ViewBinding {
   @NonNull
   public final NestedScrollView rootView;

   @NonNull
   public final RoundedImageView fillNameImg1;

   @NonNull
   public final RoundedImageView fillNameImg2;

   @NonNull
   public final RoundedImageView fillNameImg3;

   @NonNull
   public final RoundedImageView fillNameImg4;

   @NonNull
   public final Button fillNameNextBtn;

   @NonNull
   public final TextView textView18;

   /**
    * Private; bind calls it only after all six lookups returned views.
    */
   private FragmentMyPackagesSelectionCardBinding(@NonNull NestedScrollView rootView,
       @NonNull RoundedImageView fillNameImg1, @NonNull RoundedImageView fillNameImg2,
       @NonNull RoundedImageView fillNameImg3, @NonNull RoundedImageView fillNameImg4,
       @NonNull Button fillNameNextBtn, @NonNull TextView textView18) {
     this.rootView = rootView;
     this.fillNameImg1 = fillNameImg1;
     this.fillNameImg2 = fillNameImg2;
     this.fillNameImg3 = fillNameImg3;
     this.fillNameImg4 = fillNameImg4;
     this.fillNameNextBtn = fillNameNextBtn;
     this.textView18 = textView18;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentMyPackagesSelectionCardBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root has no layout params from a container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentMyPackagesSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot false makes inflate return the NestedScrollView root itself; the optional
     // parent is used only for layout params until the manual addView below.
     View root = inflater.inflate(R.layout.fragment_my_packages_selection_card, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentMyPackagesSelectionCardBinding bind(@NonNull View rootView) {
     // Each lookup sets id first so a missing view can be reported by its resource name.
     int id;
     // On any null lookup control leaves this labelled block and falls through to the error, with
     // id naming the failed lookup.
     missingId: {
       id = R.id.fillNameImg1;
       // RoundedImageView comes from the com.makeramen library; the lookup returns it typed, so a
       // view of another class under this id would fail with ClassCastException rather than a
       // null.
       RoundedImageView fillNameImg1 = ViewBindings.findChildViewById(rootView, id);
       if (fillNameImg1 == null) {
         break missingId;
       }

       id = R.id.fillNameImg2;
       RoundedImageView fillNameImg2 = ViewBindings.findChildViewById(rootView, id);
       if (fillNameImg2 == null) {
         break missingId;
       }

       id = R.id.fillNameImg3;
       RoundedImageView fillNameImg3 = ViewBindings.findChildViewById(rootView, id);
       if (fillNameImg3 == null) {
         break missingId;
       }

       id = R.id.fillNameImg4;
       RoundedImageView fillNameImg4 = ViewBindings.findChildViewById(rootView, id);
       if (fillNameImg4 == null) {
         break missingId;
       }

       id = R.id.fillNameNextBtn;
       Button fillNameNextBtn = ViewBindings.findChildViewById(rootView, id);
       if (fillNameNextBtn == null) {
         break missingId;
       }

       id = R.id.messageText;
       // The textView18 field is filled from R.id.messageText; ids are resolved per root, so the
       // same id in another layout does not clash here.
       TextView textView18 = ViewBindings.findChildViewById(rootView, id);
       if (textView18 == null) {
         break missingId;
       }

       // The root must be a NestedScrollView, or this cast throws ClassCastException after all
       // lookups pass.
       return new FragmentMyPackagesSelectionCardBinding((NestedScrollView) rootView,
           fillNameImg1, fillNameImg2, fillNameImg3, fillNameImg4, fillNameNextBtn, textView18);
     }
     // The message names the resource of the first id found missing, e.g. fillNameImg3 if it and
     // fillNameNextBtn are both absent.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
