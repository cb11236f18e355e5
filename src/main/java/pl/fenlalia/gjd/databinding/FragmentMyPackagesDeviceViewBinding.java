/*
 * Holds typed references to the views of the device card in the "my packages" screen, including a
 * nested binding for an included block. Either inflate method inflates the layout and hands the
 * root to bind. bind looks up seven child ids in order, binds the included view through
 * AvailableMinutesInfoBinding.bind, then casts the root to CardView. The first id it cannot find
 * is reported in a NullPointerException.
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

public final class FragmentMyPackagesDeviceViewBinding implements ViewBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public final AvailableMinutesInfoBinding availableMinutesInfo;

   @NonNull
   public final ImageView card;

   @NonNull
   public final TextView deviceNumber;

   @NonNull
   public final Button deviceReloadButton;

   @NonNull
   public final TextView deviceStatus;

   @NonNull
   public final TextView deviceText;

   /**
    * Private; bind only reaches it once every view below has been found.
    */
   private FragmentMyPackagesDeviceViewBinding(@NonNull CardView rootView,
       @NonNull AvailableMinutesInfoBinding availableMinutesInfo, @NonNull ImageView card,
       @NonNull LinearLayout deviceDetails, @NonNull TextView deviceNumber,
       @NonNull Button deviceReloadButton, @NonNull TextView deviceStatus,
       @NonNull TextView deviceText) {
     this.rootView = rootView;
     this.availableMinutesInfo = availableMinutesInfo;
     this.card = card;
     this.deviceNumber = deviceNumber;
     this.deviceReloadButton = deviceReloadButton;
     this.deviceStatus = deviceStatus;
     this.deviceText = deviceText;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentMyPackagesDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent the card is returned detached and without layout params from a container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentMyPackagesDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot false makes inflate return the CardView root rather than the parent, so bind
     // can cast it; the parent still supplies layout params, and it is added by hand below when
     // asked.
     View root = inflater.inflate(R.layout.fragment_my_packages_device_view, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentMyPackagesDeviceViewBinding bind(@NonNull View rootView) {
     // Each lookup sets id first so a missing view can be reported by its resource name.
     int id;
     // A failed lookup breaks out of this block, skipping the return; id keeps the value of that
     // lookup so the code after the block can name it.
     missingId: {
       id = R.id.fragment_my_packages_device_view_availableMinutesInfo;
       View availableMinutesInfo = ViewBindings.findChildViewById(rootView, id);
       if (availableMinutesInfo == null) {
         break missingId;
       }
       // The included view is handed to its own binding's bind before the next lookup, so an
       // exception thrown there stops this bind before roundedImage is searched.
       AvailableMinutesInfoBinding binding_availableMinutesInfo = AvailableMinutesInfoBinding.bind(availableMinutesInfo);

       id = R.id.roundedImage;
       // The field named card is filled from the R.id.roundedImage lookup.
       ImageView card = ViewBindings.findChildViewById(rootView, id);
       if (card == null) {
         break missingId;
       }

       id = R.id.deviceDetails;
       LinearLayout deviceDetails = ViewBindings.findChildViewById(rootView, id);
       if (deviceDetails == null) {
         break missingId;
       }

       id = R.id.deviceNumber;
       TextView deviceNumber = ViewBindings.findChildViewById(rootView, id);
       if (deviceNumber == null) {
         break missingId;
       }

       id = R.id.deviceReloadButton;
       Button deviceReloadButton = ViewBindings.findChildViewById(rootView, id);
       if (deviceReloadButton == null) {
         break missingId;
       }

       id = R.id.deviceStatus;
       TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
       if (deviceStatus == null) {
         break missingId;
       }

       id = R.id.deviceText;
       TextView deviceText = ViewBindings.findChildViewById(rootView, id);
       if (deviceText == null) {
         break missingId;
       }

       // Cast happens last, so a root that is not a CardView fails with ClassCastException only
       // after all seven lookups pass.
       return new FragmentMyPackagesDeviceViewBinding((CardView) rootView,
           binding_availableMinutesInfo, card, deviceDetails, deviceNumber, deviceReloadButton,
           deviceStatus, deviceText);
     }
     // The id left by the failing lookup is turned into its full resource name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
