package pl.fenlalia.gjd.communication.frames.response;

import app.core.AnalyticsTracker;

import analytics.FirebaseUserChanger;

import unsigned.version.e;

import java.util.ArrayList;

import org.koin.java.a_2;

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

    public final e operatorServiceLazy = a_2.c(OperatorProvider.class);
    public final e operatorStorageLazy = a_2.c(CurrentOperatorChanger.class);
    public final e analyticsLazy = a_2.c(FirebaseUserChanger.class);

    /**
     * Steps run in order: operator update, user_flow property, then remote-config sync. The sync
     * runs even when operator and userFlow are both null.
     */
    @Override
    public final void process() {
        // Store the operator returned by the server if it differs from the current one
        if (operator != null && !operator.equals(((OperatorManager) (OperatorProvider) operatorServiceLazy.getValue()).getOperator())) {
            ((OperatorManager) ((CurrentOperatorChanger) operatorStorageLazy.getValue())).setOperator(operator);
        }

        // A null userFlow leaves the current user_flow analytics property as it was.
        if (null != userFlow) {
            ((FirebaseUserDataHolder) ((FirebaseUserChanger) analyticsLazy.getValue())).setUserProperty("user_flow",
                    userFlow);
        }

        // The flag is set before the sync call on every processed response.
        AnalyticsTracker.remoteConfigRequired = true;
        AnalyticsTracker.syncRemoteConfig();
    }
}
