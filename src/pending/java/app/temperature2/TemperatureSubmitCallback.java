/*
 * Dialog actions where close does nothing and confirm sends an init intent to the fragment's view
 * model. The intent is built from the fragment's tracker id.
 */
package app.temperature2;

import app.dialogs.CloseActions;

import pl.fenlalia.gjd.healthCard.temperature.view.BodyTemperatureFragment;
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainViewModel;

public final class TemperatureSubmitCallback implements CloseActions {
  public final BodyTemperatureFragment fragment;

  public TemperatureSubmitCallback(BodyTemperatureFragment bodyTemperatureFragment) {
    this.fragment = bodyTemperatureFragment;
  }

  @Override
  public void onClose() {
  }

  @Override
  public void onConfirm() {
    BodyTemperatureFragment bodyTemperatureFragment = this.fragment;
    // The view model and tracker id are read through getValue when confirm runs, not captured when
    // this callback is built.
    TemperatureMainViewModel temperatureViewModel = bodyTemperatureFragment.viewModel.getValue();
    ShowBodyTemperatureInitIntent showBodyTemperatureInitIntent = new ShowBodyTemperatureInitIntent(bodyTemperatureFragment.trackerId.getValue());

    // The view model takes over from here, so this callback does nothing more after passing on the
    // intent.
    temperatureViewModel.handleIntent(showBodyTemperatureInitIntent);
  }
}
