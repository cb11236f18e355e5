package app.core;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.CompletableSubject;
import pl.fenlalia.gjd.R;

public final class ProgressDialogBuilder {
    public final Completable flow;

    public ProgressDialogBuilder(@NonNull Context context) {
        // Uses a fixed default message string resource.
        this(context, R.string.progress_default_message);
    }

    public ProgressDialogBuilder(@NonNull Context context, @StringRes int i) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(i));
        // Not cancelable, so back or an outside tap cannot close it while the pipeline runs.
        progressDialog.setCancelable(false);
        // The same dialog is shown when the flow is subscribed and dismissed when that subscription is disposed.
        this.flow = CompletableSubject.create().doOnSubscribe(d -> progressDialog.show()).doOnDispose(progressDialog::dismiss)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Shows the dialog until the returned holder's handle is disposed. */
    public ConfigHolder requestProgressDialog() {
        return new ConfigHolder(flow.subscribe());
    }
}
