package activity

import io.reactivex.android.schedulers.AndroidSchedulers
import app.di.NamedQualifier
import app.dispatch.ActivityConsumer
import app.rx.schedulers.SchedulerPool
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import pl.fenlalia.androidutils.beans.Contact
import pl.fenlalia.gjd.utils.InjectionUtils
import pl.fenlalia.gjd.utils.RxUtils
import pl.fenlalia.gjd.utils.SwitchPhotoHelper

/**
 * Subclasses supply the avatar view, contact id, photo key and a callback for a chosen photo.
 */
abstract class ContactPhotoActivity : BaseActivity2() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    var pendingPhotoUri: Uri? = null

    var photoChanged: Boolean = false

    abstract fun getAvatarView(): ImageView?

    abstract fun getContactId(): Long?

    abstract fun getPhotoKey(): String

    abstract fun onPhotoSelected(uri: Uri)

    val switchPhotoHelper: SwitchPhotoHelper by InjectionUtils.injectScopedNamed(this, SwitchPhotoHelper::class.java, NamedQualifier("SWITCH_PHOTO_HELPER_FOR_ACTIVITY"))

    override fun onCreate(data: Bundle?) {
        super.onCreate(data)
        val contact: Contact? = intent.getParcelableExtra("pl.fenlalia.gjd.CONTACT")
        // The helper is started before the subscription is made. The subscription is bound to the
        // whole lifecycle (null event), so it outlasts pauses.
        switchPhotoHelper.start()
        val switchPhotoSubject = switchPhotoHelper.switchPhotoSubject
        RxUtils.asObservable(switchPhotoSubject)
            .subscribeOn(SchedulerPool.background)
            .observeOn(AndroidSchedulers.mainThread())
            .bindTo(bindUntilEvent(null))
            .subscribe(ActivityConsumer(this, 7))
    }
}
