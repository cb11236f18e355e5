/*
 * Completion callback whose run method performs one fixed side effect chosen by the kind given at
 * construction, mostly a log line naming the step that just finished. One class serves many
 * completion sites: each caller picks a kind, and run switches on it with no other state involved.
 */
package app.callbacks;

import app.dialogs.AppLogger;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlApplicationsStoreFragment;
import reactive.CompletionAction;

public final class LoggingTask implements CompletionAction {

    /**
     * Set once at construction; values 0 to 28 select a case below, and any other value reaches
     * the closing sendPingRequest log.
     */
    public final int kind;

    public LoggingTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every case returns straight after its action, so no case falls through into the next one
        // or into the final log line.
        switch (kind) {
            case 0:
                // Kinds 0 to 2 write through FiamLog, kinds 3 to 19 and 24 to 28 log verbosely
                // under the loginCompletable tag, and kinds 20 and 21 log at debug level under the
                // ShareInvitationController tag.
                FiamLog.log("Impression store write success");
                return;
            case 1:
                FiamLog.log("Rate limiter client write success");
                return;
            case 2:
                FiamLog.log("Wrote to cache");
                return;
            case 3:
                // Each loginCompletable message names the login step that completed, so kind
                // values must stay matched to the code that creates these tasks; renumbering a
                // case changes which step is reported.
                AppLogger.logVerboseTag("loginCompletable", "getLocalizableProviderCompletable()");
                return;
            case 4:
                AppLogger.logVerboseTag("loginCompletable", "getSessionUpdaterCompletable()");
                return;
            case 5:
                AppLogger.logVerboseTag("loginCompletable", "getImagePreloaderCompletable()");
                return;
            case 6:
                AppLogger.logVerboseTag("loginCompletable", "getRewardInfoCompletable()");
                return;
            case 7:
                AppLogger.logVerboseTag("loginCompletable", "getAppStartNavigationHealthCardCompletable()");
                return;
            case 8:
                AppLogger.logVerboseTag("loginCompletable", "getCryptoCompletable()");
                return;
            case 9:
                AppLogger.logVerboseTag("loginCompletable", "getUpsellSchemaCompletable()");
                return;
            case 10:
                AppLogger.logVerboseTag("loginCompletable", "getNotificationPermissionCompletable()");
                return;
            case 11:
                AppLogger.logVerboseTag("loginCompletable", "getRemoteConfigCompletable()");
                return;
            case 12:
                AppLogger.logVerboseTag("loginCompletable", "getDeviceFunctionsMapCompletable()");
                return;
            case 13:
                AppLogger.logVerboseTag("loginCompletable", "getReferrerCleanupCompletable()");
                return;
            case 14:
                AppLogger.logVerboseTag("loginCompletable", "getLocalizablesApiCompletable()");
                return;
            case 15:
                AppLogger.logVerboseTag("loginCompletable", "getLoginProcessorCompletable()");
                return;
            case 16:
                AppLogger.logVerboseTag("loginCompletable", "getZonesCompletable()");
                return;
            case 17:
                AppLogger.logVerboseTag("loginCompletable", "getFunctionalityMapCompletable()");
                return;
            case 18:
                AppLogger.logVerboseTag("loginCompletable", "getAccountInfo()");
                return;
            case 19:
                AppLogger.logVerboseTag("loginCompletable", "getGalveTroCompletable()");
                return;
            case 20:
                AppLogger.logDebugTag("ShareInvitationController", "rejectInvitation completed");
                return;
            case 21:
                AppLogger.logDebugTag("ShareInvitationController", "reloadLocalizables completed");
                return;
            case 22:
                // Intentionally does nothing on completion.
                return;
            case 23:
                // Kind 23 calls the fragment's static doNothing instead of logging.
                ParentalControlApplicationsStoreFragment.doNothing();
                return;
            case 24:
                AppLogger.logVerboseTag("loginCompletable", "synchronizeAllLocalizables()");
                return;
            case 25:
                AppLogger.logVerboseTag("loginCompletable", "applyFunctionsAccess()");
                return;
            case 26:
                AppLogger.logVerboseTag("loginCompletable", "applyTrackersFunctionalities()");
                return;
            case 27:
                AppLogger.logVerboseTag("loginCompletable", "updateLocalizationSharing()");
                return;
            case 28:
                AppLogger.logVerboseTag("loginCompletable", "updateBatterySavingStatus()");
                return;
        }
        // Reached only when kind is outside 0 to 28, for example 29 or -1, which then logs
        // sendPingRequest onComplete.
        AppLogger.logVerboseTag("sendPingRequest", "onComplete");
    }
}
