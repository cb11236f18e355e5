/*
 * Close actions for FallDownSensitivitySettingsFragment. onClose does nothing, while onBack
 * navigates up through the NavController held by the fragment's navigation view model.
 */
package app.dorlatro;

import app.dialogs.CloseActions;

import app.navigation10.NavControllerHolder;

import pl.fenlalia.gjd.healthCard.fallSensor.view.FallDownSensitivitySettingsFragment;

public final class FallDownNavigationListener implements CloseActions {

    public final FallDownSensitivitySettingsFragment fragment;

      public FallDownNavigationListener(FallDownSensitivitySettingsFragment fragment) {
          this.fragment = fragment;
      }

      @Override
      public final void onClose() {
      }

      @Override
      public final void onBack() {
        // navigateUp returns to the parent destination in the navigation graph.
        fragment.getNavigationViewModel().getNavController().navigateUp();
      }
  }
