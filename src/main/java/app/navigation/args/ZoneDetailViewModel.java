package app.navigation.args;

import io.reactivex.Single;
import pl.fenlalia.gjd.debug.vmflowtest.Test2LoadingDataLambda;
import pl.fenlalia.gjd.utils.BaseViewModel;

public final class ZoneDetailViewModel extends BaseViewModel<SummaryTwoValueContract> {
  /**
   * Both ids are boxed and stay null until assigned.
   */
  public Integer zoneId;
  public Integer zoneType;
  public ZoneDetailViewModel() {
    super(ZoneLoadAction.INSTANCE);
  }

  /** Shows the value that data delivers as the summary of zoneId and zoneType (TestView2DebugFragment). */
  public final void loadingData(Single<Integer> data) {
    addDisposable(subscribeAndObserveSingle(data).subscribe(value -> new Test2LoadingDataLambda(this).invoke(value)));
  }
}
