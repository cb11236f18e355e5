/*
 * Ties a ProgressDialog to the lifetime of an Rx Completable or Single. Both extensions wrap every
 * dialog call in runSafely so that UI errors are logged instead of breaking the stream.
 */
package pl.fenlalia.gjd.network

import android.app.ProgressDialog
import app.dialogs.AppLogger
import io.reactivex.Completable
import io.reactivex.Single
import pl.fenlalia.gjd.R

fun Completable.addProgressDialog(dialog: ProgressDialog): Completable {
    return this.doOnSubscribe {
        runSafely {
            dialog.setMessage(dialog.context.getString(R.string.prepairing))
            dialog.setCancelable(false)
            dialog.show()
        }
    }.doFinally {
        runSafely {
            if (dialog.window == null || !dialog.isShowing) return@runSafely
            dialog.dismiss()
        }
    }
}

fun <T> Single<T>.addProgressDialog(dialog: ProgressDialog): Single<T> {
    return this.doOnSubscribe {
        runSafely {
            dialog.setMessage(dialog.context.getString(R.string.prepairing))
            dialog.setCancelable(false)
            dialog.show()
        }
    }.doFinally {
        // This follows the same close-on-any-outcome rule as the Completable version.
        runSafely {
            if (dialog.window == null || !dialog.isShowing) return@runSafely
            dialog.dismiss()
        }
    }
}

/**
 * Only Exception is caught, so Errors still propagate; caught failures are logged under tag GJD
 * and otherwise ignored.
 */
fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        AppLogger.logErrorTag("GJD", "Exception: ${e.message}", e)
    }
}
