/*
 * Binds the operator payment layout: an image, a pay button, a price text and a description text
 * inside a NestedScrollView. inflate builds the layout and hands its root to bind. bind checks the
 * four child ids in order, builds the object if all are found, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentOperatorPaymentBinding implements ViewBinding {
   @NonNull
   public final NestedScrollView rootView;

   @NonNull
   public final TextView description;

   @NonNull
   public final Button payBtn;

   @NonNull
   public final ImageView transPay;

   @NonNull
   public final TextView transPrice;

   /**
    * Private, and its parameters follow the lookup order in bind rather than the order of the
    * fields.
    */
   private FragmentOperatorPaymentBinding(@NonNull NestedScrollView rootView,
       @NonNull ImageView transPay, @NonNull Button payBtn, @NonNull TextView transPrice,
       @NonNull TextView description) {
     this.rootView = rootView;
     this.transPay = transPay;
     this.payBtn = payBtn;
     this.transPrice = transPrice;
     this.description = description;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentOperatorPaymentBinding inflate(@NonNull LayoutInflater inflater) {
     // The result has no parent and no layout params from one.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentOperatorPaymentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot false returns the NestedScrollView root itself; the parent, when given, only
     // supplies layout params until the manual addView.
     View root = inflater.inflate(R.layout.fragment_operator_payment, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentOperatorPaymentBinding bind(@NonNull View rootView) {
     // Each lookup sets id first so a missing view can be reported by its resource name.
     int id;
     // Leaving this block through a break means a lookup failed; id is left on that lookup for the
     // error below.
     missingId: {
       id = R.id.transPay;
       ImageView transPay = ViewBindings.findChildViewById(rootView, id);
       if (transPay == null) {
         break missingId;
       }

       id = R.id.payBtn;
       Button payBtn = ViewBindings.findChildViewById(rootView, id);
       if (payBtn == null) {
         break missingId;
       }

       id = R.id.transPrice;
       TextView transPrice = ViewBindings.findChildViewById(rootView, id);
       if (transPrice == null) {
         break missingId;
       }

       id = R.id.description;
       TextView description = ViewBindings.findChildViewById(rootView, id);
       if (description == null) {
         break missingId;
       }

       // A root that is not a NestedScrollView throws ClassCastException here, after all four
       // lookups pass.
       return new FragmentOperatorPaymentBinding((NestedScrollView) rootView, transPay, payBtn,
           transPrice, description);
     }
     // Converts the failing id to its resource name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
