/*
 * CloseActions callback bound to a BloodSaturationFragment. Confirming fetches the fragment's view
 * model and tracker id through its delegates and sends a ShowBloodSaturationInitIntent for that
 * tracker. Closing does nothing.
 */
package app.saturation2;

import app.dialogs.CloseActions;
import pl.fenlalia.gjd.domain.TrackerId;
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.BloodSaturationFragment;
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.BloodSaturationMeasurementViewModel;

public final class MeasurementDetailsViewState implements CloseActions {
   public final BloodSaturationFragment fragment;

   public MeasurementDetailsViewState(BloodSaturationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onConfirm() {
      ((BloodSaturationMeasurementViewModel)this.fragment.viewModel$delegate.getValue()).handleIntent(
            new ShowBloodSaturationInitIntent((TrackerId)this.fragment.trackerId$delegate.getValue())
      );
   }

   @Override
   public void onClose() {
   }
}
