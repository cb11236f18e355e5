package trackersetup

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.TrackerConfigHelper
import pl.fenlalia.tracker.beans.GpsTracker

/** Offers to configure a tracker in ERROR again; [getReconfigureObservable] gives the tracker's configuration. */
class ReconfigureView(context: Context) : FrameLayout(context) {
    private val reconfigure = PublishSubject.create<String>()
    private val button = Button(context).also { addView(it) }

    fun bind(tracker: GpsTracker, helper: TrackerConfigHelper) {
        button.setText(R.string.try_again)
        button.setOnClickListener { reconfigure.onNext(tracker.deviceModelName ?: "") }
    }

    fun getReconfigureObservable(): Observable<String> = reconfigure
}
