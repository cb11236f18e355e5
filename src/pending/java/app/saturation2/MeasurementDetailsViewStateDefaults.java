package app.saturation2;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.dialogs.CloseActions;
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.BloodSaturationFragment;

/**
 * CloseActions callback bound to a BloodSaturationFragment. Confirming pops the top destination
 * from the fragment's NavController, and closing does nothing.
 */
public final class MeasurementDetailsViewStateDefaults implements CloseActions {
   public final BloodSaturationFragment fragment;

   public MeasurementDetailsViewStateDefaults(BloodSaturationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onConfirm() {
      // findNavController throws IllegalStateException if the fragment is not hosted in a
      // navigation graph.
      NavController navController = FragmentKt.findNavController(this.fragment);
      navController.popBackStack();
   }

   @Override
   public void onClose() {
   }
}
