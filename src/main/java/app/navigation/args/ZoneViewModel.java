/*
 * View model whose base receives ZoneDismissAction.INSTANCE; it holds a SingleLiveEvent and a
 * selected zone id that starts as null.
 */
package app.navigation.args;

import app.dialogs.SingleLiveEvent;

import pl.fenlalia.gjd.utils.BaseViewModel;

public final class ZoneViewModel extends BaseViewModel<SummaryDataContract> {
  public final SingleLiveEvent zoneCache = new SingleLiveEvent();
  public Integer selectedZoneId;
  public ZoneViewModel() {
    super(ZoneDismissAction.INSTANCE);
  }
}
