/*
 * Dialog actions for the temperature screen. Closing does nothing, while confirming pops the
 * fragment's navigation back stack.
 */
package app.temperature2;

import androidx.navigation.fragment.FragmentKt;

import app.dialogs.CloseActions;

import pl.fenlalia.gjd.healthCard.temperature.view.BodyTemperatureFragment;

public final class TemperatureBackCallback implements CloseActions {
  public final BodyTemperatureFragment fragment;

  public TemperatureBackCallback(BodyTemperatureFragment bodyTemperatureFragment) {
    this.fragment = bodyTemperatureFragment;
  }

  @Override
  public void onClose() {}

  @Override
  public void onConfirm() {
    // findNavController throws IllegalStateException if the fragment has no NavController, so this
    // expects a navigation host.
    FragmentKt.findNavController(fragment).popBackStack();
  }
}
