/*
 * Uploads sessions left from earlier runs, each kept in its own directory. Sessions come from the
 * given list or, when that list is null or empty, from the storage. Each session is deleted unsent
 * if it is 30 days or older or holds nothing. Otherwise it gets an id if it lacks one, and its
 * issues, log batches and extras are sent in that order before its directory is deleted. A failure
 * in one session is logged and does not stop the others.
 */
package app.report.core;

import com.bugfender.sdk.w1_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class OldSessionSender implements Callable {
    public final List sessions;
    public final DialogDismissListener listener;
    public final DismissListener storage;
    public final ToMeasureTutorialAction sessionIdFactory;
    public final String appKey;

    /**
     * With this constructor the listener is set, so extras can be sent, and call loads the
     * sessions from storage.
     */
    public OldSessionSender(ToMeasureTutorialAction eventUploader, DismissListener fileTransfer, String appKey, DialogDismissListener listener) {
        this.sessionIdFactory = eventUploader;
        this.storage = fileTransfer;
        this.appKey = appKey;
        this.listener = listener;
        this.sessions = null;
    }

    /**
     * With this constructor there is an explicit session list but no listener, so any extras found
     * are not sent.
     */
    public OldSessionSender(ToMeasureTutorialAction eventUploader, DismissListener fileTransfer, String appKey, List<FragmentPermissionManager> list) {
        this.sessionIdFactory = eventUploader;
        this.storage = fileTransfer;
        this.appKey = appKey;
        this.listener = null;
        this.sessions = list;
    }

    @Override
    public final UploadResult call() {
        try {
            List sessions = this.sessions;
            if (sessions == null || sessions.size() <= 0) {
                sessions = ((PressureMeasurementFragmentArgs) this.storage).getOldSessions();
            }
            Iterator it = sessions.iterator();

            int count = 0;
            while (it.hasNext()) {
                FragmentPermissionManager session = (FragmentPermissionManager) it.next();
                try {
                    // 30 days is 2,592,000,000 ms; a session dated 31 days ago is deleted unsent
                    // and is not counted.
                    long maxAge = TimeUnit.DAYS.toMillis(30);
                    long period = new Date().getTime() - session.date.getTime();
                    long sessionStart = session.sessionStart;
                    if (period >= maxAge) {
                        PressureMeasurementFragmentArgs expiredStore = (PressureMeasurementFragmentArgs) this.storage;
                        FiamLog.delete(expiredStore.sessionDir(sessionStart), expiredStore.quota);
                        continue;
                    }
                    PressureMeasurementFragmentArgs store = (PressureMeasurementFragmentArgs) this.storage;
                    store.getClass();
                    ResultMapper logQueue;
                    try {
                        // A missing logs directory shows up as FileNotFoundException, which is
                        // rethrown wrapped in w1_2 and handled by the catch for this session.
                        File file = PressureMeasurementFragmentArgs.subDirectory(store.sessionFolder(session), "logs");
                        logQueue = new ResultMapper(store.queueSettings, store.queueCodec, file, "logs", store.quota);
                    } catch (FileNotFoundException e) {
                        throw new w1_2(e);
                    }
                    EmptyDetailsViewState logs = logQueue.read(1);
                    EmptyDetailsViewState issues;
                    // An unreadable issue or extra queue counts as empty, so the session's logs
                    // can still be sent.
                    try {
                        issues = ((PressureMeasurementFragmentArgs) this.storage).issueQueue(session).read(0);
                    } catch (w1_2 e) {
                        issues = new EmptyDetailsViewState(Collections.emptyList(), Collections.emptyList());
                    }
                    EmptyDetailsViewState extras;
                    try {
                        extras = ((PressureMeasurementFragmentArgs) this.storage).extraQueue(session).read(0);
                    } catch (w1_2 e) {
                        extras = new EmptyDetailsViewState(Collections.emptyList(), Collections.emptyList());
                    }
                    // A session with no logs, no issues and no extras is deleted and not counted.
                    if (!logs.hasItems() && !issues.hasItems() && !extras.hasItems()) {
                        PressureMeasurementFragmentArgs emptyStore = (PressureMeasurementFragmentArgs) this.storage;
                        FiamLog.delete(emptyStore.sessionDir(sessionStart), emptyStore.quota);
                        continue;
                    }
                    // An id of 0 or less means the session is not registered yet. The new id is
                    // set on the session object and written back to storage under the session
                    // start, so the steps below use it.
                    if (session.sessionId <= 0) {
                        long sessionId = this.sessionIdFactory.registerSession(session);
                        session.sessionId = sessionId;
                        ((PressureMeasurementFragmentArgs) this.storage).updateSessionId(sessionStart, sessionId);
                    }

                    if (issues.hasItems()) {
                        // Each issue is stamped with the session id and the app key before it is
                        // sent.
                        for (ScreenViewState issue : (List<ScreenViewState>) issues.items) {
                            issue.sessionId = session.sessionId;
                            issue.appKey = new ShareFileEvent(this.appKey);
                            this.sessionIdFactory.sendIssue(issue, session);
                        }
                    }

                    // Sends one batch, deletes its files, then reads the next batch, until a read
                    // returns no items. If a send fails partway, the batches not yet sent stay on
                    // disk unless the catch below deletes the directory.
                    for (; logs.hasItems(); logs = logQueue.read(1)) {
                        this.sessionIdFactory.sendLogs(session, logs.items);
                        logQueue.delete(logs.files);
                    }

                    if (extras.hasItems()) {
                        DialogDismissListener listener = this.listener;
                        if (listener != null) {
                            listener.send(session, extras.items);
                        }
                    }

                    // Only sessions that get this far add to count.
                    PressureMeasurementFragmentArgs sentStore = (PressureMeasurementFragmentArgs) this.storage;
                    FiamLog.delete(sentStore.sessionDir(sessionStart), sentStore.quota);
                    count++;
                } catch (Exception ex) {
                    ObservableCallback.error("Bugfender-SDK", "There was a problem sending the old session " + session.sessionStart);
                    // For k_2 and r1_2 the directory is kept; any other exception deletes the
                    // session along with its unsent data.
                    if (!(ex instanceof com.bugfender.sdk.k_2) && !(ex instanceof com.bugfender.sdk.r1_2)) {
                        long sessionStart = session.sessionStart;
                        PressureMeasurementFragmentArgs failedStore = (PressureMeasurementFragmentArgs) this.storage;
                        FiamLog.delete(failedStore.sessionDir(sessionStart), failedStore.quota);
                    }
                }
            }
            // The result is true when there were no sessions or at least one was sent. Three
            // sessions that were all expired, empty or failed give false.
            return new UploadResult(Boolean.valueOf(sessions.size() == 0 || count > 0));

        } catch (Exception e) {
            // Errors outside the per-session handling, such as a failure loading the session list,
            // end the whole call with false and the exception.
            return new UploadResult(Boolean.FALSE, e);
        }
    }
}
