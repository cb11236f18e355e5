package app.navigation.args;

import pl.fenlalia.gjd.utils.BaseViewModel;

public final class ZoneDetailViewModel extends BaseViewModel {
  /**
   * Both ids are boxed and stay null until assigned.
   */
  public Integer zoneId;
  public Integer zoneType;
  public ZoneDetailViewModel() {
    super(ZoneLoadAction.INSTANCE);
  }
}
