package app.core;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public final class ProgressDialogBuilder {
    public final SyncPipeline flow;

    public ProgressDialogBuilder(@NonNull Context context) {
        // Uses a fixed default message string resource.
        this(context, 2132018434);
    }

    public ProgressDialogBuilder(@NonNull Context context, @StringRes int i) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(i));
        // Not cancelable, so back or an outside tap cannot close it while the pipeline runs.
        progressDialog.setCancelable(false);
        // The same dialog backs both actions, passed as the start and stop actions.
        this.flow = new SyncPipeline(new RunnableAction(progressDialog, 0), new RunnableAction(progressDialog, 1));
    }
}
