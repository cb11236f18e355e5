/*
 * Uploads the current session's logs. If the session has no id yet, it is registered first and the
 * id is saved back to the session file. Log batches are then taken from the session's log queue,
 * and each batch's files are deleted after the batch is sent. An optional extra log is added to
 * the first batch. Any registration or send failure returns false together with the error.
 */
package app.report.core;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class SessionUploadTask implements Callable {
    public final MeasurementResultsSharingViewModel extraLog;
    public final DismissListener storage;
    public final ToMeasureTutorialAction sessionIdFactory;

    public SessionUploadTask(DismissListener fileTransfer, ToMeasureTutorialAction eventUploader, MeasurementResultsSharingViewModel bgFile) {
        this.extraLog = bgFile;
        this.storage = fileTransfer;
        this.sessionIdFactory = eventUploader;
    }

    public SessionUploadTask(DismissListener fileTransfer, ToMeasureTutorialAction eventUploader) {
        this.extraLog = null;
        this.storage = fileTransfer;
        this.sessionIdFactory = eventUploader;
    }

    @Override
    public final UploadResult call() {
        PressureMeasurementFragmentArgs store = (PressureMeasurementFragmentArgs) this.storage;
        try {
            FragmentPermissionManager session = store.getCurrentSession();
            // A registration failure returns false at once; a k_2 failure is returned without
            // being logged.
            if (session.sessionId <= 0) {
                try {
                    session.sessionId = this.sessionIdFactory.registerSession(session);
                    PressureMeasurementFragmentArgs currentStore = (PressureMeasurementFragmentArgs) this.storage;
                    FragmentPermissionManager storedSession = currentStore.getCurrentSession();
                    storedSession.sessionId = session.sessionId;
                    File file = currentStore.sessionFile;
                    currentStore.serializer.getClass();
                    // Writes the new id into the stored session file, so later reads of that file
                    // see the registered id.
                    FiamLog.write(file, SessionJson.serialize(storedSession), currentStore.quota);
                } catch (com.bugfender.sdk.h_2 bgException) {
                    if (!(bgException instanceof com.bugfender.sdk.k_2)) {
                        ObservableCallback.logException(bgException);
                    }
                    return new UploadResult(Boolean.FALSE, bgException);
                }
            }
            ResultMapper bgKeyValueLogQueue = store.sessionLogs;
            EmptyDetailsViewState result = bgKeyValueLogQueue.next(1);
            List files = result.files;
            boolean ok = true;
            // Only the first batch receives the extra log.
            if (this.extraLog != null) {
                result.items.add(this.extraLog);
            }
            // Files that gave no items are deleted directly, and each deleted file's length is
            // subtracted from the quota counter through releaseBytes. A file that fails to delete
            // stays counted.
            if (!result.hasItems() && files.size() > 0) {
                Iterator it = files.iterator();
                while (it.hasNext()) {
                    File logFile = (File) it.next();
                    long length = logFile.length();
                    if (logFile.delete()) {
                        bgKeyValueLogQueue.quota.releaseBytes(length);
                    }
                }
                ok = true;
            } else {
                // ok becomes false if any batch's files fail to delete, but sending goes on. A
                // send failure ends the loop and returns false; batches sent before it have
                // already been deleted.
                while (result.hasItems()) {
                    try {
                        this.sessionIdFactory.sendLogs(session, result.items);
                        boolean ok2 = ok & bgKeyValueLogQueue.delete(result.files);
                        result = bgKeyValueLogQueue.next(1);
                        ok = ok2;
                    } catch (com.bugfender.sdk.h_2 bgException2) {
                        if (!(bgException2 instanceof com.bugfender.sdk.k_2)) {
                            ObservableCallback.logException(bgException2);
                        }
                        return new UploadResult(false, bgException2);
                    }
                }
            }
            return new UploadResult(Boolean.valueOf(ok));
        } catch (Throwable error) {
            // k_2 and r1_2 are returned without logging; every other throwable is logged first.
            if (!(error instanceof com.bugfender.sdk.k_2) && !(error instanceof com.bugfender.sdk.r1_2)) {
                ObservableCallback.logException(error);
            }
            return new UploadResult(Boolean.FALSE, error);
        }
    }
}
