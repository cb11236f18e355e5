/*
 * Base for screens that change a contact's avatar. Subclasses supply the avatar view, the contact
 * id and the photo key. onCreate subscribes to the injected SwitchPhotoHelper's subject, so each
 * photo URI it emits becomes pendingPhotoUri, sets photoChanged and is shown on the avatar view at
 * once.
 */
package activity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import pl.fenlalia.androidutils.beans.Contact
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import pl.fenlalia.gjd.utils.SwitchPhotoHelper

abstract class ContactPhotoActivity : BaseActivity2() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @JvmField
    var pendingPhotoUri: Uri? = null

    @JvmField
    var photoChanged: Boolean = false

    abstract fun getAvatarView(): ImageView?

    abstract fun getContactId(): Long?

    abstract fun getPhotoKey(): String

    abstract fun onPhotoSelected(uri: Uri)

    /**
     * Resolved from Koin on first use, with this activity as its parameter; onCreate registers its
     * state provider before reading the subject.
     */
    val switchPhotoHelper: SwitchPhotoHelper by inject(named("SWITCH_PHOTO_HELPER_FOR_ACTIVITY")) { parametersOf(this) }

    override fun onCreate(data: Bundle?) {
        super.onCreate(data)
        val contact: Contact? = intent.getParcelableExtra("pl.fenlalia.gjd.CONTACT")
        switchPhotoHelper.registerStateProvider()
        val switchPhotoSubject = switchPhotoHelper.switchPhotoSubject
        // hide() keeps this subscriber from pushing into the subject. With a null event the
        // subscription is disposed at ON_DESTROY, the event that matches the ON_CREATE it starts
        // in.
        switchPhotoSubject.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindUntilEvent<Uri>(null))
            .subscribe { uri ->
                // A photo chosen (and cropped) is kept until the save uploads it, and shown at once.
                pendingPhotoUri = uri
                photoChanged = true
                getAvatarView()?.setImageURI(uri)
            }
    }
}
