/*
 * Response whose process() pushes server-supplied state into injected services: it replaces the
 * current operator when the server sent a different one, records the user flow as an analytics
 * user property, then flags remote config as required and triggers a sync. The three services are
 * resolved through Koin only when process() first reads each Lazy.
 */
package pl.fenlalia.gjd.communication.frames.response;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import app.core.AnalyticsTracker;

import tracking.FirebaseUserChanger;


import java.util.ArrayList;


import pl.fenlalia.androidutils.enums.OperatorEnum;
import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder;

import app.model2.CurrentOperatorChanger;
import app.model2.OperatorProvider;
import app.model2.OperatorManager;

public class CheckNumberResponse extends AbstractResponse {
    public ArrayList options;
    public boolean numberFree;
    public String userFlow;
    public OperatorEnum operator;

    /**
     * The casts in process() assume the bound instances also implement OperatorManager and
     * FirebaseUserDataHolder, otherwise a ClassCastException is thrown.
     */
    public final Lazy operatorServiceLazy = KoinJavaComponent.inject(OperatorProvider.class);
    public final Lazy operatorStorageLazy = KoinJavaComponent.inject(CurrentOperatorChanger.class);
    public final Lazy analyticsLazy = KoinJavaComponent.inject(FirebaseUserChanger.class);

    @Override
    public final void process() {
        // Store the operator returned by the server if it differs from the current one
        if (operator != null && !operator.equals(((OperatorManager) (OperatorProvider) operatorServiceLazy.getValue()).getOperator())) {
            ((OperatorManager) ((CurrentOperatorChanger) operatorStorageLazy.getValue())).setOperator(operator);
        }

        // A null userFlow skips only the property update; the remote-config flag and sync below
        // still run.
        if (null != userFlow) {
            ((FirebaseUserDataHolder) ((FirebaseUserChanger) analyticsLazy.getValue())).setUserProperty("user_flow",
                    userFlow);
        }

        AnalyticsTracker.remoteConfigRequired = true;
        AnalyticsTracker.syncRemoteConfig();
    }
}
